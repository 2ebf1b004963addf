/*
 * Shows lyric lines as RecyclerView rows, each with its English text, its translation and, when
 * the line has an example, colored highlights and an expandable panel. onBindViewHolder resets the
 * reused row and then passes the phrase and example to bindExamples. bindExamples parses them with
 * ExpressionParser, findMatches locates each expression in the sentence, and one inflated dock per
 * match lists its meaning and example sentences. displayMode picks which lines show; in mode 3 a
 * tap reveals a row and a Handler-delayed runnable hides it again. Taps reach
 * OnSentenceClickListener with the full list and the row position.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tortator.music.R;
import com.tortator.music.adapter.holder.SubHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExampleSentenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Position of the highlighted row, or -1 for none; it is compared with each position as that
     * row is bound.
     */
    int selectedPosition = -1;
    private Context context;
    private List<LyricLine> items;
    private OnSentenceClickListener listener;
    /**
     * 0 shows both lines, 1 only English, 2 only the translation, 3 hides both behind a hint; it
     * is read at each bind.
     */
    private int displayMode = 0;
    private final String className = ExampleSentenceAdapter.class.getSimpleName();

    public ExampleSentenceAdapter(Context context, List<LyricLine> songLines) {
        this.context = context;
        this.items = songLines;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Four verb, pattern and idiom types share one color and DESC gets another. Any other type
     * yields 0, which as an Android color int is fully transparent.
     */
    private int colorForType(Expression.ExpressionType type) {
        int color = 0;
        if (type == Expression.ExpressionType.PHRASAL_VERB
                || type == Expression.ExpressionType.PATTERN
                || type == Expression.ExpressionType.MAJOR_VERB
                || type == Expression.ExpressionType.IDIOM) {
            color = context.getResources().getColor(R.color.pverb);
        } else if (type == Expression.ExpressionType.DESC) {
            color = context.getResources().getColor(R.color.pattern);
        } else {
            color = 0;
        }
        return color;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LyricLine item = items.get(position);
        SubHolder subHolder = (SubHolder) holder;
        // A pending hint reset belongs to the row this holder showed before this bind.
        if (subHolder == currentHolder) handler.removeCallbacks(hideHintRunnable);
        // HTML in the English line is rendered here; when the line has an example, the text is
        // replaced below by a plain copy that carries highlight spans.
        subHolder.getTvLyricEn().setText(Html.fromHtml(item.getStr_lyric_en()));
        subHolder.getTvLyricVi().setText(item.getStr_lyric_vi());

        if (position == selectedPosition) {
            subHolder.getCardView().setBackgroundColor(Color.parseColor("#5adddddd"));
        } else {
            subHolder.getCardView().setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        }

        // Clears what an earlier row left in this recycled holder: its example docks, an open
        // detail panel and the expand icon.
        subHolder.getLayoutExamples().removeAllViews();
        subHolder.getLayoutDetail().setVisibility(View.GONE);
        subHolder.getIvExpand().setVisibility(View.GONE);

        if (!isBlank(item.getExample())) {
            SpannableString spannable = new SpannableString(item.getStr_lyric_en());
            highlightMatches(item.getStr_lyric_en(), spannable, item.getPhrase());
            subHolder.getTvLyricEn().setText(spannable);
            // The content handed to the parser is the phrase prefixed with "@", then a newline,
            // then the example text.
            bindExamples(subHolder, spannable, item.getStr_lyric_en(), "@" + item.getPhrase() + "\n" + item.getExample());
        }

        // click
        subHolder.getCardView().setOnClickListener((View v) -> onItemClick(position, v));

        switch (displayMode) {
            case 0: {
                subHolder.getTvLyricEn().setVisibility(View.VISIBLE);
                subHolder.getTvLyricVi().setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                subHolder.getTvLyricEn().setVisibility(View.VISIBLE);
                // INVISIBLE keeps the hidden line's space, so the row height matches mode 0; mode
                // 3 uses GONE for the English line instead.
                subHolder.getTvLyricVi().setVisibility(View.INVISIBLE);
                break;
            }
            case 2: {
                subHolder.getTvLyricEn().setVisibility(View.INVISIBLE);
                subHolder.getTvLyricVi().setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                subHolder.getTvLyricEn().setVisibility(View.GONE);
                subHolder.getTvLyricVi().setVisibility(View.VISIBLE);
                subHolder.getTvLyricVi().setText("Các câu đã được ẩn,\nnhấn vào đây để hiển thị");

                subHolder.getCardView().setOnClickListener((View v) -> onItemExpand(subHolder, item, position, v));
                break;
            }
        }
    }

    private SubHolder currentHolder;

    /**
     * Restores both lines and then reschedules hideHintRunnable for 2000 ms, so the hint returns 2
     * s after the latest tap. Removing the old callback first leaves only one reset pending. The
     * listener is notified last.
     */
    private void onItemExpand(SubHolder holder, LyricLine item, int position, View v) {
        holder.getTvLyricEn().setText(Html.fromHtml(item.getStr_lyric_en()));
        holder.getTvLyricVi().setText(item.getStr_lyric_vi());

        holder.getTvLyricEn().setVisibility(View.VISIBLE);
        holder.getTvLyricVi().setVisibility(View.VISIBLE);

        currentHolder = holder;

        handler.removeCallbacks(hideHintRunnable);
        handler.postDelayed(hideHintRunnable, 2000L);

        listener.onClick(items, position);
    }

    /**
     * A Handler made with no arguments uses the looper of the thread that builds the adapter, so
     * the delayed runnable runs on that thread and can change views there.
     */
    private Handler handler = new Handler();
    private Runnable hideHintRunnable = () -> {
        currentHolder.getTvLyricVi().setVisibility(View.VISIBLE);
        currentHolder.getTvLyricVi().setText("Các câu đã được ẩn,\nnhấn vào đây để hiển thị");
        currentHolder.getTvLyricEn().setVisibility(View.GONE);
    };

    private void onItemClick(int position, View v) {
        listener.onClick(items, position);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setOnSentenceClickListener(OnSentenceClickListener listener) {
        this.listener = listener;
    }

    /**
     * No refresh is triggered here; the new mode appears only as rows are bound again.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public interface OnSentenceClickListener {
        void onClick(List<LyricLine> items, int index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sub2, parent, false);
        return new SubHolder(view);
    }

    public static boolean isBlank(String s) {
        return s == null || s.length() <= 0;
    }

    /**
     * Treats ref as a case-insensitive regular expression and gives every match in desc an accent
     * foreground span on spannable, which it returns. The offsets come from desc, so spannable
     * must hold the same text.
     */
    private SpannableString highlightRef(String desc, SpannableString spannable, String ref) {
        Resources res = context.getResources();

        if (!isBlank(ref)) {
            Pattern pref = Pattern.compile(ref, Pattern.CASE_INSENSITIVE);
            Matcher mref = pref.matcher(desc);

            while (mref.find()) {
                spannable.setSpan(
                        new ForegroundColorSpan(res.getColor(R.color.colorAccent)),
                        mref.start(), mref.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannable;
    }

    private static void toggleExampleVisibility(SubHolder holder, View v) {
        if (holder.getLayoutDetail().getVisibility() == View.VISIBLE) {
            holder.getLayoutDetail().setVisibility(View.GONE);
        } else {
            holder.getLayoutDetail().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the expand icon, parses content into expressions and marks each expression in the
     * sentence. It then adds one dock per found expression to the holder's example layout, holding
     * a colored title, the meaning and the example rows.
     */
    private void bindExamples(final SubHolder holder, SpannableString spannable, String sentence, String content) {
        holder.getIvExpand().setVisibility(View.VISIBLE);
        holder.getIvExpand().setOnClickListener((View v) -> toggleExampleVisibility(holder, v));

        ExpressionParser parser = new ExpressionParser();
        parser.autoex = content;
        parser.parseMore();

        List<Expression> expressions = parser.expressions;

        LayoutInflater inflater = LayoutInflater.from(context);

        for (Expression e : expressions) {
            highlightMatches(sentence, spannable, e.ref);
        }

        Resources res = context.getResources();

        if (expressions != null && expressions.size() > 0) {
            List<ExpressionMatch> matches = findMatches(sentence, spannable, expressions);

            for (final ExpressionMatch m : matches) {
                final Expression e = m.getExpression();

                View dock = inflater.inflate(R.layout.example_dock, null, false);
                TextView titleRef = dock.findViewById(R.id.ref);
                TextView titleMeaning = dock.findViewById(R.id.meaning);
                LinearLayout layoutExs = dock.findViewById(R.id.examples);

                // The title is the text actually found in the sentence, which can differ from ref
                // in letter case or in the words that filled a placeholder.
                SpannableString title = new SpannableString(m.getMatchedString());

                title.setSpan(
                        new HighlightSpan(
                                colorForType(e.type),
                                res.getColor(R.color.colorWhite)),
                        0,
                        title.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                highlightRef(m.getMatchedString(), title, e.ref);
                titleRef.setText(title);

                // Writing "" back into the expression keeps the SpannableString below from ever
                // being built from null.
                if (isBlank(e.desc)) {
                    e.desc = "";
                }

                titleMeaning.setText(highlightRef(e.desc, new SpannableString(e.desc), e.ref));

                holder.getLayoutExamples().addView(dock);

                for (Expression.ExampleSentence ex : e.examples) {
                    View exampleItem = inflater.inflate(R.layout.example_item, null, false);
                    layoutExs.addView(exampleItem);

                    TextView exSentence = exampleItem.findViewById(R.id.sentence);
                    TextView exDesc = exampleItem.findViewById(R.id.translate);

                    if (isBlank(ex.sentence)) {
                        exSentence.setVisibility(View.GONE);
                    } else {
                        exSentence.setVisibility(View.VISIBLE);
                        // Pattern.quote makes ref literal here, whereas the title and meaning use
                        // ref as a regular expression. The sentence is trimmed for both the text
                        // and the span search, so the offsets line up.
                        exSentence.setText(highlightRef(ex.sentence.trim(), new SpannableString(ex.sentence.trim()), Pattern.quote(e.ref)));
                    }

                    if (isBlank(ex.desc)) {
                        exDesc.setVisibility(View.GONE);
                    } else {
                        exDesc.setVisibility(View.VISIBLE);
                        exDesc.setText(ex.desc.trim());
                    }
                }
            }
        }
    }

    class ExampleIndexComparator implements Comparator<ExpressionMatch> {
        @Override
        public int compare(ExpressionMatch left, ExpressionMatch right) {
            return left.getIndex() - right.getIndex();
        }
    }

    /**
     * Applies the same highlighting as highlightRef to the sentence: every case-insensitive regex
     * match of ref gets an accent foreground span.
     */
    private SpannableString highlightMatches(String sentence, SpannableString spannable, String ref) {
        Resources res = context.getResources();

        if (!isBlank(ref)) {
            Pattern pref = Pattern.compile(ref, Pattern.CASE_INSENSITIVE);
            Matcher mref = pref.matcher(sentence);

            while (mref.find()) {
                spannable.setSpan(
                        new ForegroundColorSpan(res.getColor(R.color.colorAccent)),
                        mref.start(), mref.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return spannable;
    }

    /**
     * For each expression, builds a regex that finds ref only between boundaries (the start or end
     * of the text, runs of punctuation, or whitespace). Every hit gets a HighlightSpan in the
     * type's color, and the first hit becomes an ExpressionMatch. Expressions with no hit are left
     * out, and the results are sorted with ExampleIndexComparator.
     */
    public List<ExpressionMatch> findMatches(String sentence, SpannableString spannable, List<Expression> expressions) {
        Resources res = context.getResources();
        List<ExpressionMatch> results = new ArrayList<>();

        for (Expression e : expressions) {
            ExpressionMatch result = new ExpressionMatch(e);
            String ref = e.ref;

            // placeholders such as [1] or [*] in ref match any text in between
            ref = ref.replaceAll("\\s+\\[[\\d\\*]\\]\\s+", ".*?");

            // The boundary groups belong to the match, so a hit such as " look it up " includes
            // the space before and after the expression.
            String pattern = "($|[.?,!'\"%$]+|\\s+|^)" + ref + "($|[.?,!'\"%$]+|\\s+|^)";

            // A ref that starts with a non-letter, such as an apostrophe, may also follow word
            // characters, so "'s" can match at the end of "John's".
            if (!Character.isLetter(ref.charAt(0))) {
                pattern = "($|[.?,!'\"%$]+|\\s+|\\w+|^)" + ref + "($|[.?,!'\"%$]+|\\s+|^)";
            }

            // Literal spaces in the pattern and in ref become \s+, so any run of whitespace in the
            // sentence matches. The escaped \s+ already in the boundary groups holds no real space
            // and stays unchanged.
            pattern = pattern.replaceAll("\\s+", "\\\\s+");
            ref = ref.replaceAll("\\s+", "\\\\s+");

            Pattern pExp = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
            Matcher mExp = pExp.matcher(sentence);

            // highlight
            while (mExp.find()) {
                String matchString = sentence.substring(mExp.start(), mExp.end());

                Pattern pref = Pattern.compile(ref, Pattern.CASE_INSENSITIVE);
                Matcher mref = pref.matcher(matchString);

                mref.find();
                matchString = matchString.substring(mref.start(), mref.end());

                // Example: in "Please look it up now" with ref "look.*?up", the outer match starts
                // at 6 (the space) and mref finds 1 to 11 inside it. So trueStart = 6 + 1 = 7 and
                // trueEnd = 11 + 7 - 1 = 17, which spans exactly "look it up".
                int trueStart = (mExp.start() + mref.start());
                int trueEnd = (mref.end() + trueStart - mref.start());

                spannable.setSpan(
                        new HighlightSpan(
                                colorForType(e.type),
                                res.getColor(R.color.colorWhite)),
                        trueStart,
                        trueEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Every hit is highlighted, but only the first one fills the match and is added to
                // results, so each expression appears at most once.
                if (isBlank(result.getMatchedString())) {
                    // firstMatch
                    result.setMatched(trueStart, matchString);
                    results.add(result);
                }
            }
        }

        Collections.sort(results, new ExampleIndexComparator());
        return results;
    }
}
