/*
 * Holds one sound row, read by column name from the ipa table, and travels between screens as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 * Adding or moving a field therefore means changing both together, or values land in the wrong
 * fields. CREATOR is the static entry Android uses to rebuild single instances and arrays from a
 * Parcel.
 */
package unnamed;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One IPA sound: its id, chart category, symbol, sound and picture resource names, the id of a
 * related sound (0 for none) and its Vietnamese introduction.
 */
public class IpaTopic implements Parcelable {
    private final int vID;
    private final int category;
    private final String text;
    private final String voAu;
    private final int voRe;
    private final String img;
    private final String introvi;

    public IpaTopic(Cursor c) {
        // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so the query
        // must select all seven columns, as select * does.
        vID = c.getInt(c.getColumnIndexOrThrow("vID"));
        category = c.getInt(c.getColumnIndexOrThrow("category"));
        text = c.getString(c.getColumnIndexOrThrow("text"));
        voAu = c.getString(c.getColumnIndexOrThrow("voAu"));
        voRe = c.getInt(c.getColumnIndexOrThrow("voRe"));
        img = c.getString(c.getColumnIndexOrThrow("img"));
        introvi = c.getString(c.getColumnIndexOrThrow("introvi"));
    }

    /**
     * Reads in the same order writeToParcel writes: int, int, string, string, int, string, string.
     */
    protected IpaTopic(Parcel in) {
        vID = in.readInt();
        category = in.readInt();
        text = in.readString();
        voAu = in.readString();
        voRe = in.readInt();
        img = in.readString();
        introvi = in.readString();
    }

    public static final Creator<IpaTopic> CREATOR = new Creator<IpaTopic>() {
        @Override
        public IpaTopic createFromParcel(Parcel in) {
            return new IpaTopic(in);
        }

        @Override
        public IpaTopic[] newArray(int size) {
            return new IpaTopic[size];
        }
    };

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(vID);
        dest.writeInt(category);
        dest.writeString(text);
        dest.writeString(voAu);
        dest.writeInt(voRe);
        dest.writeString(img);
        dest.writeString(introvi);
    }

    public int getvID() {
        return vID;
    }

    public int getCategory() {
        return category;
    }

    public String getText() {
        return text;
    }

    public String getVoAu() {
        return voAu;
    }

    public int getVoRe() {
        return voRe;
    }

    public String getImg() {
        return img;
    }

    public String getIntrovi() {
        return introvi;
    }
}
