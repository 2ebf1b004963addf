package unnamed;

import com.tortator.music.player.PlayerView;

/**
 * A PlayerView listener that ignores every event; a subclass overrides the four it needs: the end
 * of playback, the time (seconds), the state (0 ended, 1 playing, 2 paused) and errors.
 */
public abstract class PlayerListener implements PlayerView.PlayerListener {
    public void onPlaybackEnded() {
    }

    public void onProgressChange(float current) {
    }

    public void onPlayerState(int state) {
    }

    public void onError(int error) {
    }

    @Override
    public void onEnded() {
        onPlaybackEnded();
    }

    @Override
    public void onTimeUpdate(float time) {
        onProgressChange(time);
    }

    @Override
    public void onStateChange(int state) {
        onPlayerState(state);
    }

    @Override
    public void onPlaybackError(int error) {
        onError(error);
    }

    @Override
    public void onPlay() {
    }

    @Override
    public void onRateChanged(double rate) {
    }

    @Override
    public void onLog(String message) {
    }

    @Override
    public void onDurationChanged(float duration) {
    }

    @Override
    public void onQualityChanged(int quality) {
    }

    @Override
    public void onVideoLoaded(String videoId) {
    }

    @Override
    public void onTitleChanged(String title) {
    }
}
