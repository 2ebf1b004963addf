package unnamed;

import java.util.List;

/**
 * One timed subtitle line of a video (times in ms): English, Vietnamese and US pronunciation, the
 * words of the English line with their character offsets, and the fields a translation edit sends
 * back.
 */
public class Subtitle {
    private int id;
    private int index;
    private int lyricId;
    private String videoId;
    private int startTime;
    private int endTime;
    private String enSub;
    private String viSub;
    private String pronounceUs;
    private String context;
    private String example;
    private String meaning;
    private String phrase;
    private String subCategory;
    private String title;
    private List<SubtitleWord> words;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public void setIndex(int index) { this.index = index; }
    public void setLyricId(int lyricId) { this.lyricId = lyricId; }
    public void setVideoId(String videoId) { this.videoId = videoId; }
    public int getStartTime() { return startTime; }
    public void setStartTime(int startTime) { this.startTime = startTime; }
    public int getEndTime() { return endTime; }
    public void setEndTime(int endTime) { this.endTime = endTime; }
    public String getEnSub() { return enSub; }
    public void setEnSub(String enSub) { this.enSub = enSub; }
    public String getViSub() { return viSub; }
    public void setViSub(String viSub) { this.viSub = viSub; }
    public String getPronounceUs() { return pronounceUs; }
    public void setContext(String context) { this.context = context; }
    public void setExample(String example) { this.example = example; }
    public void setMeaning(String meaning) { this.meaning = meaning; }
    public void setPhrase(String phrase) { this.phrase = phrase; }
    public void setSubCategory(String subCategory) { this.subCategory = subCategory; }
    public void setTitle(String title) { this.title = title; }
    public List<SubtitleWord> getWords() { return words; }

    /** A word of the English line: its id for the definition request, start and end offsets. */
    public static class SubtitleWord {
        private String id;
        private String word;
        private int start;
        private int end;

        public String getId() { return id; }
        public String getWord() { return word; }
        public int getStart() { return start; }
        public int getEnd() { return end; }

        @Override
        public String toString() {
            return word;
        }
    }
}
