package unnamed;

/**
 * Marks a player control view that was set up while offline.
 */
public interface FallbackLoader {
}
