/*
 * Binds a list of singers to rows built from the item_category layout, setting each row's name
 * text and loading its picture with Glide into the thumbnail. The list is held by reference, and a
 * tap on a row calls the listener set by setOnItemClickListener with that row's singer.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.tortator.music.R;
import com.tortator.music.adapter.holder.SingerHolder;

import java.util.List;

/**
 * Rows of singers: picture and name.
 */
public class SingerAdapter extends RecyclerView.Adapter<SingerHolder> {
    private final Context context;
    private final List<Singer> items;
    private OnItemClickListener itemClickListener;

    public SingerAdapter(Context context, List<Singer> items, int mode) {
        this.context = context;
        this.items = items;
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
        // Set on every bind, so a recycled row reports the singer it now shows; the listener must
        // be set before the first tap.
        holder.itemView.setOnClickListener(v -> itemClickListener.onClick(singer));
    }

    public interface OnItemClickListener {
        void onClick(Singer singer);
    }
}
