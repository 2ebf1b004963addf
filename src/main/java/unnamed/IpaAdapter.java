/*
 * Groups a sound's words into collapsible sections, one per spelling key of the map, each headed
 * by its spelling. The spellings list is rebuilt only by notifyAllSectionsDataSetChanged, which
 * must be called after the map is filled. Each row shows the word with its spelling part in red,
 * its US IPA and its meaning.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortator.music.R;
import com.tortator.music.adapter.holder.SignIpaHeaderHolder;
import com.tortator.music.adapter.holder.SignIpaHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

/**
 * The words of a sound in sections, one per spelling of the sound; the header's button folds a
 * section, a tap on a word hands it to the listener.
 */
public class IpaAdapter extends SectionAdapter {
    public interface OnWordClickListener {
        void onWordClick(IpaWord word);
    }

    private final Context context;
    private final HashMap<String, List<IpaWord>> wordMap;
    /**
     * Sorted map keys; index i here is section i.
     */
    private List<String> spellings = new ArrayList<>();
    private OnWordClickListener listener;

    public IpaAdapter(Context context, HashMap<String, List<IpaWord>> wordMap) {
        this.context = context;
        this.wordMap = wordMap;
    }

    public void setOnWordClickListener(OnWordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyAllSectionsDataSetChanged() {
        // TreeSet orders the keys by String comparison, which goes by character code, so
        // upper-case spellings sort before lower-case ones.
        spellings = new ArrayList<>(new TreeSet<>(wordMap.keySet()));
        super.notifyAllSectionsDataSetChanged();
    }

    @Override
    public int getNumberOfSections() {
        return spellings.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // Every spelling in the list must still be a key of the map, or get returns null here.
        return wordMap.get(spellings.get(sectionIndex)).size();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return new SignIpaHeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_sign_ipa_header, parent, false));
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return new SignIpaHolder(LayoutInflater.from(context).inflate(R.layout.item_sign_ipa, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
        SignIpaHeaderHolder holder = (SignIpaHeaderHolder) viewHolder;
        holder.tvTitle.setText(spellings.get(sectionIndex));
        holder.collapseButton.setOnClickListener(v -> setSectionIsCollapsed(sectionIndex, !isSectionCollapsed(sectionIndex)));
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
        SignIpaHolder holder = (SignIpaHolder) viewHolder;
        IpaWord word = wordMap.get(spellings.get(sectionIndex)).get(itemIndex);
        // The word is read as beW, then midW, then the rest, so the red range starts at beW's
        // length and runs for midW's length. With beW "c" and midW "a" in "cat", only the "a"
        // turns red (range 1 to 2, end exclusive). beW plus midW must not be longer than the word.
        int start = word.getBeW().length();
        holder.tvWord.setText(AppUtils.highlightRange(word.getW(), start, start + word.getMidW().length(), Color.RED));
        holder.tvPronounce.setText(word.getwPrUs());
        holder.tvMean.setText(word.getMean());
        holder.itemView.setOnClickListener(v -> listener.onWordClick(word));
    }
}
