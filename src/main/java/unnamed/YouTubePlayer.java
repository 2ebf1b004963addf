package unnamed;

/**
 * The commands a learning screen gives its YouTube player (times in seconds).
 */
public interface YouTubePlayer {
    void play();

    void pause();

    void loadVideo(String videoId, float startSeconds);

    void cueVideo(String videoId, float startSeconds);

    void seekTo(float seconds);

    void setPlaybackRate(float rate);
}
