/*
 * Shows the entries of a map from section header to entry list as collapsible sections. Because a
 * HashMap keeps no order, notifyAllSectionsDataSetChanged copies its keys into a list sorted by
 * header index, and every count and bind goes through that list, so the map must be filled before
 * that call. Each entry is cast to IpaWord and shown with its word, US pronunciation and meaning.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortator.music.R;
import com.tortator.music.adapter.holder.ExampleStressHolder;
import com.tortator.music.adapter.holder.SignIpaHeaderHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The examples of a stress rule under their section headers, in section order; a tap hands the
 * entry and its place in its section to the listener.
 */
public class StressDetailAdapter extends SectionAdapter {
    public interface OnEntryClickListener {
        void onEntryClick(Object entry, int index);
    }

    private final Context context;
    private final HashMap<SectionHeader, List<Object>> sections;
    /**
     * Empty until notifyAllSectionsDataSetChanged runs, so the adapter reports no sections before
     * the first call.
     */
    private List<SectionHeader> headers = new ArrayList<>();
    private OnEntryClickListener listener;

    public StressDetailAdapter(Context context, HashMap<SectionHeader, List<Object>> sections) {
        this.context = context;
        this.sections = sections;
    }

    public void setOnEntryClickListener(OnEntryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyAllSectionsDataSetChanged() {
        headers = new ArrayList<>(sections.keySet());
        // Sorts headers by ascending index; for keys with indices 2, 0 and 1 the sections show as
        // 0, 1, 2.
        Collections.sort(headers, (a, b) -> a.index - b.index);
        super.notifyAllSectionsDataSetChanged();
    }

    @Override
    public int getNumberOfSections() {
        return headers.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // Each header in the sorted list must map to a non-null entry list.
        return sections.get(headers.get(sectionIndex)).size();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return new SignIpaHeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_sign_ipa_header, parent, false));
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return new ExampleStressHolder(LayoutInflater.from(context).inflate(R.layout.item_example_stress, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
        SignIpaHeaderHolder holder = (SignIpaHeaderHolder) viewHolder;
        holder.tvTitle.setText(headers.get(sectionIndex).title);
        // The collapse button flips the section's collapsed state on each tap.
        holder.collapseButton.setOnClickListener(v -> setSectionIsCollapsed(sectionIndex, !isSectionCollapsed(sectionIndex)));
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
        ExampleStressHolder holder = (ExampleStressHolder) viewHolder;
        IpaWord word = (IpaWord) sections.get(headers.get(sectionIndex)).get(itemIndex);
        holder.tvEn.setText(word.getW());
        holder.tvPronounce.setText(word.getwPrUs());
        holder.tvMean.setText(word.getMean());
        // The index passed is the entry's place within its section, not its position in the whole
        // list.
        holder.itemView.setOnClickListener(v -> listener.onEntryClick(word, itemIndex));
    }
}
