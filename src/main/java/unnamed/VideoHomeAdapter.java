/*
 * Lists songs for the home screen. Each Song row gets its title and a thumbnail with rounded
 * corners, and a tap sends the whole list and the row position to OnHomeItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tortator.music.R;
import com.tortator.music.adapter.holder.VideoHomeHolder;

import java.util.List;

public class VideoHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> items;
    private Context context;
    private final String className = VideoHomeAdapter.class.getSimpleName();
    private OnHomeItemClickListener listener;

    public VideoHomeAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);

        // Items of any other type are skipped, so their reused holder keeps whatever it showed
        // before.
        if (item instanceof Song) {
            Song song = (Song) item;
            VideoHomeHolder vh = (VideoHomeHolder) holder;

            // The thumbnail address is built from the video id on YouTube's public image host;
            // RoundedCorners(20) rounds the corners with a radius of 20 pixels.
            Glide.with(context)
                    .load("https://img.youtube.com/vi/" + song.getVideoId() + "/mqdefault.jpg")
                    .apply(new RequestOptions()
                            .transform(new RoundedCorners(20)))
                    .into(vh.getIvThumb());

            vh.getTvTitle().setText(song.getTitle());
            // The position is captured at bind time and passed on unchanged.
            vh.itemView.setOnClickListener((View v) -> onItemClick(position, v));
        }
    }

    /**
     * Calls the listener with no null check, so setOnItemClickListener has to run before any row
     * can be tapped.
     */
    private void onItemClick(int position, View v) {
        listener.onClick(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_home, parent, false);
        return new VideoHomeHolder(view);
    }

    public void setOnItemClickListener(OnHomeItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnHomeItemClickListener {
        void onClick(List<Object> items, int index);
    }


}
