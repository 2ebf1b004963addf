package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * Sections of items under headers, for StickyHeaderLayoutManager (the sticky-headers library's
 * SectioningAdapter). Smallest version for the vocabulary list; the pronunciation issue owns it.
 * Positions run section by section: the header, then the items unless the section is collapsed.
 */
public abstract class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    private final Set<Integer> collapsed = new HashSet<>();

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

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType);

    public void setSectionIsCollapsed(int sectionIndex, boolean isCollapsed) {
        if (isCollapsed) collapsed.add(sectionIndex);
        else collapsed.remove(sectionIndex);
        notifyDataSetChanged();
    }

    public boolean isSectionCollapsed(int sectionIndex) {
        return collapsed.contains(sectionIndex);
    }

    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    /** {section, item} of an adapter position; item -1 is the section's header. */
    private int[] locate(int position) {
        for (int s = 0; s < getNumberOfSections(); s++) {
            if (doesSectionHaveHeader(s)) {
                if (position == 0) return new int[]{s, -1};
                position--;
            }
            int items = isSectionCollapsed(s) ? 0 : getNumberOfItemsInSection(s);
            if (position < items) return new int[]{s, position};
            position -= items;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < getNumberOfSections(); s++) {
            count += (doesSectionHaveHeader(s) ? 1 : 0) + (isSectionCollapsed(s) ? 0 : getNumberOfItemsInSection(s));
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] == -1 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] == -1) onBindHeaderViewHolder((HeaderViewHolder) holder, at[0], 0);
        else onBindItemViewHolder((ItemViewHolder) holder, at[0], at[1], 0);
    }
}
