package unnamed;

import com.tortator.music.player.PlayerView;

/**
 * A learning screen's player listener: the player page's events (PlayerView's listener) handed
 * on with the player that sent them; override the ones needed.
 */
public abstract class AbstractYouTubePlayerListener implements PlayerView.PlayerListener {
    private YouTubePlayer sender;

    /** The player this listener was added to, handed on with each event. */
    public void setSender(YouTubePlayer sender) {
        this.sender = sender;
    }

    public void onReady(YouTubePlayer youTubePlayer) {}

    public void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {}

    public void onError(YouTubePlayer youTubePlayer, PlayerError error) {}

    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {}

    public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {}

    @Override
    public void onTimeUpdate(float currentPosition) {
        onCurrentSecond(sender, currentPosition);
    }

    @Override
    public void onStateChange(int state) {
        onStateChange(sender, PlayerState.of(state));
    }

    @Override
    public void onDurationChanged(float duration) {
        onVideoDuration(sender, duration);
    }

    @Override
    public void onPlaybackError(int errorType) {
        onError(sender, PlayerError.of(errorType));
    }

    @Override public void onPlay() {}
    @Override public void onRateChanged(double rate) {}
    @Override public void onLog(String log) {}
    @Override public void onQualityChanged(int quality) {}
    @Override public void onVideoLoaded(String videoUrl) {}
    @Override public void onTitleChanged(String title) {}
    @Override public void onEnded() {}
}
