/*
 * Binds a song list whose rows hold SongInfo, Song or LoadingItem objects. getItemViewType gives
 * LoadingItem rows their own type, and onCreateViewHolder inflates either the loading layout or
 * the item_song2 row. onBindViewHolder fills a song row's title, subtitle and thumbnail and routes
 * its clicks to the item listener with the list and the bound position.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortator.music.R;
import com.tortator.music.adapter.holder.SongHolder;

import java.util.List;

/**
 * Rows mix SongInfo, Song and LoadingItem. LoadingItem rows get the loading layout and no binding.
 */
public class SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(List<Object> items, int position);
    }

    public interface OnLoadMoreListener {
        void loadMore();
    }

    private final String tag = SongListAdapter.class.getSimpleName();
    /**
     * Kept by reference, so changes the owner makes show only after a notify call.
     */
    private List<Object> items;
    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener loadMoreListener;
    private Context context;
    private boolean loadMoreEnabled = false;


    public class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View view) {
            super(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SongListAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every other row is type 0 and gets a SongHolder, so this value only has to differ from 0.
     */
    private final int loadingViewType = 2;

    @Override
    public int getItemViewType(int position) {
        // An index the list cannot serve is logged and answered as a song row rather than thrown.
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
        // Rows that are neither SongInfo nor Song, such as LoadingItem, fall through both branches
        // below and keep their layout untouched.
        final Object data = items.get(position);

        if (position >= getItemCount() - 5 && loadMoreListener != null && loadMoreEnabled) {
            loadMoreEnabled = false;
            loadMoreListener.loadMore();
        }

        if (data instanceof SongInfo) {
            final SongInfo song = (SongInfo) data;
            SongHolder holder = (SongHolder) h;
            holder.getNameView().setText(song.getSong_name());
            holder.getSingerView().setText(song.getSinger_name());
            // SongInfo rows build the thumbnail address from the song link field, resize the image
            // to 600 by 200 and round its corners with a radius of 30.
            Glide.with(context)
                    .load("https://img.youtube.com/vi/" + song.getSong_link() + "/mqdefault.jpg")
                    .apply(new RequestOptions().override(600, 200)
                            .transform(new RoundedCorners(30)))
                    .into(holder.getThumbnailView());

            // Captures the bound position, so a row shifted later without a rebind reports its old
            // index.
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onClick(items, position);
                    Analytics.getInstance().logEvent(new AnalyticsEvent("Click_Song").putAttribute("songName", song.getSong_name()));
                }
            });
        } else if (data instanceof Song) {

            final Song song = (Song) data;
            SongHolder holder = (SongHolder) h;
            holder.getNameView().setText(song.getTitle());
            holder.getSingerView().setText(song.getDesc());
            // Song rows build the address from the video id and use a corner radius of 20, so
            // their thumbnails are less rounded than SongInfo rows.
            Glide.with(context)
                    .load("https://img.youtube.com/vi/" + song.getVideoId() + "/mqdefault.jpg")
                    .apply(new RequestOptions().override(600, 200)
                            .transform(new RoundedCorners(20)))
                    .into(holder.getThumbnailView());

            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setOnItemClickListener must have been
                    // called before any song row is tapped.
                    itemClickListener.onClick(items, position);
                    Analytics.getInstance().logEvent(new AnalyticsEvent("Click_Song").putAttribute("songName", song.getTitle()));
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == loadingViewType) {
            View loadingView = LayoutInflater.from(context).inflate(R.layout.video_row_load, viewGroup, false);
            return new LoadingHolder(loadingView);
        }

        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_song2, viewGroup, false);

        return new SongHolder(v);
    }
}
