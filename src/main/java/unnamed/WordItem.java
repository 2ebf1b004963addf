/*
 * Holds one word with a song_id: the word and its type, English and Vietnamese definitions, UK and
 * US pronunciations, an int learn_type, an image url, English and Vietnamese samples and a
 * synonyms string. Every field has a getter and setter with no checks, and nothing links the
 * paired _en/_vi or _uk/_us fields, so each must be set on its own.
 */
package unnamed;

public class WordItem {
    /**
     * id, song_id and learn_type are 0 until set, and no range is enforced on any of them.
     */
    private int id;
    private int song_id;
    private String word;
    private String word_type;

    private String definition_en;
    private String definition_vi;

    private String pronounce_uk;
    private String pronounce_us;

    private int learn_type;

    private String image_url;

    private String sample_en;
    private String sample_vi;

    /**
     * Kept as one string, so any split into several synonyms lives in the text itself rather than
     * in a list.
     */
    private String synonyms;

    public String getDefinition_en() {
        return definition_en;
    }

    public String getDefinition_vi() {
        return definition_vi;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getLearn_type() {
        return learn_type;
    }

    public String getPronounce_uk() {
        return pronounce_uk;
    }

    public String getPronounce_us() {
        return pronounce_us;
    }

    public String getSample_en() {
        return sample_en;
    }

    public String getSample_vi() {
        return sample_vi;
    }

    public int getSong_id() {
        return song_id;
    }

    public String getSynonyms() {
        return synonyms;
    }

    public String getWord() {
        return word;
    }

    public String getWord_type() {
        return word_type;
    }

    public void setDefinition_en(String definition_en) {
        this.definition_en = definition_en;
    }

    public void setDefinition_vi(String definition_vi) {
        this.definition_vi = definition_vi;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setLearn_type(int learn_type) {
        this.learn_type = learn_type;
    }

    public void setPronounce_uk(String pronounce_uk) {
        this.pronounce_uk = pronounce_uk;
    }

    public void setPronounce_us(String pronounce_us) {
        this.pronounce_us = pronounce_us;
    }

    public void setSample_en(String sample_en) {
        this.sample_en = sample_en;
    }

    public void setSample_vi(String sample_vi) {
        this.sample_vi = sample_vi;
    }

    public void setSong_id(int song_id) {
        this.song_id = song_id;
    }

    public void setSynonyms(String synonyms) {
        this.synonyms = synonyms;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWord_type(String word_type) {
        this.word_type = word_type;
    }
}
