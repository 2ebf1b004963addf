package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.bumptech.glide.Glide;
import com.tortator.music.R;
import com.tortator.music.adapter.holder.SingerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of singers; its sections are the first letters of their names, for the index bar.
 */
public class SingerAdapter extends RecyclerView.Adapter<SingerHolder> implements SectionIndexer {
    private final Context context;
    private final List<Singer> items;
    private final int mode;
    private OnItemClickListener itemClickListener;

    public SingerAdapter(Context context, List<Singer> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SingerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SingerHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(SingerHolder holder, int position) {
        Singer singer = items.get(position);
        holder.tvName.setText(singer.getName());
        Glide.with(context).load(singer.getImage()).into(holder.ivThumb);
        holder.itemView.setOnClickListener(v -> itemClickListener.onClick(singer));
    }

    private static String letter(Singer singer) {
        return singer.getName().substring(0, 1).toUpperCase();
    }

    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>();
        for (Singer singer : items) if (!sections.contains(letter(singer))) sections.add(letter(singer));
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int section) {
        Object[] sections = getSections();
        for (int i = 0; i < items.size() && section < sections.length; i++) {
            if (letter(items.get(i)).equals(sections[section])) return i;
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        List<Object> sections = java.util.Arrays.asList(getSections());
        return position < items.size() ? sections.indexOf(letter(items.get(position))) : 0;
    }

    public interface OnItemClickListener {
        void onClick(Singer singer);
    }
}
