/*
 * Groups a sound's example sentences into collapsible sections keyed by an integer, in ascending
 * key order, each headed "Ví dụ" plus its key. The section order lives in a separate list that
 * only notifyAllSectionsDataSetChanged rebuilds from the map. The map must be filled and that
 * method called before anything shows; until then there are no sections.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortator.music.R;
import com.tortator.music.adapter.holder.ExampleStressHolder;
import com.tortator.music.adapter.holder.SignIpaHeaderHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

/**
 * The example sentences of a sound in numbered sections; a tap hands the example and its place in
 * its section to the listener.
 */
public class ExampleAdapter extends SectionAdapter {
    public interface OnItemClickListener {
        void onItemClick(IpaExample example, int position);
    }

    private final Context context;
    private final HashMap<Integer, List<IpaExample>> examples;
    /**
     * Sorted keys of examples; index i here is section i of the list.
     */
    private List<Integer> sections = new ArrayList<>();
    private OnItemClickListener listener;

    public ExampleAdapter(Context context, HashMap<Integer, List<IpaExample>> examples) {
        this.context = context;
        this.examples = examples;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyAllSectionsDataSetChanged() {
        // TreeSet sorts and de-duplicates the keys: keys {3, 1, 2} give sections [1, 2, 3], so
        // section index 0 is key 1.
        sections = new ArrayList<>(new TreeSet<>(examples.keySet()));
        super.notifyAllSectionsDataSetChanged();
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // Looks up the key through sections, so every key there must still be in the map; a key
        // removed without a fresh notify makes get return null.
        return examples.get(sections.get(sectionIndex)).size();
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
        holder.tvTitle.setText("Ví dụ " + sections.get(sectionIndex));
        // Flips the section between folded and open on each tap.
        holder.collapseButton.setOnClickListener(v -> setSectionIsCollapsed(sectionIndex, !isSectionCollapsed(sectionIndex)));
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
        ExampleStressHolder holder = (ExampleStressHolder) viewHolder;
        IpaExample example = examples.get(sections.get(sectionIndex)).get(itemIndex);
        holder.tvEn.setText(AppUtils.highlight(example.getExample(), Color.RED));
        // Only the sentence and its meaning are shown; the pronunciation line is hidden.
        holder.tvPronounce.setVisibility(View.GONE);
        holder.tvMean.setText(example.getExampleMean());
        // itemIndex is the place within the section, not the position in the whole list.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(example, itemIndex));
    }
}
