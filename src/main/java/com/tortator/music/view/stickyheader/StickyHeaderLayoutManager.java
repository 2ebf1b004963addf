/*
 * Adds, while attached, an item decoration that draws the topmost visible row's section header
 * over the list. Each frame it finds the section of the first visible child and rebinds one cached
 * header holder to it. It then measures and lays that view out at the list's width, and shifts it
 * up when the next header row comes close.
 */
package com.tortator.music.view.stickyheader;

import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import unnamed.SectionAdapter;

/**
 * A vertical list layout for a SectionAdapter that keeps the header of the topmost section drawn
 * at the top of the list; the next section's header pushes it up as it arrives.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {
    /**
     * A single holder is reused for every frame and section; it is created on first draw and
     * dropped on detach.
     */
    private SectionAdapter.HeaderViewHolder header;

    private final RecyclerView.ItemDecoration stickyHeader = new RecyclerView.ItemDecoration() {
        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            View top = parent.getChildAt(0);
            int position = top == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(top);
            // Nothing is drawn while the list is empty, when the first child has no adapter
            // position, or when the adapter is not a SectionAdapter.
            if (position == RecyclerView.NO_POSITION || !(parent.getAdapter() instanceof SectionAdapter)) return;
            SectionAdapter adapter = (SectionAdapter) parent.getAdapter();
            int section = adapter.getSectionForAdapterPosition(position);
            if (header == null) header = adapter.onCreateHeaderViewHolder(parent, 0);
            adapter.onBindHeaderViewHolder(header, section, 0);
            View view = header.itemView;
            // Width is exactly the list's width and height is unconstrained, so the header takes
            // its natural height.
            view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            int offset = 0;
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int childPosition = parent.getChildAdapterPosition(child);
                if (childPosition != RecyclerView.NO_POSITION
                        && adapter.getItemViewType(childPosition) == SectionAdapter.TYPE_HEADER) {
                    // With header height 48 and the next header row at top 30, the offset is -18,
                    // which pushes the sticky header up 18 px. A top of 100 gives 0, and the
                    // header stays put.
                    offset = Math.min(0, child.getTop() - view.getMeasuredHeight());
                    break;
                }
            }
            canvas.save();
            canvas.translate(0, offset);
            view.draw(canvas);
            canvas.restore();
        }
    };

    public StickyHeaderLayoutManager() {
        super(null);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addItemDecoration(stickyHeader);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(stickyHeader);
        // Clearing the holder makes the next attach build a fresh one from that list's adapter.
        header = null;
        super.onDetachedFromWindow(view, recycler);
    }
}
