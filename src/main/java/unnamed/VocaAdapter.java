/*
 * Binds a list of sections, each a title with its words, to collapsible sections built from the
 * platform's simple list layouts. Headers show the title and word count; rows show the word and
 * transcript on the first line and the meaning on the second. refresh must be called after the
 * lists change so the section counts are rebuilt.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The words grouped in sections (learned, learning, to learn): a sticky header with the section's
 * title and word count, then one row per word.
 */
public class VocaAdapter extends SectionAdapter {
    private final Context context;
    private final List<Section> sections;

    public static class Section {
        final String title;
        final List<Vocabulary> words;

        public Section(String title, List<Vocabulary> words) {
            this.title = title;
            this.words = words;
        }
    }

    public VocaAdapter(Context context, List<Section> sections) {
        this.context = context;
        this.sections = sections;
    }

    public void refresh() {
        notifyAllSectionsDataSetChanged();
    }

    /**
     * Inverts the flag because the base class stores collapsed state; expandSection(0, true) opens
     * the first section.
     */
    public void expandSection(int section, boolean expanded) {
        setSectionIsCollapsed(section, !expanded);
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        return sections.get(sectionIndex).words.size();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return new HeaderViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
        Section section = sections.get(sectionIndex);
        // For a section titled Learned with three words the header reads Learned (3).
        text(viewHolder.itemView, android.R.id.text1).setText(section.title + " (" + section.words.size() + ")");
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
        Vocabulary word = sections.get(sectionIndex).words.get(itemIndex);
        // The word and transcript are joined by one space, for example cat and /kæt/ give cat
        // /kæt/.
        text(viewHolder.itemView, android.R.id.text1).setText(word.getVoca() + " " + word.getTranscript());
        text(viewHolder.itemView, android.R.id.text2).setText(word.getMeaning());
    }

    /**
     * Looks the view up on each bind, since the platform layouts are used with the base holders
     * and no fields cache the views.
     */
    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }
}
