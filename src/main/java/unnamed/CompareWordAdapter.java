/*
 * Lays out minimal pairs as cells, two per pair: cell position p shows word1 of pair p/2 when p is
 * even and word2 when it is odd. So 3 pairs give 6 cells, and position 5 is word2 of the third
 * pair. Each cell shows the marked-up word with its marked letters in red and the matching IPA on
 * the next line.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortator.music.R;

import org.jsoup.Jsoup;

import java.util.List;

/**
 * The minimal pairs in a two-column grid, each word with its IPA under it; a tap hands the plain
 * word to the listener.
 */
public class CompareWordAdapter extends BaseAdapter {
    public interface OnWordClickListener {
        void onWordClick(String word);
    }

    private final Context context;
    private final List<ListenWord> words;
    private OnWordClickListener listener;

    public CompareWordAdapter(Context context, List<ListenWord> words) {
        this.context = context;
        this.words = words;
    }

    public void setOnWordClickListener(OnWordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return words.size() * 2;
    }

    @Override
    public String getItem(int position) {
        ListenWord pair = words.get(position / 2);
        return position % 2 == 0 ? pair.getWord1() : pair.getWord2();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as they are, so the root of item_compare_word must be a
        // TextView.
        TextView cell = convertView != null ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(R.layout.item_compare_word, parent, false);
        ListenWord pair = words.get(position / 2);
        String pronounce = position % 2 == 0 ? pair.getWord1Pr() : pair.getWord2Pr();
        cell.setText(TextUtils.concat(AppUtils.highlight(getItem(position), Color.RED), "\n", pronounce));
        // The markup is stripped before the word is handed on, so "s<b>ee</b>" reaches the
        // listener as "see"; a listener must be set before any tap.
        cell.setOnClickListener(v -> listener.onWordClick(Jsoup.parse(getItem(position)).text()));
        return cell;
    }
}
