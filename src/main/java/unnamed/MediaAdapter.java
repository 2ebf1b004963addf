/*
 * Shows a mixed list. LoadingItem entries get a plain loading row, and Song entries get a
 * thumbnail row with title, description, likes, and either a duration or a view count. Binding a
 * position among the last five fires one load-more callback and clears the flag. The caller must
 * call setLoadMore(true) again after it appends the next page. A click reports the whole list
 * together with the clicked position.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.tortator.music.R;
import com.tortator.music.adapter.holder.VideoHolder;

import java.util.List;

/**
 * Rows of videos and songs, with LoadingItem placeholder rows; asks for more when one of the last
 * rows binds while load-more is on (once per setLoadMore(true)).
 */
public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of LoadingItem rows; every other entry uses type 0.
     */
    private static final int LOADING = 1;
    private final Context context;
    private final List<Object> items;
    private boolean loadMore;
    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener loadMoreListener;

    public MediaAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof LoadingItem ? LOADING : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING) {
            // The loading row needs no fields, so an anonymous ViewHolder just wraps the inflated
            // view.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.video_row_load, parent, false)) {
            };
        }
        return new VideoHolder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With 20 items, binding any position from 15 through 19 fires the callback. loadMore is
        // cleared first, so later binds in that window do nothing until setLoadMore(true) is
        // called.
        if (position >= getItemCount() - 5 && loadMore && loadMoreListener != null) {
            loadMore = false;
            loadMoreListener.onLoadMore();
        }
        Object item = items.get(position);
        if (item instanceof Song) {
            Song song = (Song) item;
            VideoHolder vh = (VideoHolder) holder;
            vh.tvTitle.setText(song.getTitle());
            vh.tvSub.setText(song.getDesc());
            vh.tvLike.setText(String.valueOf(song.getFavorite()));
            // A Video shows its getDuration divided by 1000 before formatting, so 185000 becomes
            // 185. Any other song shows its view count instead.
            vh.tvTime.setText(item instanceof Video ? AppUtils.formatTime(((Video) item).getDuration() / 1000) : String.valueOf(song.getViews()));
            // The thumbnail image is fetched by the song's video id.
            Glide.with(context).load("https://img.youtube.com/vi/" + song.getVideoId() + "/mqdefault.jpg").into(vh.ivThumb);
            // Passes the adapter's own list and the position that was bound.
            vh.itemView.setOnClickListener(v -> itemClickListener.onClick(items, position));
        }
    }

    public interface OnItemClickListener {
        void onClick(List<Object> items, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
