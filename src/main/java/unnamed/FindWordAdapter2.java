package unnamed;

import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortator.music.R;
import com.tortator.music.adapter.holder.FindWordHolder;

import java.util.List;

/**
 * Rows are quiz lines. Each hidden word shows as a dot image, and the selected row shows a spinner
 * image in its place.
 */
public class FindWordAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(List<QuizLine> items, int position);
    }

    private final String tag = FindWordAdapter2.class.getSimpleName();
    private List<QuizLine> items;
    private OnItemClickListener listener;
    private Context context;
    int selectedPosition = -1;
    private int mode = 0;

    public FindWordAdapter2(Context context, List<QuizLine> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously selected row loses its highlight.
     * -1 selects no row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        QuizLine data = items.get(position);
        FindWordHolder holder = (FindWordHolder) h;
        List<HiddenWord> hiddenWords = data.getListHiddenWord();
        String text = data.getStr_lyric_en();
        // Each key is replaced in the running text, so later keys act on text that earlier
        // replacements already changed. The text is set on every pass, and the last pass decides
        // what is shown.
        for (final HiddenWord word : hiddenWords) {
            if(word.isHidden()){
                text = text.replace(word.getKey(),"[img src=dot/]" );
                holder.getContentEn().setText(text);
            }
            else{
                text = text.replace(word.getKey(), word.getWord());
                holder.getContentEn().setHighlightedText(text, data.getStr_lyric_en(), hiddenWords);
            }

        }
        // The selected row starts again from the original lyric, not from text, so none of the dot
        // images carry over into the spinner version.
        if (position == selectedPosition) {
            holder.getItemLayout().setBackgroundColor(Color.parseColor("#5adddddd"));
            String spinnerText = data.getStr_lyric_en();
            // the selected line shows a spinner in place of each hidden word
            for (final HiddenWord word : hiddenWords) {


                if(word.isHidden() ){
                    spinnerText = spinnerText.replace(word.getKey(), "[img src=spin/]");
                    holder.getContentEn().setText(spinnerText);

                }
                else{
                    spinnerText = spinnerText.replace(word.getKey(), word.getWord());
                    holder.getContentEn().setHighlightedText(spinnerText, data.getStr_lyric_en(), hiddenWords);
                }

            }

        } else {
            holder.getItemLayout().setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        }

        // The click passes the whole list and the position captured at bind time. A listener must
        // be set before any row is clicked.
        holder.getItemLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(items, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // create a new view
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_find_word, viewGroup, false);
        return new FindWordHolder(v);
    }
}
