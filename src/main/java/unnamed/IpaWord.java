package unnamed;

import android.database.Cursor;

/**
 * A word with an IPA sound: the word, the letters before the sound and the letters that make it,
 * its US pronunciation and its meaning.
 */
public class IpaWord {
    private final String w;
    private final String beW;
    private final String midW;
    private final String wPrUs;
    private final String mean;

    public IpaWord(Cursor c) {
        w = c.getString(c.getColumnIndexOrThrow("w"));
        beW = c.getString(c.getColumnIndexOrThrow("beW"));
        midW = c.getString(c.getColumnIndexOrThrow("midW"));
        wPrUs = c.getString(c.getColumnIndexOrThrow("wPrUs"));
        mean = c.getString(c.getColumnIndexOrThrow("mean"));
    }

    public String getW() {
        return w;
    }

    public String getBeW() {
        return beW;
    }

    public String getMidW() {
        return midW;
    }

    public String getwPrUs() {
        return wPrUs;
    }

    public String getMean() {
        return mean;
    }
}
