package unnamed;

import android.database.Cursor;

/**
 * An example sentence of an IPA sound (the sound's letters marked with &lt;b&gt;), its meaning and
 * the section it is listed in.
 */
public class IpaExample {
    private final String example;
    private final String exampleMean;
    private final int sectionIndex;

    public IpaExample(Cursor c) {
        example = c.getString(c.getColumnIndexOrThrow("example"));
        exampleMean = c.getString(c.getColumnIndexOrThrow("exampleMean"));
        sectionIndex = c.getInt(c.getColumnIndexOrThrow("sectionIndex"));
    }

    public String getExample() {
        return example;
    }

    public String getExampleMean() {
        return exampleMean;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }
}
