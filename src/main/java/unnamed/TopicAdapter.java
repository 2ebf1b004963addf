/*
 * Binds topics to item_word_topic rows showing each topic's name and the size of its word list,
 * and passes the tapped topic to the listener set through setOnItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortator.music.R;
import com.tortator.music.adapter.holder.WordTopicHolder;

import java.util.List;

/**
 * The song's word topics, one row each with its name and word count; a tap hands the topic to
 * the listener.
 */
public class TopicAdapter extends RecyclerView.Adapter<WordTopicHolder> {
    private final Context context;
    private final List<Topic> topics;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Topic topic);
    }

    public TopicAdapter(Context context, List<Topic> topics) {
        this.context = context;
        this.topics = topics;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws all rows, so counts change after a topic's word list is replaced or edited.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public WordTopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WordTopicHolder(LayoutInflater.from(context).inflate(R.layout.item_word_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(WordTopicHolder holder, int position) {
        Topic topic = topics.get(position);
        holder.getTvName().setText(topic.getName());
        // The count comes from the list on each bind, so a topic whose word list is null cannot be
        // bound.
        holder.getTvCount().setText(String.valueOf(topic.getListVoca().size()));
        // Set on each bind so a recycled row reports its current topic.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(topic));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }
}
