/*
 * Holds catalogue data for a song: song and singer ids and names, image and link strings, an
 * is_band int and a level id, and can be sent through an Android Parcel. Each field has a getter
 * and setter, and the parcel methods write and read the fields in one fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class SongInfo implements Parcelable {
    private int song_id;
    private String song_name;
    private String song_img;
    private String song_link;
    private int singer_id;
    private String singer_name;
    /**
     * Stored as an int, not a boolean, so it goes into the parcel with writeInt and must be read
     * back with readInt.
     */
    private int is_band;
    private int level_id;

    public SongInfo() {
    }

    public int getIs_band() {
        return is_band;
    }

    public int getLevel_id() {
        return level_id;
    }

    public int getSinger_id() {
        return singer_id;
    }

    public String getSinger_name() {
        return singer_name;
    }

    public int getSong_id() {
        return song_id;
    }

    public String getSong_img() {
        return song_img;
    }

    public String getSong_link() {
        return song_link;
    }

    public String getSong_name() {
        return song_name;
    }

    public void setIs_band(int is_band) {
        this.is_band = is_band;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public void setSinger_id(int singer_id) {
        this.singer_id = singer_id;
    }

    public void setSinger_name(String singer_name) {
        this.singer_name = singer_name;
    }

    public void setSong_id(int song_id) {
        this.song_id = song_id;
    }

    public void setSong_img(String song_img) {
        this.song_img = song_img;
    }

    public void setSong_link(String song_link) {
        this.song_link = song_link;
    }

    public void setSong_name(String song_name) {
        this.song_name = song_name;
    }

    /**
     * Field order and int or string kinds must match writeToParcel exactly; for example, reading
     * singer_id before song_link would take singer_id from the bytes written for song_link.
     */
    protected SongInfo(Parcel in) {
        song_id = in.readInt();
        song_name = in.readString();
        song_img = in.readString();
        song_link = in.readString();
        singer_id = in.readInt();
        singer_name = in.readString();
        is_band = in.readInt();
        level_id = in.readInt();
    }

    /**
     * Android needs this public static field to rebuild SongInfo objects and arrays from a Parcel.
     */
    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel in) {
            return new SongInfo(in);
        }

        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };

    /**
     * 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(song_id);
        dest.writeString(song_name);
        dest.writeString(song_img);
        dest.writeString(song_link);
        dest.writeInt(singer_id);
        dest.writeString(singer_name);
        dest.writeInt(is_band);
        dest.writeInt(level_id);
    }
}
