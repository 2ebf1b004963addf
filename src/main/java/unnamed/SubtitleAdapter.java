/*
 * Binds subtitle lines to item_subtitle rows, colouring both text lines of the highlighted
 * position and hiding or showing each line by bits of the mode. Changing the highlight or the mode
 * redraws every row, and a tap hands the listener the whole list with the tapped position.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortator.music.R;

import java.util.List;

/**
 * Subtitle lines of a video, the highlighted one in the highlight colour. Mode 0 shows English and
 * Vietnamese, 1 English, 2 Vietnamese, 3 neither; 4 to 7 add the pronunciation (the language ids of
 * AppUtils.languageName).
 */
public class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.SubtitleHolder> {
    private final Context context;
    private final List<Subtitle> items;
    /**
     * -1 matches no position, so no row is highlighted until setHighlight is called with a valid
     * index.
     */
    private int highlight = -1;
    private int mode;
    private OnItemClickListener itemClickListener;

    public SubtitleAdapter(Context context, List<Subtitle> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setHighlight(int highlight) {
        this.highlight = highlight;
        notifyDataSetChanged();
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SubtitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubtitleHolder(LayoutInflater.from(context).inflate(R.layout.item_subtitle, parent, false));
    }

    @Override
    public void onBindViewHolder(SubtitleHolder holder, int position) {
        Subtitle subtitle = items.get(position);
        // Both language lines share one colour, the highlight colour only for the row at the
        // highlight index.
        int color = ContextCompat.getColor(context, position == highlight ? R.color.highlight : R.color.colorAppBlack);
        holder.tvSubEn.setText(subtitle.getEnSub());
        holder.tvSubVi.setText(subtitle.getViSub());
        holder.tvSubEn.setTextColor(color);
        holder.tvSubVi.setTextColor(color);
        holder.tvPronounce.setText(subtitle.getPronounceUs());
        // Bit 2 hides English, bit 1 hides Vietnamese and bit 4 shows the pronunciation; for mode
        // 5 (4 + 1), English and pronunciation show and Vietnamese is hidden.
        holder.tvSubEn.setVisibility((mode & 2) == 0 ? View.VISIBLE : View.GONE);
        holder.tvSubVi.setVisibility((mode & 1) == 0 ? View.VISIBLE : View.GONE);
        holder.tvPronounce.setVisibility((mode & 4) != 0 ? View.VISIBLE : View.GONE);
        // The position is captured when the row is bound; a listener must be set before the first
        // tap.
        holder.itemView.setOnClickListener(v -> itemClickListener.onClick(items, position));
    }

    /**
     * Looks up the three text views of item_subtitle once, when the row is created, so binding
     * only sets their contents.
     */
    public static class SubtitleHolder extends RecyclerView.ViewHolder {
        final TextView tvSubEn;
        final TextView tvSubVi;
        final TextView tvPronounce;

        SubtitleHolder(View view) {
            super(view);
            tvSubEn = view.findViewById(R.id.tvSubEn);
            tvSubVi = view.findViewById(R.id.tvSubVi);
            tvPronounce = view.findViewById(R.id.tvPronounce);
        }
    }

    public interface OnItemClickListener {
        void onClick(List<Subtitle> items, int position);
    }
}
