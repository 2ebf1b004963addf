/*
 * Holds one definition of a word (spelling, pronunciation, definition and example in two
 * languages) and carries it between Android components as a Parcel. The six strings are only ever
 * set by reading a Parcel, and writeToParcel writes them back in the same order that the Parcel
 * constructor reads them, so any field added or moved must change in both places.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One definition of a word: spelling, pronunciation ("tok1 tok2, alt"), the definition and an
 * example in English and Vietnamese.
 */
public class WordInfo implements Parcelable {
    private String orthography;
    private String pronunciation;
    private String definition;
    private String definitionVi;
    private String example;
    private String exampleVi;

    public String getOrthography() { return orthography; }
    public String getPronunciation() { return pronunciation; }
    public String getDefinition() { return definition; }
    public String getDefinitionVi() { return definitionVi; }
    public String getExample() { return example; }
    public String getExampleVi() { return exampleVi; }

    /**
     * Reads the strings in field order; a Parcel has no field names, so this order must match
     * writeToParcel exactly, or each value lands in the wrong field.
     */
    protected WordInfo(Parcel in) {
        orthography = in.readString();
        pronunciation = in.readString();
        definition = in.readString();
        definitionVi = in.readString();
        example = in.readString();
        exampleVi = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR so Android can rebuild a WordInfo, or an array of
     * them, from a Parcel.
     */
    public static final Creator<WordInfo> CREATOR = new Creator<WordInfo>() {
        @Override
        public WordInfo createFromParcel(Parcel in) {
            return new WordInfo(in);
        }

        @Override
        public WordInfo[] newArray(int size) {
            return new WordInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orthography);
        dest.writeString(pronunciation);
        dest.writeString(definition);
        dest.writeString(definitionVi);
        dest.writeString(example);
        dest.writeString(exampleVi);
    }
}
