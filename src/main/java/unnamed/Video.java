/*
 * Extends Song with a duration, filled by Gson from the JSON key duration, and adds it to Song's
 * Parcel format.
 */
package unnamed;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * A video lesson: a Song with its duration (seconds from the server, milliseconds once read).
 */
public class Video extends Song {
    @SerializedName("duration")
    private long duration;

    public Video() {
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Song's fields are read first and the duration last, matching writeToParcel, which writes the
     * duration after calling super.
     */
    protected Video(Parcel in) {
        super(in);
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(duration);
    }

    /**
     * Its own CREATOR, so unparcelling returns a Video with its duration rather than a plain Song.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
