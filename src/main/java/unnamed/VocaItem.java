/*
 * Holds one vocabulary entry: an int id and nine string fields for the word, its kind,
 * transcription, Vietnamese and English meanings, audio, image, topic and sample. Each field has a
 * plain getter and setter with no checks, so the strings stay null until set.
 */
package unnamed;

public class VocaItem {
    /**
     * The only numeric field; it is 0 until setId, so 0 cannot tell an unset entry from one whose
     * id is 0.
     */
    private int id;

    // tu vung
    private String voca;

    // loai tu
    private String type;

    // phien am
    private String transcript;

    // nghia tieng viet
    private String meaning;

    // nghia tieng anh
    private String enMeaning;

    // audio
    private String audio;

    // anh
    private String img;

    // chu de
    private String topic;

    // tu vung mau
    private String sample;

    public String getAudio() {
        return audio;
    }

    public String getEnMeaning() {
        return enMeaning;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getSample() {
        return sample;
    }

    public String getTopic() {
        return topic;
    }

    public String getTranscript() {
        return transcript;
    }

    public String getType() {
        return type;
    }

    public String getVoca() {
        return voca;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setEnMeaning(String enMeaning) {
        this.enMeaning = enMeaning;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTranscript(String transcript) {
        this.transcript = transcript;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVoca(String voca) {
        this.voca = voca;
    }
}
