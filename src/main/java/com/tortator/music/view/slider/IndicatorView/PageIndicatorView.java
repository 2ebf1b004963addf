/*
 * Draws one dot per page in 16 dp cells, with the selected page's dot in the accent colour.
 * setViewPager reads the current page and the page count and listens for page changes.
 * setDynamicCount also registers for adapter changes, which rerun updateCount, and it only takes
 * effect after setViewPager once the pager has an adapter.
 */
package com.tortator.music.view.slider.IndicatorView;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per page of a ViewPager, the current page's dot filled; with a dynamic count the dots
 * follow the pager adapter's count.
 */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int count;
    private int selected;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                invalidate();
            }
        });
        selected = pager.getCurrentItem();
        updateCount();
    }

    public void setDynamicCount(boolean dynamicCount) {
        // Does nothing when called before setViewPager, before the pager has an adapter, or with
        // false.
        if (viewPager != null && viewPager.getAdapter() != null && dynamicCount) {
            viewPager.getAdapter().registerDataSetObserver(observer);
        }
    }

    private void updateCount() {
        count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        // requestLayout is needed as well as invalidate, because the measured width depends on
        // count.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (count * 16 * density), widthMeasureSpec), resolveSize((int) (16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // Centres the row of cells. With 3 dots at density 2 the row is 96 px, so in a 200 px view
        // it starts at 52, and the dot centres fall at 68, 100 and 132, each with radius 8 px.
        float start = (getWidth() - count * 16 * density) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? 0xFFFF673D : 0xFFBDBDBD);
            canvas.drawCircle(start + (i * 16 + 8) * density, getHeight() / 2f, 4 * density, paint);
        }
    }
}
