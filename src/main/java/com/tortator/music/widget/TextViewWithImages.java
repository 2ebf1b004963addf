/*
 * Displays text in which tags like [img src=name/] are drawn as square inline images the height of
 * one line, and in which chosen words get coloured underlines. Text set through the setters below
 * goes through createSpannable, which scans for tags and puts an ImageSpan over each tag whose
 * name resolves to a drawable resource or contains "spin". The "spin" case loads an animated GIF
 * drawable whose callback is this view, so the Drawable.Callback methods redraw the view and
 * schedule the GIF's frames. setHighlightedText and setDot add the word spans after the image
 * spans and fall back to unspanned text if an offset is out of range.
 */
package com.tortator.music.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.tortator.music.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.GifLoader;
import unnamed.HiddenWord;

public class TextViewWithImages extends AppCompatTextView implements Drawable.Callback {
    public TextViewWithImages(Context context) {
        super(context);
    }

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithImages(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds a fresh Spannable copy of the text and inserts image spans into it; the height passed
     * in is the view's line height, so images match one text line.
     */
    private Spannable createSpannable(Context context, CharSequence text, int height,
                                      int imgBorderColor){
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
        insertImageSpans(context, spannable, height, imgBorderColor);
        return spannable;
    }

    private static ImageSpan createImageSpan(Context context, int id,
                                             int height, int imgBorderColor) {
        Drawable drawable = context.getResources().getDrawable(id);
        // mutate() gives this drawable its own state, so later changes to it do not reach other
        // drawables loaded from the same resource.
        drawable.mutate();
        // Bounds are a height-by-height square at the origin; with ALIGN_BOTTOM the image sits on
        // the bottom of the line rather than the baseline.
        drawable.setBounds(0, 0, height, height);
        return new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
    }


    private boolean insertImageSpans(Context context, Spannable spannable, int height, int imgBorderColor) {

        boolean didInsertImages = false;
        // [img src=lala_siren/]
        Pattern p = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E");
        Matcher m = p.matcher(spannable);

        while (m.find()) {
            // if already has spans - remove them
            ImageSpan[] spans = spannable.getSpans(m.start(), m.end(), ImageSpan.class);
            // Drops ImageSpans lying wholly inside this tag, so a text that already carries spans
            // does not get a second image stacked on the same tag; the loop stops at the first
            // span that reaches outside the tag.
            for (ImageSpan span : spans) {
                if (spannable.getSpanStart(span) >= m.start() && spannable.getSpanEnd(span) <= m.end())
                    spannable.removeSpan(span);
                else
                    break;
            }
            // insert new span
            String key = spannable.subSequence(m.start(1), m.end(1)).toString().trim();
            // getIdentifier returns 0 when no drawable has this name, in which case the tag stays
            // visible as plain text.
            Integer resourceId = context.getResources().getIdentifier(key, "drawable", context.getPackageName());
            // A name containing "spin" gets a span even without a matching resource, because the
            // spin span does not use the id.
            if (resourceId != 0 || key.contains("spin")) {
                ImageSpan span;
                if ( key.contains("spin")) {
                     span = createSpinSpan(context, resourceId, height, imgBorderColor);
                }else{
                     span = createImageSpan(context, resourceId, height, imgBorderColor);
                }
                // The span covers the whole tag, from "[" to "]", so the image is drawn in place
                // of the tag characters.
                spannable.setSpan(span,m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                didInsertImages = true;
            }
        }

        return didInsertImages;
    }

    private ImageSpan createSpinSpan(Context context, int id, int height, int imgBorderColor) {

        // Always loads the same GIF resource; the drawable may be null, so bounds and callback are
        // set only when loading succeeded.
        Drawable drawable = GifLoader.loadDrawable(context.getResources(), R.drawable.spin_gif_2);

        if (drawable != null) {
            drawable.setBounds(0, 0, height, height);
            // Registering this view as callback lets the animated drawable request redraws and
            // frame timing through the methods below.
            drawable.setCallback(this);
        }

        return new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
    }


    public void setHighlightedText(String text, String rawText, List<HiddenWord> wordList) {

        try {
            Spannable spans = createSpannable(getContext(), text, getLineHeight(), Color.YELLOW);

            // Each span starts at the first occurrence of the word's key in rawText and is as long
            // as the word. For example, rawText "a #1 b", key "#1" and word "cat" give the range 2
            // to 5 in the shown text. A key that is missing gives start -1, which makes setSpan
            // throw IndexOutOfBoundsException.
            if (wordList.size() > 0) {
                for (HiddenWord word : wordList) {
                    spans.setSpan(word.isRight() ? new HighlightSpan(this, Color.BLUE) : new HighlightSpan(this, Color.RED),
                            rawText.indexOf(word.getKey()),
                            rawText.indexOf(word.getKey()) + word.getWord().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }
            super.setText(spans, BufferType.SPANNABLE);
        } catch (java.lang.IndexOutOfBoundsException e) {
            // super.setText(CharSequence) passes through the overridden setText below, so the
            // fallback still gets image spans, just without highlights.
            super.setText(text);
            Log.e("setSpan", e.getMessage());
        } catch (java.lang.NullPointerException e) {
            super.setText(text);
            Log.e("setSpan null", e.getMessage());
        }

    }

    class HighlightSpan extends UnderlineSpan {

        int color;
        final TextViewWithImages owner;


        public HighlightSpan(TextViewWithImages owner, int color) {
            this.owner = owner;
            this.color = color;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            // Colours the word's glyphs and underlines them, blue for a right word and red
            // otherwise as chosen by the caller.
            tp.setColor(color);
            tp.setUnderlineText(true);
        }
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // invalidates the whole TextView rather than only the area of drawable 'who'
        invalidate();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // when is an absolute uptime in milliseconds while postDelayed needs a delay: when = now +
        // 100 posts the frame step 100 ms later.
        postDelayed(what, when - SystemClock.uptimeMillis());
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        // Cancels a pending frame step posted by scheduleDrawable.
        removeCallbacks(what);
    }

    /**
     * Same as setHighlightedText with the roles swapped: rawText is shown and offsets come from
     * text.
     */
    public void setDot(String rawText, String text, List<HiddenWord> wordEntries) {
        try {
            Spannable spans = createSpannable(getContext(), rawText, getLineHeight(), Color.YELLOW);

            if (wordEntries.size() > 0) {
                for (HiddenWord word : wordEntries) {
                    spans.setSpan(word.isRight() ? new HighlightSpan(this, Color.BLUE) : new HighlightSpan(this, Color.RED),
                            text.indexOf(word.getKey()),
                            text.indexOf(word.getKey()) + word.getWord().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }

            super.setText(spans, BufferType.SPANNABLE);
        } catch (java.lang.IndexOutOfBoundsException e) {
            super.setText(rawText);
            Log.e("setSpan", e.getMessage());
        } catch (java.lang.NullPointerException e) {
            super.setText(rawText);
            Log.e("setSpan null", e.getMessage());
        }

    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        try {
            // Always stores a spannable, whatever buffer type was asked for, so the image spans
            // survive.
            super.setText(createSpannable(getContext(), text, getLineHeight(), Color.YELLOW), BufferType.SPANNABLE);
        } catch (java.lang.NullPointerException e) {
            // If building the spannable throws NullPointerException, the text is stored unchanged
            // with the caller's type; calling the super method here does not re-enter this
            // override.
            super.setText(text, type);
            Log.e("setText", e.getMessage());
        }
    }
}
