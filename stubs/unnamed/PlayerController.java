/*
 * Stand-in for the YouTube Android Player API's YouTubePlayer (renamed PlayerController; not
 * served here): the members its caller uses. No player is ever handed out, since the API can't
 * initialise here (see PlayerFragment).
 */
package unnamed;

public interface PlayerController {
    enum PlayerStyle { MINIMAL }

    void setStyle(PlayerStyle style);

    void cueVideo(String videoId);

    void setEventListener(PlaybackListener listener);

    void play();

    void pause();

    boolean isPlaying();

    int getDuration();

    int getCurrentTime();

    void seekTo(int millis);

    void release();

    interface Provider {
    }

    interface InitListener {
        void onInitSuccess(Provider provider, PlayerController player, boolean wasRestored);

        void onInitFailure(Provider provider, InitResult result);
    }

    interface PlaybackListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean buffering);

        void onSeekTo(int millis);
    }
}
