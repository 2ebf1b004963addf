package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * A topic's words, one row each: the word with its transcript, and its meaning.
 */
public class VocabularyAdapter extends RecyclerView.Adapter<VocabularyAdapter.Holder> {
    private final Context context;
    private final List<Vocabulary> words;

    public VocabularyAdapter(Context context, List<Vocabulary> words) {
        this.context = context;
        this.words = words;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Vocabulary word = words.get(position);
        holder.tvWord.setText(word.getVoca() + " " + word.getTranscript());
        holder.tvMean.setText(word.getMeaning());
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView tvWord;
        final TextView tvMean;

        Holder(View view) {
            super(view);
            tvWord = view.findViewById(android.R.id.text1);
            tvMean = view.findViewById(android.R.id.text2);
        }
    }
}
