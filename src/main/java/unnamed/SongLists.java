/*
 * Holds four song lists, each tagged with an @SerializedName annotation that repeats the field name. The
 * class has getters only, so the package-private fields stay null until something outside the
 * class assigns them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SongLists {
    @SerializedName("listFavorite")
    List<Song> listFavorite;

    @SerializedName("listHot")
    List<Song> listHot;

    @SerializedName("listTitle")
    List<Song> listTitle;

    @SerializedName("listViews")
    List<Song> listViews;

    public List<Song> getListFavorite() {
        return listFavorite;
    }

    public List<Song> getListHot() {
        return listHot;
    }

    public List<Song> getListTitle() {
        return listTitle;
    }

    public List<Song> getListViews() {
        return listViews;
    }
}
