package unnamed;

/**
 * Hears a YouTube player's events; onReady gives the player once it can load videos.
 */
public abstract class AbstractYouTubePlayerListener {
    public void onReady(YouTubePlayer youTubePlayer) {
    }
}
