/*
 * Holds four song lists, each tagged with an @hco annotation that repeats the field name. The
 * class has getters only, so the package-private fields stay null until something outside the
 * class assigns them.
 */
package unnamed;

import java.util.List;

public class SongLists {
    @hco(a = "listFavorite")
    List<Song> listFavorite;

    @hco(a = "listHot")
    List<Song> listHot;

    @hco(a = "listTitle")
    List<Song> listTitle;

    @hco(a = "listViews")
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
