package unnamed;

import android.database.Cursor;

/**
 * An odd-one-out question: four marked-up words, the 1-based number of the one whose sound
 * differs, its IPA and the IPA the other three share.
 */
public class ChoiceWord {
    private final String w1;
    private final String w2;
    private final String w3;
    private final String w4;
    private final int anC;
    private final String voR;
    private final String voC;

    public ChoiceWord(Cursor c) {
        w1 = c.getString(c.getColumnIndexOrThrow("w1"));
        w2 = c.getString(c.getColumnIndexOrThrow("w2"));
        w3 = c.getString(c.getColumnIndexOrThrow("w3"));
        w4 = c.getString(c.getColumnIndexOrThrow("w4"));
        anC = c.getInt(c.getColumnIndexOrThrow("anC"));
        voR = c.getString(c.getColumnIndexOrThrow("voR"));
        voC = c.getString(c.getColumnIndexOrThrow("voC"));
    }

    public String getW1() {
        return w1;
    }

    public String getW2() {
        return w2;
    }

    public String getW3() {
        return w3;
    }

    public String getW4() {
        return w4;
    }

    public int getAnC() {
        return anC;
    }

    public String getVoR() {
        return voR;
    }

    public String getVoC() {
        return voC;
    }
}
