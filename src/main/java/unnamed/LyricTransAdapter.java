/*
 * Binds each line's English text and its editable Vietnamese text. Every edit is written back into
 * the list the caller passed, and getItems returns that same list for saving. The text watcher is
 * added once per holder when it is created, not on each bind, so recycled holders never pile up
 * watchers. The watcher finds its line through the holder's current adapter position.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tortator.music.R;
import com.tortator.music.adapter.holder.LyricTransHolder;

import java.util.List;

/**
 * A song's lines for the translation editor: the English line beside its Vietnamese line in an
 * editable field; an edit goes straight into the line.
 */
public class LyricTransAdapter extends RecyclerView.Adapter<LyricTransHolder> {
    private final Context context;
    private final List<Subtitle> items;

    public LyricTransAdapter(Context context, List<Subtitle> items) {
        this.context = context;
        this.items = items;
    }

    public List<Subtitle> getItems() {
        return items;
    }

    @Override
    public LyricTransHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LyricTransHolder holder = new LyricTransHolder(LayoutInflater.from(context).inflate(R.layout.item_lyric_trans, parent, false));
        // Registered once for the holder's whole life, so it must look up its line on each edit
        // instead of capturing a position.
        holder.etSubVi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Read at edit time because a recycled holder serves different lines over time.
                // NO_POSITION, seen while the layout is changing, skips the write.
                int position = holder.getAdapterPosition();
                // For example, typing in the third row's field sets viSub of items.get(2).
                if (position != RecyclerView.NO_POSITION) items.get(position).setViSub(s.toString());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(LyricTransHolder holder, int position) {
        holder.tvSubEn.setText(items.get(position).getEnSub());
        holder.etSubVi.setText(items.get(position).getViSub());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
