package unnamed;

import com.tortator.music.player.PlayerControlView;
import com.tortator.music.player.PlayerView;

/**
 * When the network is back, lets each playback listener of the control view's player load again
 * what it had pending.
 */
public class PlayerReloader {
    private final PlayerControlView controlView;

    public PlayerReloader(PlayerControlView controlView) {
        this.controlView = controlView;
    }

    public void reload() {
        for (PlayerView.PlayerListener listener : controlView.getPlayer().getListeners()) {
            if (listener instanceof PlaybackListener) ((PlaybackListener) listener).applyPending();
        }
    }
}
