/*
 * Binds a paged song list whose rows hold SongInfo, Song or LoadingItem objects, mapping each song
 * to a title, a subtitle and a rounded thumbnail. When binding comes within five rows of the end
 * and loading is enabled, it calls the load-more listener once and switches loading off. The owner
 * must then append the next page and call setLoadMoreEnabled(true) to arm it again. Clicks on song
 * rows go to the item listener with the whole list and the bound position.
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
import com.tortator.music.adapter.holder.SongHolder;

import java.util.List;

/**
 * Song list that asks for the next page as the user nears the end. Rows mix SongInfo, Song and
 * LoadingItem, and LoadingItem rows get the loading layout.
 */
public class LoadMoreSongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(List<Object> items, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final String tag = LoadMoreSongAdapter.class.getSimpleName();
    private List<Object> items;
    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener loadMoreListener;
    private Context context;
    /**
     * Starts false, so no page is requested until the owner enables it; onBindViewHolder clears it
     * each time it fires.
     */
    private boolean loadMoreEnabled = false;


    public class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View view) {
            super(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener){
        this.loadMoreListener = loadMoreListener;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled){
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public LoadMoreSongAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every non-loading row is type 0 and gets a SongHolder, so this value only has to differ from
     * 0.
     */
    private final int loadingViewType = 2;

    @Override
    public int getItemViewType(int position) {
        // A failed lookup, such as a position past the list's end, is logged and treated as a song
        // row instead of being thrown.
        try {
            if (items.get(position) instanceof LoadingItem)
                return loadingViewType;
        } catch (Exception e) {
            Log.e(tag, e.toString());
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        final Object data = items.get(position);

        // Example: with 30 items, binding position 25 or later fires the request. Clearing the
        // flag first means rows bound before the new page arrives do not fire it again.
        if (position >= getItemCount() - 5 && loadMoreListener != null && loadMoreEnabled) {
            loadMoreEnabled = false;
            loadMoreListener.onLoadMore();
        }

        if (data instanceof SongInfo) {
            final SongInfo song = (SongInfo) data;
            SongHolder holder = (SongHolder) h;
            holder.getNameView().setText(song.getSong_name());
            holder.getSingerView().setText(song.getSinger_name());
            // The thumbnail address is built from the song link field. The image is resized to 600
            // by 200 and its corners are rounded with a radius of 30.
            Glide.with(context)
                    .load("https://img.youtube.com/vi/" + song.getSong_link() + "/mqdefault.jpg")
                    .apply(new RequestOptions().override(600, 200)
                            .transform(new RoundedCorners(30)))
                    .into(holder.getThumbnailView());

            // The position is captured at bind time, so if rows are inserted above this one
            // without a rebind, the click reports the old index.
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setOnItemClickListener must have been
                    // called before any song row is tapped.
                    itemClickListener.onClick(items, position);
                    Analytics.getInstance().logEvent(new AnalyticsEvent("Click_Song").putAttribute("songName", song.getSong_name()));
                }
            });
        } else if (data instanceof Song) {

            // Here Song rows use the same corner radius of 30 as SongInfo rows.
            final Song song = (Song) data;
            SongHolder holder = (SongHolder) h;
            holder.getNameView().setText(song.getTitle());
            holder.getSingerView().setText(song.getDesc());
            Glide.with(context)
                    .load("https://img.youtube.com/vi/" + song.getVideoId() + "/mqdefault.jpg")
                    .apply(new RequestOptions().override(600, 200)
                            .transform(new RoundedCorners(30)))
                    .into(holder.getThumbnailView());

            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(items, position);
                    Analytics.getInstance().logEvent(new AnalyticsEvent("Click_Song").putAttribute("songName", song.getTitle()));
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // LoadingItem rows get a bare LoadingHolder. onBindViewHolder matches neither song branch
        // for them and sets nothing, though binding one can still fire load-more.
        if (viewType == loadingViewType) {
            View loadingView = LayoutInflater.from(context).inflate(R.layout.video_row_load, viewGroup, false);
            return new LoadingHolder(loadingView);
        }

        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_song, viewGroup, false);

        return new SongHolder(v);
    }
}
