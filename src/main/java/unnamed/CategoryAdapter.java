/*
 * Shows categories in a RecyclerView: each row gets the category's name and the picture Glide
 * loads from its image value. A tap hands the whole list and the row's position to the click
 * listener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.tortator.music.R;
import com.tortator.music.adapter.holder.CategoryHolder;

import java.util.List;

/**
 * Rows of video categories: picture and name.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryHolder> {
    private final Context context;
    private final List<Object> items;
    private OnItemClickListener itemClickListener;

    public CategoryAdapter(Context context, List<Object> items, int mode) {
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
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        // Every item must be a Category; anything else throws ClassCastException here.
        Category category = (Category) items.get(position);
        holder.tvName.setText(category.getName());
        Glide.with(context).load(category.getImage()).into(holder.ivThumb);
        // A listener must be set before any row is tapped; the position is the one captured when
        // the row was bound.
        holder.itemView.setOnClickListener(v -> itemClickListener.onClick(items, position));
    }

    public interface OnItemClickListener {
        void onClick(List<Object> items, int position);
    }
}
