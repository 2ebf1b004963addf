/*
 * Wires SingerFragment's views by hand. The constructor fills rvItem and tvTitle from the inflated
 * view and routes clicks on ivBack to clickBack. Each lookup is required, so a layout without one
 * of these ids fails here rather than later.
 */
package com.tortator.music.fragment.singer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SingerFragment_ViewBinding implements Unbinder {
    public View backView;

    public SingerFragment_ViewBinding(final SingerFragment fragment, View view) {
        fragment.rvItem = Utils.findRequiredViewAsType(view, R.id.rvItem, "field 'rvItem'", IndexFastScrollRecyclerView.class);
        fragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View back = Utils.findRequiredView(view, R.id.ivBack, "method 'clickBack'");
        this.backView = back;
        // ButterKnife's debouncing listener drops a click that comes right after another, so a
        // double tap calls clickBack once.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
