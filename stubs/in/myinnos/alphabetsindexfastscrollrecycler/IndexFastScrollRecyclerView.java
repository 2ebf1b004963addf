/*
 * Stand-in for the AlphabetIndex Fast Scroll RecyclerView library (not served here): a vertical
 * RecyclerView whose index bar setters are accepted; the bar itself is not drawn.
 */
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class IndexFastScrollRecyclerView extends RecyclerView {
    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * This and each setter below ignore their argument in this stub, while the library applies
     * them to the index bar and letter preview it draws over the list.
     */
    public void setIndexBarCornerRadius(int radius) {
    }

    public void setIndexTextSize(int size) {
    }

    public void setIndexBarColor(String color) {
    }

    public void setIndexBarTransparentValue(float value) {
    }

    public void setIndexbarMargin(float margin) {
    }

    public void setIndexbarWidth(float width) {
    }

    public void setPreviewPadding(int padding) {
    }

    public void setIndexBarTextColor(String color) {
    }

    public void setPreviewTextSize(int size) {
    }

    public void setPreviewColor(String color) {
    }

    public void setPreviewTextColor(String color) {
    }

    public void setPreviewTransparentValue(float value) {
    }

    public void setIndexBarVisibility(boolean visible) {
    }

    public void setIndexBarStrokeVisibility(boolean visible) {
    }

    public void setIndexBarStrokeWidth(int width) {
    }

    public void setIndexBarStrokeColor(String color) {
    }

    public void setIndexbarHighLightTextColor(String color) {
    }

    public void setIndexBarHighLightTextVisibility(boolean visible) {
    }
}
