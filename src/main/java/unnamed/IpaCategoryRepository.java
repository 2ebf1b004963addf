/*
 * Reads the bundled pronunciation database through SQLiteAssetHelper, which installs the asset
 * database when it is first opened. Every query goes through rows, which binds its arguments as
 * strings, walks the cursor and maps each row with a constructor or lambda. The grouping methods
 * build HashMaps keyed by category, spelling, section index or section header, and fill each list
 * in query order. The single-row lookups take the first row of their result, and filtered queries
 * wrap the filter with like so it matches by substring.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The pronunciation content database (assets/databases/pronounce.sqlite3): the IPA sounds with
 * their words, examples, odd-one-out questions and minimal pairs, and the stress rules with their
 * example sections. A filter argument keeps only the rows whose word contains it ("" keeps all).
 */
public class IpaCategoryRepository extends SQLiteAssetHelper {
    /**
     * Maps the cursor's current row to one value. rows moves the cursor, so an implementation only
     * reads columns.
     */
    private interface Row<T> {
        T of(Cursor cursor);
    }

    public IpaCategoryRepository(Context context) {
        // Asset database name, no cursor factory, schema version 1.
        super(context, "pronounce.sqlite3", null, 1);
    }

    /**
     * Each argument becomes its String.valueOf text, since rawQuery takes only string bindings;
     * vID 12 binds as "12".
     */
    private <T> List<T> rows(Row<T> row, String sql, Object... args) {
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) values[i] = String.valueOf(args[i]);
        List<T> list = new ArrayList<>();
        // try-with-resources closes the cursor even when a row mapper throws.
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, values)) {
            while (cursor.moveToNext()) list.add(row.of(cursor));
        }
        return list;
    }

    private static String like(String filter) {
        // The filter becomes a substring pattern: "ab" gives "%ab%". A % or _ inside the filter
        // also acts as a LIKE wildcard.
        return "%" + filter + "%";
    }

    /** The sounds of the chart by category, each category in chart order. */
    public HashMap<Integer, List<IpaTopic>> getIpaByCategory() {
        HashMap<Integer, List<IpaTopic>> map = new HashMap<>();
        // Rows arrive in vID order, so each category's list keeps that order. The HashMap has no
        // key order of its own, which is why the chart adapter sorts its keys.
        for (IpaTopic ipa : rows(IpaTopic::new, "select * from ipa order by vID")) {
            if (!map.containsKey(ipa.getCategory())) map.put(ipa.getCategory(), new ArrayList<>());
            map.get(ipa.getCategory()).add(ipa);
        }
        return map;
    }

    public IpaTopic getIpa(int vID) {
        // An id with no row makes get(0) throw IndexOutOfBoundsException.
        return rows(IpaTopic::new, "select * from ipa where vID = ?", vID).get(0);
    }

    public String getVideoId(int vID) {
        // Column 0 is the only selected column, videoId.
        return rows(c -> c.getString(0), "select videoId from ipa where vID = ?", vID).get(0);
    }

    public IpaWord getSampleWord(int vID, String filter) {
        // Only words flagged sample = 1 that match the filter; when several match, the first row
        // returned wins.
        return rows(IpaWord::new, "select * from ipa_word where vID = ? and sample = 1 and w like ?", vID, like(filter)).get(0);
    }

    public List<IpaWord> getIpaWords(int vID) {
        return rows(IpaWord::new, "select * from ipa_word where vID = ? order by id", vID);
    }

    /** The words of a sound grouped by the letters that spell the sound in them. */
    public HashMap<String, List<IpaWord>> getIpaWordGroups(int vID, String filter) {
        HashMap<String, List<IpaWord>> map = new HashMap<>();
        // Grouped by midW, with each group keeping id order. Words of one spelling share a list,
        // and the map's key order is unspecified.
        for (IpaWord word : rows(IpaWord::new, "select * from ipa_word where vID = ? and w like ? order by id", vID, like(filter))) {
            if (!map.containsKey(word.getMidW())) map.put(word.getMidW(), new ArrayList<>());
            map.get(word.getMidW()).add(word);
        }
        return map;
    }

    public List<IpaExample> getIpaExamples(int vID) {
        return rows(IpaExample::new, "select * from ipa_example where vID = ? order by id", vID);
    }

    /** The examples of a sound by section. */
    public HashMap<Integer, List<IpaExample>> getExamples(int vID, String filter) {
        HashMap<Integer, List<IpaExample>> map = new HashMap<>();
        // The filter is matched against the example sentence, not its meaning.
        String sql = "select * from ipa_example where vID = ? and example like ? order by id";
        for (IpaExample example : rows(IpaExample::new, sql, vID, like(filter))) {
            if (!map.containsKey(example.getSectionIndex())) map.put(example.getSectionIndex(), new ArrayList<>());
            map.get(example.getSectionIndex()).add(example);
        }
        return map;
    }

    public List<ChoiceWord> getChoiceWords(int vID) {
        return rows(ChoiceWord::new, "select * from choice_word where vID = ? order by id", vID);
    }

    public List<ListenWord> getListenWords(int vID, String filter) {
        // word1 || word2 joins both words, so the filter matches text in either word, and also
        // text that spans the join: "ab" matches a word1 ending in "a" followed by a word2
        // starting with "b".
        return rows(ListenWord::new, "select * from listen_word where vID = ? and word1 || word2 like ? order by id", vID, like(filter));
    }

    public List<StressItem> getStressList() {
        return rows(StressItem::new, "select * from stress order by id");
    }

    /** The example sections of a stress rule, each example an IpaWord. */
    public HashMap<SectionHeader, List<Object>> getStressSections(int stressId) {
        HashMap<SectionHeader, List<Object>> map = new HashMap<>();
        String sql = "select * from stress_example where stressId = ? order by id";
        // Each row yields a header built from sectionIndex and section, plus an IpaWord read from
        // the same row, so stress_example rows must also carry the IpaWord columns.
        for (Object[] row : rows(c -> new Object[]{new SectionHeader(c.getInt(c.getColumnIndexOrThrow("sectionIndex")),
                c.getString(c.getColumnIndexOrThrow("section"))), new IpaWord(c)}, sql, stressId)) {
            // Rows share one list only when their SectionHeader objects are equal under equals and
            // hashCode.
            if (!map.containsKey(row[0])) map.put((SectionHeader) row[0], new ArrayList<>());
            map.get(row[0]).add(row[1]);
        }
        return map;
    }
}
