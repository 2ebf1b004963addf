package unnamed;

/**
 * Asks a list screen to reload: type 0 the home, type 1 the favourites.
 */
public class RefreshEvent {
    public int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
