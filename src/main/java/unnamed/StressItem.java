/*
 * Carries one stress rule built from a database cursor row or from a Parcel, and writes itself
 * back to a Parcel for passing between screens.
 */
package unnamed;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One stress rule: its id, title and detail.
 */
public class StressItem implements Parcelable {
    private final int id;
    private final String title;
    private final String detail;

    /**
     * Reads the cursor's current row by column name; getColumnIndexOrThrow throws if id, title or
     * detail is missing, so the query must select all three.
     */
    public StressItem(Cursor c) {
        id = c.getInt(c.getColumnIndexOrThrow("id"));
        title = c.getString(c.getColumnIndexOrThrow("title"));
        detail = c.getString(c.getColumnIndexOrThrow("detail"));
    }

    /**
     * Reads id, title and detail in the same order writeToParcel writes them.
     */
    protected StressItem(Parcel in) {
        id = in.readInt();
        title = in.readString();
        detail = in.readString();
    }

    public static final Creator<StressItem> CREATOR = new Creator<StressItem>() {
        @Override
        public StressItem createFromParcel(Parcel in) {
            return new StressItem(in);
        }

        @Override
        public StressItem[] newArray(int size) {
            return new StressItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(detail);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }
}
