/*
 * Holds one listen_word row, read by column name when the repository maps its cursor. The words,
 * their IPA and their meanings come in pairs numbered 1 and 2. It has only getters, so it does not
 * change after it is built.
 */
package unnamed;

import android.database.Cursor;

/**
 * A minimal pair: two marked-up words that differ in one sound, with their IPA and meanings.
 */
public class ListenWord {
    private final String word1;
    private final String word2;
    private final String word1Pr;
    private final String word2Pr;
    private final String word1Mean;
    private final String word2Mean;

    public ListenWord(Cursor c) {
        // getColumnIndexOrThrow throws IllegalArgumentException if the query leaves out any of the
        // six columns.
        word1 = c.getString(c.getColumnIndexOrThrow("word1"));
        word2 = c.getString(c.getColumnIndexOrThrow("word2"));
        word1Pr = c.getString(c.getColumnIndexOrThrow("word1Pr"));
        word2Pr = c.getString(c.getColumnIndexOrThrow("word2Pr"));
        word1Mean = c.getString(c.getColumnIndexOrThrow("word1Mean"));
        word2Mean = c.getString(c.getColumnIndexOrThrow("word2Mean"));
    }

    public String getWord1() {
        return word1;
    }

    public String getWord2() {
        return word2;
    }

    public String getWord1Pr() {
        return word1Pr;
    }

    public String getWord2Pr() {
        return word2Pr;
    }

    public String getWord1Mean() {
        return word1Mean;
    }

    public String getWord2Mean() {
        return word2Mean;
    }
}
