/*
 * Receives player events from the page script through its @JavascriptInterface methods, which
 * WebView calls on a background thread, and reposts each event to the main looper. dispatch wraps
 * each event as a lambda. The posted task then sends it to every listener the PlayerView holds at
 * the moment the task runs, not when the event arrived. The class keeps no state beyond the view
 * and the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.tortator.music.player.PlayerView;

import java.util.ArrayList;

/**
 * The page's bridge (window.ScriptInterface in raw/player): hands each player event to the
 * PlayerView's listeners on the main thread.
 */
public class PlayerScriptInterface {
    private final PlayerView playerView;
    /**
     * Bound to the main looper, so listener callbacks always run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PlayerScriptInterface(PlayerView playerView) {
        this.playerView = playerView;
    }

    private interface Event {
        void send(PlayerView.PlayerListener listener);
    }

    private void dispatch(Event event) {
        handler.post(() -> {
            // Copying the list lets a listener add or remove listeners during delivery without a
            // ConcurrentModificationException.
            for (PlayerView.PlayerListener listener : new ArrayList<>(playerView.getListeners())) {
                event.send(listener);
            }
        });
    }

    @JavascriptInterface
    public void onPlay() {
        // Events without arguments use method references; the others capture their argument in the
        // lambda.
        dispatch(PlayerView.PlayerListener::onPlay);
    }

    @JavascriptInterface
    public void onRateChanged(double rate) {
        dispatch(l -> l.onRateChanged(rate));
    }

    @JavascriptInterface
    public void onTimeUpdate(float seconds) {
        dispatch(l -> l.onTimeUpdate(seconds));
    }

    @JavascriptInterface
    public void onStateChange(int state) {
        dispatch(l -> l.onStateChange(state));
    }

    @JavascriptInterface
    public void onLog(String log) {
        dispatch(l -> l.onLog(log));
    }

    @JavascriptInterface
    public void onDurationChanged(float seconds) {
        dispatch(l -> l.onDurationChanged(seconds));
    }

    @JavascriptInterface
    public void onQualityChanged(int quality) {
        dispatch(l -> l.onQualityChanged(quality));
    }

    @JavascriptInterface
    public void onVideoLoaded(String videoId) {
        dispatch(l -> l.onVideoLoaded(videoId));
    }

    @JavascriptInterface
    public void onPlaybackError(int error) {
        dispatch(l -> l.onPlaybackError(error));
    }

    @JavascriptInterface
    public void onTitleChanged(String title) {
        dispatch(l -> l.onTitleChanged(title));
    }

    @JavascriptInterface
    public void onEnded() {
        dispatch(PlayerView.PlayerListener::onEnded);
    }
}
