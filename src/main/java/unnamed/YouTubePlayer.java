package unnamed;

/**
 * A ready YouTube player.
 */
public interface YouTubePlayer {
    void loadVideo(String videoId, float startSeconds);
}
