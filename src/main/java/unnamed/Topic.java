/*
 * A word topic of voca.sqlite3 with the song's words in it; travels to the word list as a
 * Parcelable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Topic implements Parcelable {
    private int id;
    private String name;
    private List<Vocabulary> listVoca;

    public Topic(int id, String name, List<Vocabulary> listVoca) {
        this.id = id;
        this.name = name;
        this.listVoca = listVoca;
    }

    /**
     * Reads id, name and the word list in the order writeToParcel writes them; the list is rebuilt
     * with Vocabulary.CREATOR, so each word goes through Vocabulary's own Parcel format.
     */
    protected Topic(Parcel in) {
        id = in.readInt();
        name = in.readString();
        listVoca = in.createTypedArrayList(Vocabulary.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // Writes the list's length and then each word through its writeToParcel; a null list is
        // written as length -1 and read back as null.
        dest.writeTypedList(listVoca);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel in) {
            return new Topic(in);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Vocabulary> getListVoca() {
        return listVoca;
    }

    /**
     * Replaces the word list by reference; TopicAdapter's word count for this topic updates only
     * after its refresh is called.
     */
    public void setListVoca(List<Vocabulary> listVoca) {
        this.listVoca = listVoca;
    }
}
