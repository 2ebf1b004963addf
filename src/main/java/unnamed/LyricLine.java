/*
 * Holds one timed lyric line, its English and Vietnamese text, the owning song id and seven extra
 * string fields, and can be sent through an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two lists must always change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class LyricLine implements Parcelable {
    private int number;
    // time xuat phat
    private int time_start;
    // time ket thuc
    private int time_end;

    // cau tieng Anh
    private String str_lyric_en;
    // cau dich tieng Viet
    private String str_lyric_vi;
    
    private int songId;

    /**
     * These seven default to empty strings only for objects built with the no-arg constructor; a
     * field written to the parcel as null comes back null from readString.
     */
    private String subCategory = "";
    private String phrase = "";
    private String context = "";
    private String title = "";
    private String meaning = "";
    private String example = "";
    private String mapdb = "";

    public String getContext() {
        return context;
    }

    public String getExample() {
        return example;
    }

    public String getMapdb() {
        return mapdb;
    }

    public String getMeaning() {
        return meaning;
    }

    public int getNumber() {
        return number;
    }

    public String getPhrase() {
        return phrase;
    }

    public int getSongId() {
        return songId;
    }

    public String getStr_lyric_en() {
        return str_lyric_en;
    }

    public String getStr_lyric_vi() {
        return str_lyric_vi;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public int getTime_end() {
        return time_end;
    }

    public int getTime_start() {
        return time_start;
    }

    public String getTitle() {
        return title;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setMapdb(String mapdb) {
        this.mapdb = mapdb;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public void setStr_lyric_en(String str_lyric_en) {
        this.str_lyric_en = str_lyric_en;
    }

    public void setStr_lyric_vi(String str_lyric_vi) {
        this.str_lyric_vi = str_lyric_vi;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setTime_end(int time_end) {
        this.time_end = time_end;
    }

    public void setTime_start(int time_start) {
        this.time_start = time_start;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LyricLine() {
    }


    /**
     * Reads are positional: field order and int or string kinds must match writeToParcel exactly,
     * or every later field is shifted. For example, reading songId before str_lyric_vi would take
     * its value from the bytes written for str_lyric_vi.
     */
    protected LyricLine(Parcel in) {
        number = in.readInt();
        time_start = in.readInt();
        time_end = in.readInt();
        str_lyric_en = in.readString();
        str_lyric_vi = in.readString();
        songId = in.readInt();
        
        subCategory = in.readString();
        phrase = in.readString();
        context = in.readString();
        title = in.readString();
        meaning = in.readString();
        example = in.readString();
        mapdb = in.readString();
    }

    /**
     * Android uses this public static field to rebuild LyricLine objects, and arrays of them, from
     * a Parcel.
     */
    public static final Creator<LyricLine> CREATOR = new Creator<LyricLine>() {
        @Override
        public LyricLine createFromParcel(Parcel in) {
            return new LyricLine(in);
        }

        @Override
        public LyricLine[] newArray(int size) {
            return new LyricLine[size];
        }
    };

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is what LyricLine(Parcel) reads back: three ints, two strings, songId, then the
     * seven extra strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeInt(time_start);
        dest.writeInt(time_end);
        dest.writeString(str_lyric_en);
        dest.writeString(str_lyric_vi);
        dest.writeInt(songId);

        dest.writeString(subCategory);
        dest.writeString(phrase);
        dest.writeString(context);
        dest.writeString(title);
        dest.writeString(meaning);
        dest.writeString(example);
        dest.writeString(mapdb);
    }
}
