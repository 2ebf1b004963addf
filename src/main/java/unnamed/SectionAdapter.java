/*
 * Flattens sections into adapter positions. A cached list records, for each position, its section
 * and its item index, with -1 marking a header. positions rebuilds the cache lazily on the first
 * count, type or bind after it is invalidated. notifyAllSectionsDataSetChanged does the
 * invalidating, and collapsing or expanding a section calls it too. Subclasses must call it, not
 * plain notifyDataSetChanged, after their counts change. Header and item holders come from the
 * subclass, chosen by the view type taken from each entry.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A RecyclerView adapter of sections, each a header followed by its items (none while the section
 * is collapsed). Used with StickyHeaderLayoutManager, which keeps the current section's header on
 * top. Subclasses give the counts and the holders; notifyAllSectionsDataSetChanged re-reads them.
 */
public abstract class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {
    /**
     * View type of header rows, derived from a negative item index.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Per adapter position: the section, and the item index in it (-1 for the header). */
    private final List<int[]> positions = new ArrayList<>();
    /**
     * Indices of collapsed sections; each one contributes only its header row.
     */
    private final Set<Integer> collapsed = new HashSet<>();
    /**
     * False means the positions cache is stale and will be rebuilt on the next access.
     */
    private boolean built;

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType);

    public void notifyAllSectionsDataSetChanged() {
        built = false;
        notifyDataSetChanged();
    }

    public boolean isSectionCollapsed(int sectionIndex) {
        return collapsed.contains(sectionIndex);
    }

    public void setSectionIsCollapsed(int sectionIndex, boolean isCollapsed) {
        // Adding an index already present, or removing one that is absent, leaves the set as it
        // was, but the adapter still refreshes.
        if (isCollapsed) collapsed.add(sectionIndex);
        else collapsed.remove(sectionIndex);
        notifyAllSectionsDataSetChanged();
    }

    private List<int[]> positions() {
        if (!built) {
            positions.clear();
            // For example, sections with 3 and 1 items, with section 0 collapsed, give [0,-1],
            // [1,-1], [1,0], which is 3 rows.
            for (int s = 0; s < getNumberOfSections(); s++) {
                positions.add(new int[]{s, -1});
                int count = isSectionCollapsed(s) ? 0 : getNumberOfItemsInSection(s);
                for (int i = 0; i < count; i++) positions.add(new int[]{s, i});
            }
            built = true;
        }
        return positions;
    }

    public int getSectionForAdapterPosition(int adapterPosition) {
        return positions().get(adapterPosition)[0];
    }

    @Override
    public int getItemCount() {
        return positions().size();
    }

    @Override
    public int getItemViewType(int position) {
        return positions().get(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The user type passed to subclasses is always 0.
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast below matches the holder, because onCreateViewHolder chose the holder from the
        // view type read from this same entry.
        int[] at = positions().get(position);
        if (at[1] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, at[0], 0);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, at[0], at[1], 0);
        }
    }
}
