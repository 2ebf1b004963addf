/*
 * Reads vocabulary words and topics from tbl_voca and tbl_topic, in a database that
 * SQLiteAssetHelper opens from the packaged "voca.sqlite3" asset, and writes single columns back
 * with updateWord. Topic membership is a text field in each word row, tested with LIKE "%-n-%", so
 * a word's topic field must wrap each topic id in hyphens to be found. Audio and image paths pass
 * through AppUtils.normalizePath.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class VocaDatabase extends SQLiteAssetHelper {
    private Context context;
    private final String className = VocaDatabase.class.getSimpleName();

    public VocaDatabase(Context context) {
        super(context, "voca.sqlite3", null, 1);
        this.context = context;
    }

    /**
     * Returns the first row whose voca equals the argument and whose topic contains "-category-";
     * for example, category 3 matches a topic field containing "-3-". It returns null when no row
     * matches or the query throws.
     */
    public VocaItem findWord(String voca, int category) {
        try {
            SQLiteDatabase db = getReadableDatabase();
            String sql = "select * from tbl_voca where voca = ? and topic like ?";
            Cursor cursor = db.rawQuery(sql, new String[]{voca, "%-" + category + "-%"});

            if (cursor.moveToNext()) {
                VocaItem item = new VocaItem();
                item.setVoca(cursor.getString(cursor.getColumnIndex("voca")));
                item.setAudio(AppUtils.normalizePath(cursor.getString(cursor.getColumnIndex("audio"))));
                item.setTranscript(cursor.getString(cursor.getColumnIndex("transcript")));
                item.setType(cursor.getString(cursor.getColumnIndex("type")));
                item.setImg(AppUtils.normalizePath(cursor.getString(cursor.getColumnIndex("img"))));
                item.setMeaning(cursor.getString(cursor.getColumnIndex("meaning")));

                cursor.close();
                return item;
            }
            cursor.close();
        } catch (Exception e) {
            Log.e(className, e.toString());
        }

        return null;
    }

    /** Every word of a topic (topicId -1: all words), in table order. */
    public List<Vocabulary> getVocabulary(int topicId) {
        List<Vocabulary> list = new ArrayList<>();
        // A topicId of -1 drops both the WHERE clause and the selection arguments; any other id
        // filters the same way findWord does. Exceptions are not caught here and reach the caller.
        String sql = topicId == -1 ? "select * from tbl_voca" : "select * from tbl_voca where topic like ?";
        Cursor cursor = getReadableDatabase().rawQuery(sql, topicId == -1 ? null : new String[]{"%-" + topicId + "-%"});
        while (cursor.moveToNext()) {
            Vocabulary item = new Vocabulary();
            item.setId(cursor.getInt(cursor.getColumnIndex("id")));
            item.setVoca(cursor.getString(cursor.getColumnIndex("voca")));
            item.setAudio(AppUtils.normalizePath(cursor.getString(cursor.getColumnIndex("audio"))));
            item.setTranscript(cursor.getString(cursor.getColumnIndex("transcript")));
            item.setType(cursor.getString(cursor.getColumnIndex("type")));
            item.setImg(AppUtils.normalizePath(cursor.getString(cursor.getColumnIndex("img"))));
            item.setMeaning(cursor.getString(cursor.getColumnIndex("meaning")));
            item.setEnMeaning(cursor.getString(cursor.getColumnIndex("en_meaning")));
            item.setTopic(cursor.getString(cursor.getColumnIndex("topic")));
            item.setSample(cursor.getString(cursor.getColumnIndex("sample")));
            item.setNote(cursor.getString(cursor.getColumnIndex("note")));
            item.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
            item.setProgress(cursor.getInt(cursor.getColumnIndex("progress")));
            list.add(item);
        }
        cursor.close();
        return list;
    }

    /** The word topics, with no words yet. */
    public List<Topic> getTopics() {
        List<Topic> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("select * from tbl_topic", null);
        while (cursor.moveToNext()) {
            // Each Topic starts with an empty ArrayList of words for the caller to fill.
            list.add(new Topic(cursor.getInt(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("name")), new ArrayList<>()));
        }
        cursor.close();
        return list;
    }

    /** Saves one column of a word; column is one of the table's own names ("status", "progress"). */
    public void updateWord(int id, String column, String value) {
        // The column name is spliced into the SQL text because placeholders can bind only values,
        // not identifiers. value and id are bound; value goes in as text, so SQLite's column
        // affinity decides how it is stored.
        getWritableDatabase().execSQL("update tbl_voca set " + column + " = ? where id = ?", new Object[]{value, id});
    }
}
