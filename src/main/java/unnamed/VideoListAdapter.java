/*
 * Shows a paged list of songs with optional loading rows and asks for more data near the end.
 * LoadingItem entries get view type 1 and an empty LoadingViewHolder; every other item gets type 0
 * and a VideoHolder, though only Song items are filled in. Binding one of the last five rows fires
 * onLoadMore once, gated by the isLoading flag that setLoading raises. A tap notifies
 * OnVideoClickListener and logs an analytics event.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tortator.music.R;
import com.tortator.music.adapter.holder.VideoHolder;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<
        RecyclerView.ViewHolder
        > {
    private List<Object> items;
    private Context context;
    private OnVideoClickListener itemClickListener;
    private final String className = VideoListAdapter.class.getSimpleName();
    private OnLoadMoreListener loadMoreListener;
    /**
     * True permits one load request. Binding sets it back to false before calling onLoadMore, so
     * the caller must call setLoading(true) again to allow the next page.
     */
    private boolean isLoading = false;
    private final int loadingViewType = 1;

    public VideoListAdapter(Context context, List<Object> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int index) {
        // An index outside the list is caught, logged and treated as type 0.
        try {
            if (items.get(index) instanceof LoadingItem) {
                return loadingViewType;
            }
        } catch (Exception e) {
            Log.e(className, e.toString());
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);

        // Example: with 20 items, binding positions 15 to 19 checks the flag, and only the first
        // such bind while the flag is true calls onLoadMore.
        if (position >= getItemCount() - 5) {
            if (loadMoreListener != null && isLoading) {
                isLoading = false;
                loadMoreListener.onLoadMore();
            }
        }

        if (item instanceof Song) {
            Song song = (Song) item;
            VideoHolder vh = (VideoHolder) holder;

            vh.getTvTitle().setText(song.getTitle());

            Glide.with(context)
                    .load("https://img.youtube.com/vi/" + song.getVideoId() + "/mqdefault.jpg")
                    .apply(new RequestOptions()
                            .transform(new RoundedCorners(20)))
                    .into(vh.getIvThumb());

            vh.getTvFavorite().setText(String.valueOf(song.getFavorite()));
            vh.getTvViews().setText(String.valueOf(song.getViews()));

            // click
            vh.itemView.setOnClickListener((View v) -> onVideoClick(position, song, v));
        }
    }

    /**
     * Notifies the listener first, then logs a "ClickVideo" event carrying the song title through
     * Analytics.
     */
    private void onVideoClick(int position, Song song, View v) {
        itemClickListener.onClick(items, position);

        // analytics
        Analytics.getInstance().logEvent(new AnalyticsEvent("ClickVideo")
                .putAttribute("title", song.getTitle()));
    }

    public void setOnVideoClickListener(OnVideoClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value getItemViewType returned for this row, so LoadingItem rows get the
        // loading layout.
        if (viewType == loadingViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.video_row_load, parent, false);
            return new LoadingViewHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new VideoHolder(view);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public interface OnVideoClickListener {
        void onClick(List<Object> items, int index);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
