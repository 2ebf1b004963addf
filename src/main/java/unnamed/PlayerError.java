/*
 * Maps the numeric error codes a player page reports to named errors. 101 and 150 both mean the
 * video cannot play embedded, and any other unlisted code gives UNKNOWN.
 */
package unnamed;

/**
 * The player page's errors, by the codes it reports.
 */
public enum PlayerError {
    UNKNOWN, INVALID_PARAMETER_IN_REQUEST, HTML_5_PLAYER, VIDEO_NOT_FOUND, VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER;

    public static PlayerError of(int code) {
        switch (code) {
            case 2: return INVALID_PARAMETER_IN_REQUEST;
            case 5: return HTML_5_PLAYER;
            case 100: return VIDEO_NOT_FOUND;
            case 101:
            case 150: return VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER;
            default: return UNKNOWN;
        }
    }
}
