package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Marks an expression in a lyric: a background colour with its own text colour.
 */
public class HighlightSpan extends CharacterStyle {
    private final int backgroundColor;
    private final int textColor;

    public HighlightSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.bgColor = backgroundColor;
        paint.setColor(textColor);
    }
}
