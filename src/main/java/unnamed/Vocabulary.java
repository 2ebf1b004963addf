/*
 * One word of voca.sqlite3 as the vocabulary screens use it: the fields of VocaItem plus its notes,
 * whether its flash card was seen (status 0 new, 1 seen) and its progress (0..5). Travels between
 * the screens as a Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Adds note, status and progress to VocaItem's fields and flattens all of them into a Parcel,
 * writing VocaItem's own fields through its getters and setters.
 */
public class Vocabulary extends VocaItem implements Parcelable {
    private String note;
    private int status;
    private int progress;

    /**
     * Creates an empty word whose fields are filled through the setters.
     */
    public Vocabulary() {
    }

    /**
     * Reads an int id, nine strings, the note, then status and progress, exactly the order
     * writeToParcel writes; a new field must be added at the same place in both.
     */
    protected Vocabulary(Parcel in) {
        setId(in.readInt());
        setVoca(in.readString());
        setType(in.readString());
        setTranscript(in.readString());
        setMeaning(in.readString());
        setEnMeaning(in.readString());
        setAudio(in.readString());
        setImg(in.readString());
        setTopic(in.readString());
        setSample(in.readString());
        note = in.readString();
        status = in.readInt();
        progress = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getVoca());
        dest.writeString(getType());
        dest.writeString(getTranscript());
        dest.writeString(getMeaning());
        dest.writeString(getEnMeaning());
        dest.writeString(getAudio());
        dest.writeString(getImg());
        dest.writeString(getTopic());
        dest.writeString(getSample());
        dest.writeString(note);
        dest.writeInt(status);
        dest.writeInt(progress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Topic passes this to createTypedArrayList to rebuild its word list from a Parcel.
     */
    public static final Creator<Vocabulary> CREATOR = new Creator<Vocabulary>() {
        @Override
        public Vocabulary createFromParcel(Parcel in) {
            return new Vocabulary(in);
        }

        @Override
        public Vocabulary[] newArray(int size) {
            return new Vocabulary[size];
        }
    };

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores the value as given with no range check, so callers keep status and progress within
     * their ranges.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
