package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortator.music.R;

import java.util.List;

/**
 * A video's subtitle lines with the highlighted (current) line. The display mode is a language id
 * of AppUtils.languageName: 1 hides the Vietnamese line, 2 hides the English line, 4 adds the
 * pronunciation. A tap hands the list and the line to the listener.
 */
public class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.Holder> {
    public interface OnItemClickListener {
        void onClick(List<Subtitle> items, int position);
    }

    private final Context context;
    private final List<Subtitle> items;
    private OnItemClickListener listener;
    private int highlight = -1;
    private int mode = 0;

    public SubtitleAdapter(Context context, List<Subtitle> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setHighlight(int position) {
        highlight = position;
        notifyDataSetChanged();
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_subtitle, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Subtitle item = items.get(position);
        holder.tvSubEn.setText(item.getEnSub());
        holder.tvSubVi.setText(item.getViSub());
        holder.tvPronounce.setText(item.getPronounceUs());
        holder.tvSubVi.setVisibility((mode & 1) == 0 ? View.VISIBLE : View.GONE);
        holder.tvSubEn.setVisibility((mode & 2) == 0 ? View.VISIBLE : View.GONE);
        holder.tvPronounce.setVisibility((mode & 4) != 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setBackgroundColor(position == highlight ? Color.parseColor("#5adddddd") : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> listener.onClick(items, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView tvSubEn;
        final TextView tvSubVi;
        final TextView tvPronounce;

        Holder(View itemView) {
            super(itemView);
            tvSubEn = itemView.findViewById(R.id.tvSubEn);
            tvSubVi = itemView.findViewById(R.id.tvSubVi);
            tvPronounce = itemView.findViewById(R.id.tvPronounce);
        }
    }
}
