/*
 * Holds a song's title, description, favourite and view counts, video id and display order, and
 * can be sent through an Android Parcel. Five fields carry @SerializedName annotations naming them; order has
 * none and is set only through setOrder or the parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Song implements Parcelable {
    @SerializedName("title")
    String title;

    @SerializedName("desc")
    String desc;

    @SerializedName("favorite")
    int favorite;

    private int order;

    @SerializedName("videoId")
    private String videoId;

    @SerializedName("views")
    int views;

    /**
     * Leaves the strings null and the ints 0.
     */
    public Song() {
    }

    public String getDesc() {
        return desc;
    }

    public int getFavorite() {
        return favorite;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getViews() {
        return views;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setViews(int views) {
        this.views = views;
    }

    /**
     * Reads in exactly the order writeToParcel writes: title, desc, favorite, order, videoId,
     * views. Any change must be made in both places.
     */
    protected Song(Parcel in) {
        title = in.readString();
        desc = in.readString();
        favorite = in.readInt();
        order = in.readInt();
        videoId = in.readString();
        views = in.readInt();
    }

    /**
     * Android uses this public static field to recreate Song objects and arrays from a Parcel.
     */
    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeInt(favorite);
        dest.writeInt(order);
        dest.writeString(videoId);
        dest.writeInt(views);
    }
}
