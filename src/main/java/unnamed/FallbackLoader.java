package unnamed;

/**
 * Set when the player was initialised offline, so a later reconnection does not reload it.
 */
public interface FallbackLoader {
}
