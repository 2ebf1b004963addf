/*
 * Stores which videos are favorites in the tbl_favorite table, in a database that
 * SQLiteAssetHelper opens from the packaged "db.sqlite3" asset at version 1. setFavorite uses
 * getFavoriteState to choose between inserting a row and updating its flag. getFavoriteVideos
 * reads back the rows whose flag is 1. Each method catches its exceptions and only logs or prints
 * them.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class FavoriteDatabase extends SQLiteAssetHelper {
    private Context context;
    private final String className = FavoriteDatabase.class.getSimpleName();

    public FavoriteDatabase(Context context) {
        super(context, "db.sqlite3", null, 1);
        this.context = context;
    }

    /**
     * Returns is_favorite from the first row for videoId, or -1 when there is no row or the query
     * fails; setFavorite treats -1 as a signal to insert.
     */
    public int getFavoriteState(String videoId) {
        try {
            SQLiteDatabase db = getReadableDatabase();
            String sql = "SELECT * FROM tbl_favorite WHERE videoId = ?";
            Cursor cursor = db.rawQuery(sql, new String[]{videoId});

            if (cursor.moveToNext()) {
                int isFavorite = cursor.getInt(cursor.getColumnIndex("is_favorite"));
                cursor.close();
                return isFavorite;
            }
            cursor.close();
        } catch (Exception e) {
            Log.e(className, e.toString());
        }

        return -1;
    }

    /**
     * Builds a Song from videoId, title and desc for each row flagged 1. If the query fails, it
     * returns the songs read so far, possibly none.
     */
    public List<Song> getFavoriteVideos() {
        List<Song> songs = new ArrayList<>();

        try {
            SQLiteDatabase db = getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from tbl_favorite where is_favorite = 1", null);

            while (cursor.moveToNext()) {
                Song song = new Song();
                song.setVideoId(cursor.getString(cursor.getColumnIndex("videoId")));
                song.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                song.setDesc(cursor.getString(cursor.getColumnIndex("desc")));
                songs.add(song);
            }
            cursor.close();
        } catch (Exception e) {
            Log.e(className, e.toString());
        }

        return songs;
    }

    public void setFavorite(Song song, int isFavorite) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            String sql = "";
            Object[] args;

            // A new row is always inserted with the flag set to 1, whatever isFavorite is; only an
            // existing row takes the given value. [desc] is bracket-quoted because DESC is an SQL
            // keyword.
            if (getFavoriteState(song.getVideoId()) == -1) {
                sql = "INSERT INTO tbl_favorite (videoId, title, [desc], is_favorite) VALUES (?,?,?,"
                        + "1)";
                args = new Object[]{song.getVideoId(), song.getTitle(), song.getDesc()};
            } else {
                sql = "UPDATE tbl_favorite SET is_favorite = " + isFavorite + " WHERE videoId = ?";
                args = new Object[]{song.getVideoId()};
            }

            db.execSQL(sql, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
