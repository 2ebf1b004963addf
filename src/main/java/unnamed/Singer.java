/*
 * Holds a singer's name and picture address, filled by Gson from the JSON keys name and image, and
 * passes between screens as a Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A singer of the singers list: name and picture.
 */
public class Singer implements Parcelable {
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * Reads the two strings in the order writeToParcel writes them, name then image; changing
     * either side alone swaps the fields.
     */
    protected Singer(Parcel in) {
        name = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Singer> CREATOR = new Creator<Singer>() {
        @Override
        public Singer createFromParcel(Parcel in) {
            return new Singer(in);
        }

        @Override
        public Singer[] newArray(int size) {
            return new Singer[size];
        }
    };
}
