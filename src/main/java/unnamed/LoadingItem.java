/*
 * Wraps a single isLoadMore flag that is fixed at construction.
 */
package unnamed;

public class LoadingItem {
    private boolean isLoadMore;

    public LoadingItem(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }
}
