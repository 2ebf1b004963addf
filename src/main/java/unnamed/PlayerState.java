/*
 * Maps the numeric state codes a player page reports to named states, from -1 for unstarted
 * through 5 for cued. Code 4 and any other unlisted code give UNKNOWN.
 */
package unnamed;

/**
 * The player page's states, by the codes it reports.
 */
public enum PlayerState {
    UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED;

    public static PlayerState of(int code) {
        switch (code) {
            case -1: return UNSTARTED;
            case 0: return ENDED;
            case 1: return PLAYING;
            case 2: return PAUSED;
            case 3: return BUFFERING;
            case 5: return VIDEO_CUED;
            default: return UNKNOWN;
        }
    }
}
