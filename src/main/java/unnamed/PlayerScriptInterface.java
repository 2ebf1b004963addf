package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.tortator.music.player.PlayerView;

import java.util.ArrayList;

/**
 * The player page's bridge (window.ScriptInterface in raw/player): hands each player event to
 * the PlayerView's listeners on the main thread.
 */
public class PlayerScriptInterface {
    private final PlayerView playerView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PlayerScriptInterface(PlayerView playerView) {
        this.playerView = playerView;
    }

    private interface Event {
        void send(PlayerView.PlayerListener listener);
    }

    private void dispatch(Event event) {
        handler.post(() -> {
            for (PlayerView.PlayerListener listener : new ArrayList<>(playerView.getListeners())) {
                event.send(listener);
            }
        });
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
    public void onDurationChanged(float seconds) {
        dispatch(l -> l.onDurationChanged(seconds));
    }

    @JavascriptInterface
    public void onPlaybackError(int error) {
        dispatch(l -> l.onPlaybackError(error));
    }

    @JavascriptInterface
    public void onLog(String log) {
        dispatch(l -> l.onLog(log));
    }
}
