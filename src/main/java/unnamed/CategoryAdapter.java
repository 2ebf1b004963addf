package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortator.music.R;
import com.tortator.music.adapter.holder.CategoryHolder;

import java.util.List;

/**
 * Rows of categories (Category): the name of each; a tap goes to the listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryHolder> {
    private final Context context;
    private final List<Object> items;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(List<Object> items, int position);
    }

    public CategoryAdapter(Context context, List<Object> items, int mode) {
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
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof Category) {
            holder.getTvName().setText(((Category) item).getName());
            holder.itemView.setOnClickListener((View v) -> listener.onClick(items, position));
        }
    }
}
