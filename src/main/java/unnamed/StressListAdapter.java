/*
 * Binds stress rules to item_stress rows showing only each rule's title, and calls the listener
 * set through setOnItemClickListener with the tapped rule, whose detail travels with it.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortator.music.R;
import com.tortator.music.adapter.holder.StressEnglishHolder;

import java.util.List;

/**
 * The stress rules by title; a tap hands the rule to the listener.
 */
public class StressListAdapter extends RecyclerView.Adapter<StressEnglishHolder> {
    public interface OnItemClickListener {
        void onItemClick(StressItem item);
    }

    private final Context context;
    /**
     * Held by reference; after changing this list the caller must notify the adapter for the rows
     * to update.
     */
    private final List<StressItem> items;
    private OnItemClickListener listener;

    public StressListAdapter(Context context, List<StressItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public StressEnglishHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StressEnglishHolder(LayoutInflater.from(context).inflate(R.layout.item_stress, parent, false));
    }

    @Override
    public void onBindViewHolder(StressEnglishHolder holder, int position) {
        StressItem item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        // Replaced on every bind so a recycled row reports the rule at its current position; a
        // listener must be set before rows are tapped.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }
}
