package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One line of a video's subtitles: its time span in milliseconds and its English and Vietnamese
 * text.
 */
public class Subtitle {
    @SerializedName("startTime")
    private int startTime;
    @SerializedName("endTime")
    private int endTime;
    @SerializedName("enSub")
    private String enSub;
    @SerializedName("viSub")
    private String viSub;

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getEnSub() {
        return enSub;
    }

    public String getViSub() {
        return viSub;
    }
}
