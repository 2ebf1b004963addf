/*
 * Listens to a player view and remembers the last loaded video id, the latest time value and
 * whether playback is running. It records a pending reload when error 1 is reported, and
 * applyPending later uses these values to call loadVideo or cueVideo on the control view.
 */
package unnamed;

import com.tortator.music.player.PlayerControlView;
import com.tortator.music.player.PlayerView;

public class PlaybackListener implements PlayerView.PlayerListener {
    private String mediaId;
    /**
     * Holds the last value passed to onTimeUpdate; applyPending hands it on as the second
     * argument.
     */
    private float currentTime;
    private PlayerControlView controlView;
    private boolean isPlaying = false;
    /**
     * -1 means nothing is pending; onPlaybackError only ever sets 1, and applyPending always
     * resets it to -1.
     */
    private int pendingError = -1;

    public PlaybackListener(PlayerControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public void onPlay() {

    }

    @Override
    public void onRateChanged(double rate) {

    }

    @Override
    public void onTimeUpdate(float time) {
        currentTime = time;
    }

    @Override
    public void onStateChange(int state) {
        // State 1 marks playing, 0 and 2 mark not playing, and any other state leaves isPlaying
        // unchanged.
        switch (state) {
            case 0:
                isPlaying = false;
                break;
            case 1:
                isPlaying = true;
                break;
            case 2:
                isPlaying = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onLog(String msg) {

    }

    // Reloads the last video if a pending request was recorded, keeping its play state
    public void applyPending() {
        if (isPlaying && pendingError == 1) {
            controlView.loadVideo(mediaId, currentTime);
        } else if (!isPlaying && pendingError == 1) {
            controlView.cueVideo(mediaId, currentTime);
        }
        pendingError = -1;
    }

    @Override
    public void onDurationChanged(float duration) { }

    @Override
    public void onQualityChanged(int quality) {

    }

    @Override
    public void onVideoLoaded(String videoId) {
        this.mediaId = videoId;
    }

    @Override
    public void onPlaybackError(int error) {
        if (error == 1)
            pendingError = error;
    }

    @Override
    public void onEnded() {

    }

    @Override
    public void onTitleChanged(String title) {

    }
}
