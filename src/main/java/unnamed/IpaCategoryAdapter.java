/*
 * Shows the sounds as a vertical list of category rows. Each row has a title and its own
 * four-column grid of cells, and each cell shows a symbol between slashes. The map passed in is
 * read again on every bind. Its keys are sorted to turn an adapter position into a category, and
 * the same category number picks the title. Tapping a cell passes that sound straight to the
 * listener set through setOnIpaClickListener, so the listener must be set before cells can be
 * tapped.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortator.music.R;
import com.tortator.music.adapter.holder.IpaCategoryHolder;
import com.tortator.music.adapter.holder.IpaHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

/**
 * The IPA chart: one row per category (in category order) with its sounds in a grid of cells.
 */
public class IpaCategoryAdapter extends RecyclerView.Adapter<IpaCategoryHolder> {
    /**
     * Indexed directly by category number in onBindViewHolder, so categories 0, 1 and 2 pick these
     * titles in order.
     */
    private static final String[] TITLES = {"Nguyên âm đơn", "Nguyên âm đôi", "Phụ âm"};

    public interface OnIpaClickListener {
        void onIpaClick(IpaTopic ipa);
    }

    private final Context context;
    private final HashMap<Integer, List<IpaTopic>> ipaByCategory;
    private OnIpaClickListener listener;

    public IpaCategoryAdapter(Context context, HashMap<Integer, List<IpaTopic>> ipaByCategory) {
        this.context = context;
        this.ipaByCategory = ipaByCategory;
    }

    public void setOnIpaClickListener(OnIpaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One row per category key, so an empty map shows no rows.
        return ipaByCategory.size();
    }

    @Override
    public IpaCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IpaCategoryHolder(LayoutInflater.from(context).inflate(R.layout.item_ipa_category, parent, false));
    }

    @Override
    public void onBindViewHolder(IpaCategoryHolder holder, int position) {
        // Sorting the keys makes rows follow ascending category. With keys {2, 0, 1}, position 0
        // is category 0 and position 2 is category 2.
        int category = new ArrayList<>(new TreeSet<>(ipaByCategory.keySet())).get(position);
        List<IpaTopic> sounds = ipaByCategory.get(category);
        holder.tvTitle.setText(TITLES[category]);
        // Each bind sets a fresh grid and inner adapter, so a recycled row shows the new
        // category's sounds instead of the ones it showed before.
        holder.rvItem.setLayoutManager(new GridLayoutManager(context, 4));
        holder.rvItem.setAdapter(new RecyclerView.Adapter<IpaHolder>() {
            @Override
            public int getItemCount() {
                return sounds.size();
            }

            @Override
            public IpaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new IpaHolder(LayoutInflater.from(context).inflate(R.layout.item_ipa, parent, false));
            }

            @Override
            public void onBindViewHolder(IpaHolder cell, int index) {
                IpaTopic ipa = sounds.get(index);
                // For text "æ" the cell reads "/æ/".
                cell.tvIpa.setText("/" + ipa.getText() + "/");
                cell.itemView.setOnClickListener(v -> listener.onIpaClick(ipa));
            }
        });
    }
}
