package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.tortator.music.player.PlayerView;

/**
 * The bridge the player page (raw/player) calls: each event of the YouTube iframe player is handed
 * to the PlayerView's listeners on the main thread.
 */
public class PlayerScriptInterface {
    private final PlayerView playerView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PlayerScriptInterface(PlayerView playerView) {
        this.playerView = playerView;
    }

    @JavascriptInterface
    public void onStateChange(final int state) {
        handler.post(() -> {
            for (PlayerView.PlayerListener listener : playerView.getListeners()) listener.onStateChange(state);
        });
    }

    @JavascriptInterface
    public void onTimeUpdate(final float seconds) {
        handler.post(() -> {
            for (PlayerView.PlayerListener listener : playerView.getListeners()) listener.onTimeUpdate(seconds);
        });
    }

    @JavascriptInterface
    public void onDurationChanged(final float seconds) {
        handler.post(() -> {
            for (PlayerView.PlayerListener listener : playerView.getListeners()) listener.onDurationChanged(seconds);
        });
    }

    @JavascriptInterface
    public void onError(final int error) {
        handler.post(() -> {
            for (PlayerView.PlayerListener listener : playerView.getListeners()) listener.onPlaybackError(error);
        });
    }
}
