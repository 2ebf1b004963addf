package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class VocaDatabase extends SQLiteAssetHelper {
    private Context context;
    private final String className = VocaDatabase.class.getSimpleName();

    public VocaDatabase(Context context) {
        super(context, "voca.sqlite3", null, 1);
        this.context = context;
    }

    /**
     * topic holds "-"-delimited categories, so category 3 matches "%-3-%", e.g. "-1-3-". Returns
     * the first match, or null when there is none or the query fails.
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

                return item;
            }
        } catch (Exception e) {
            Log.e(className, e.toString());
        }

        return null;
    }
}
