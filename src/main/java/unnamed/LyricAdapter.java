/*
 * Shows lyric lines, each with an HTML-formatted English line and a translation line, in one row
 * layout. onBindViewHolder resets the recycled row and marks the selected line. When a line has an
 * example, its phrase and example are parsed into expressions that are highlighted in the lyric
 * and listed, with meanings and sample sentences, in a panel opened by a toggle. displayMode
 * decides which line shows; in mode 3 a tap reveals both for two seconds before resetHintTask
 * hides the English again. lastHolder and handler are shared by the tap handler, the timer and
 * binding.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class LyricAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onClick(List<LyricLine> items, int position);
    }

    private final String tag = LyricAdapter.class.getSimpleName();
    private List<LyricLine> items;
    private OnItemClickListener listener;
    private Context context;
    int selectedPosition = -1;
    /**
     * Values 0 to 3 are handled in onBindViewHolder. Any other value returns before visibility is
     * set, so the row keeps whatever the recycled holder last showed.
     */
    private int displayMode = 0;
    private Handler handler = new Handler();
    /**
     * The row last revealed by a tap in mode 3. resetHintTask acts on it, and binding cancels the
     * task when this holder is reused.
     */
    private SubHolder lastHolder;

    /**
     * Puts a revealed row back into the mode 3 state: hint text in the translation line and the
     * English line gone.
     */
    private Runnable resetHintTask = new Runnable() {

        @Override
        public void run() {
            lastHolder.getContentVi().setVisibility(View.VISIBLE);
            lastHolder.getContentVi().setText("C\u00e1c c\u00e2u \u0111\u00e3 \u0111\u01b0\u1ee3c \u1ea9n,\nnh\u1ea5n v\u00e0o \u0111\u00e2y \u0111\u1ec3 hi\u1ec3n th\u1ecb");
            lastHolder.getContentEn().setVisibility(View.GONE);
        }
    };


    /**
     * Phrase-like types share one color and DESC gets another; any other type gets 0, a fully
     * transparent color int.
     */
    private int getTypeColor(Expression.ExpressionType type) {
        Resources resources = context.getResources();
        if (type == Expression.ExpressionType.PATTERN
                || type == Expression.ExpressionType.IDIOM
                || type == Expression.ExpressionType.PHRASAL_VERB
                || type == Expression.ExpressionType.MAJOR_VERB) {
            return resources.getColor(R.color.pverb);
        } else if (type == Expression.ExpressionType.DESC) {
            return resources.getColor(R.color.pattern);
        }
        return 0;
    }

    /**
     * Treats ref as a case-insensitive regex and colors every match in the accent color. The spans
     * go onto ss itself, which is returned; a null or empty ref leaves it unchanged.
     */
    private SpannableString highlightMatches(String text, SpannableString ss, String ref) {
        Resources resources = context.getResources();
        if (!isEmpty(ref)) {
            String patternStr = ref;
            Pattern pattern = Pattern.compile(patternStr, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                ss.setSpan(new ForegroundColorSpan(resources
                                .getColor(R.color.colorAccent)), matcher.start(),
                        matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify the adapter, so rows already bound keep the old mode until the owner
     * refreshes them.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }


    public LyricAdapter(Context context, List<LyricLine> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemClick(int position, View view) {
        listener.onClick(items, position);
    }

    /**
     * Shows both lines, remembers this holder and restarts the two-second reset. Removing the
     * pending task first means repeated taps extend the reveal instead of letting an earlier timer
     * hide the line early.
     */
    private void onTranslationClick(SubHolder holder, LyricLine item, int position, View v) {
        holder.getContentEn().setText(Html.fromHtml(item.getStr_lyric_en()));
        holder.getContentVi().setText(item.getStr_lyric_vi());
        holder.getContentVi().setVisibility(View.VISIBLE);
        holder.getContentEn().setVisibility(View.VISIBLE);
        lastHolder = holder;
        handler.removeCallbacks(resetHintTask);
        handler.postDelayed(resetHintTask, 2000L);
        listener.onClick(items, position);
    }

    /**
     * origin is the text the parser reads, built by onBindViewHolder as '@' plus the phrase, a
     * newline and the example. Spans for every expression go onto ss, and one dock view per
     * matched expression is added to the row's container, each with its own example rows.
     */
    private void bindExpressions(SubHolder holder, SpannableString ss, String lyric, String origin) {
        holder.getExpressionToggle().setVisibility(View.VISIBLE);
        holder.getExpressionToggle().setOnClickListener(v -> {
            toggleDetail(holder, v);
        });

        ExpressionParser expressionParser = new ExpressionParser();
        expressionParser.autoex = origin;
        expressionParser.parseMore();

        List<Expression> expressionList = expressionParser.expressions;

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        for (Expression e : expressionList) {
            ss = highlightMatches(lyric, ss, e.ref);
        }

        Resources resources = context.getResources();

        if (expressionList != null && expressionList.size() > 0) {

            // Returns at most one match per expression that occurs in the lyric, sorted by
            // IndexComparator; expressions that never match get no dock.
            List<ExpressionMatch> matches = findExpressionMatches(lyric, ss, expressionList);

            for (ExpressionMatch match : matches) {
                Expression expression = match.getExpression();

                View dock = layoutInflater.inflate(R.layout.example_dock, null, false);

                TextView ref = (TextView) dock.findViewById(R.id.ref);
                TextView meaning = (TextView) dock.findViewById(R.id.meaning);
                LinearLayout examplePanel = (LinearLayout) dock.findViewById(R.id.examples);

                SpannableString matchText = new SpannableString(match.getMatchedString());
                matchText.setSpan(new HighlightSpan(getTypeColor(expression.type),
                        resources.getColor(R.color.colorAppBlack)), 0, matchText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ref.setText(highlightRef(match.getMatchedString(), matchText, expression.ref));


                // A missing description becomes an empty string, so the SpannableString below is
                // built from text rather than null and the meaning shows blank.
                if (isEmpty(expression.desc)) {
                    expression.desc = "";
                }

                SpannableString desc = new SpannableString(expression.desc);
                meaning.setText(highlightRef(expression.desc, desc, expression.ref));
                holder.getExpressionContainer().addView(dock);


                for (Expression.ExampleSentence example : expression.examples) {
                    View exampleDock = layoutInflater.inflate(R.layout.example_item, null, false);
                    examplePanel.addView(exampleDock);
                    TextView sentence = (TextView) exampleDock.findViewById(R.id.sentence);
                    TextView splitTranslate = (TextView) exampleDock.findViewById(R.id.translate);

                    if (isEmpty(example.sentence)) {
                        sentence.setVisibility(View.GONE);
                    } else {
                        sentence.setVisibility(View.VISIBLE);
                        SpannableString exampleText = new SpannableString(example.sentence.trim());
                        // The expression is highlighted where it occurs in the example, as plain text.
                        sentence.setText(highlightRef(example.sentence.trim(), exampleText, Pattern.quote(expression.ref)));
                    }


                    if (isEmpty(example.desc)) {
                        splitTranslate.setVisibility(View.GONE);
                    } else {
                        splitTranslate.setVisibility(View.VISIBLE);
                        splitTranslate.setText(example.desc.trim());
                    }
                }
            }
        }
    }

    private static void toggleDetail(SubHolder holder, View v) {
        if (holder.getExpressionPanel().getVisibility() == View.VISIBLE) {
            holder.getExpressionPanel().setVisibility(View.GONE);
        } else {
            holder.getExpressionPanel().setVisibility(View.VISIBLE);
        }
    }

    public static boolean isEmpty(String content) {
        return !(content != null && content.length() > 0);
    }

    private SpannableString highlightRef(String text, SpannableString ss, String ref) {
        Resources resources = context.getResources();
        if (!isEmpty(ref)) {
            String patternStr = ref;
            Pattern pattern = Pattern.compile(patternStr, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                ss.setSpan(new ForegroundColorSpan(resources
                                .getColor(R.color.colorAccent)), matcher.start(),
                        matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

    /**
     * Builds a regex from each expression's ref and colors every occurrence in ss with a span in
     * the expression's type color. Only the first occurrence is kept as that expression's match.
     */
    public List<ExpressionMatch> findExpressionMatches(String lyric, SpannableString ss, List<Expression> expressionList) {
        Resources resources = context.getResources();
        List<ExpressionMatch> matches = new ArrayList<ExpressionMatch>();

        for (Expression e : expressionList) {

            ExpressionMatch match = new ExpressionMatch(e);

            // A slot such as ' [1] ' or ' [*] ' with whitespace on both sides becomes a lazy
            // wildcard, so 'take [1] off' becomes 'take.*?off'.
            String ref = e.ref.replaceAll("\\s+\\[[\\d\\*]\\]\\s+", ".*?");

            // The ref must sit between boundaries made of input start or end, punctuation or
            // whitespace, so it does not match inside a longer word. These boundary characters
            // become part of the match and are stripped below.
            String patternStr = "($|[.?,!'\"%$]+|\\s+|^)" + ref + "($|[.?,!'\"%$]+|\\s+|^)";

            // A ref that starts with a non-letter may also follow word characters on its left.
            if (!Character.isLetter(ref.charAt(0))) {
                patternStr = "($|[.?,!'\"%$]+|\\s+|\\w+|^)" + ref + "($|[.?,!'\"%$]+|\\s+|^)";
            }

            // Every whitespace run in the pattern becomes \s+, so a single space in the ref
            // matches any spacing in the lyric.
            patternStr = patternStr.replaceAll("\\s+", "\\\\s+");
            String refPatternStr = ref.replaceAll("\\s+", "\\\\s+");

            Pattern pattern = Pattern.compile(patternStr, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(lyric);

            Matcher refMatcher;
            Pattern refPattern;
            int start, end;
            String exp;

            while (matcher.find()) {

                // The ref is searched again inside the outer match to drop the boundary
                // characters. Trace for lyric 'I take it off now' and ref 'take [1] off': the
                // outer match is ' take it off ' at 1 to 14, and the inner match is at 1 to 12 of
                // that. So start is 2, end is 13 and exp is 'take it off'.
                exp = lyric.substring(matcher.start(), matcher.end());
                refPattern = Pattern.compile(refPatternStr, Pattern.CASE_INSENSITIVE);
                refMatcher = refPattern.matcher(exp);
                refMatcher.find();

                exp = exp.substring(refMatcher.start(), refMatcher.end());

                start = matcher.start() + refMatcher.start();
                end = start + refMatcher.end();
                end = end - refMatcher.start();

                ss.setSpan(new HighlightSpan(getTypeColor(e.type),
                                resources.getColor(R.color.colorAppBlack)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Every occurrence is colored above, but once the match holds a string the rest
                // are skipped, so each expression is added to matches at most once.
                if (!isEmpty(match.getMatchedString()))
                    continue;

                match.setMatched(start, exp);
                matches.add(match);
            }
        }
        Collections.sort(matches, new IndexComparator());
        return matches;
    }

    /**
     * Orders matches by ascending getIndex. It is a raw Comparator, so it casts both arguments,
     * and anything other than an ExpressionMatch throws ClassCastException.
     */
    class IndexComparator implements Comparator {


        public int compareIndex(ExpressionMatch first, ExpressionMatch second) {
            return first.getIndex() - second.getIndex();
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareIndex((ExpressionMatch) o1, (ExpressionMatch) o2);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, final int position) {
        final LyricLine data = items.get(position);
        final SubHolder holder = (SubHolder) h;
        // A pending hint reset belongs to the row this holder showed before this bind.
        if (holder == lastHolder) handler.removeCallbacks(resetHintTask);
        holder.getContentEn().setText(Html.fromHtml(data.getStr_lyric_en()));
        holder.getContentVi().setText(data.getStr_lyric_vi());
        holder.getCardView().setBackgroundColor(position == selectedPosition ? Color.parseColor("#5adddddd") : ContextCompat.getColor(context, R.color.transparent));
        // A recycled holder may still carry docks, an open panel and a visible toggle from its
        // last line, so all three are reset before this line is bound.
        holder.getExpressionContainer().removeAllViews();
        holder.getExpressionPanel().setVisibility(View.GONE);
        holder.getExpressionToggle().setVisibility(View.GONE);

        // Expressions are built only for lines with an example. The phrase is highlighted and the
        // spannable is set before bindExpressions adds more spans to the same object.
        if (!isEmpty(data.getExample())) {
            SpannableString ss = new SpannableString(data.getStr_lyric_en());
            ss = highlightMatches(data.getStr_lyric_en(), ss, data.getPhrase());
            holder.getContentEn().setText(ss);
            bindExpressions(holder, ss, data.getStr_lyric_en(), "@" + data.getPhrase() + "\n" + data.getExample());
        }


        holder.getCardView().setOnClickListener(v -> {
            onItemClick(position, v);
        });


        switch (displayMode) {
            case 0: //show lyric and translation
                holder.getContentVi().setVisibility(View.VISIBLE);
                break;
            case 1: //show lyric, hide translation
                holder.getContentVi().setVisibility(View.INVISIBLE);
                break;
            case 2: //show translation, hide lyric
                holder.getContentVi().setVisibility(View.VISIBLE);
                holder.getContentEn().setVisibility(View.INVISIBLE);
                return;
            case 3: //hide lyric, click to display
                holder.getContentVi().setVisibility(View.VISIBLE);
                holder.getContentVi().setText("C\u00e1c c\u00e2u \u0111\u00e3 \u0111\u01b0\u1ee3c \u1ea9n,\nnh\u1ea5n v\u00e0o \u0111\u00e2y \u0111\u1ec3 hi\u1ec3n th\u1ecb");
                holder.getContentEn().setVisibility(View.GONE);


                // In this mode a tap reveals the line through onTranslationClick, which also calls
                // the item listener.
                holder.getCardView().setOnClickListener(v -> {
                    onTranslationClick(holder, data, position, v);
                });
                return;
            default:
                return;
        }

        // Reached only in modes 0 and 1. The English line must be made visible again because a
        // recycled holder may have hidden it in mode 2 or 3.
        holder.getContentEn().setVisibility(View.VISIBLE);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // create a new view
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_sub2, viewGroup, false);
        return new SubHolder(v);
    }
}
