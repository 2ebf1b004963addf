/*
 * Fills CategoryVideoFragment's toolbar, tvTitle, rvMusic, aviLoading and rlAds from the inflated
 * view, and sends ivBack clicks to clickBack with the clicked view. Every lookup is required, so a
 * layout missing any of these ids makes construction fail.
 */
package com.tortator.music.fragment.video;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.Toolbar;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CategoryVideoFragment_ViewBinding implements Unbinder {
    public View backView;

    public CategoryVideoFragment_ViewBinding(final CategoryVideoFragment fragment, View view) {
        fragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        fragment.rvMusic = Utils.findRequiredViewAsType(view, R.id.rvMusic, "field 'rvMusic'", RecyclerView.class);
        fragment.aviLoading = Utils.findRequiredViewAsType(view, R.id.aviLoading, "field 'aviLoading'", AVLoadingIndicatorView.class);
        fragment.rlAds = Utils.findRequiredViewAsType(view, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
        View back = Utils.findRequiredView(view, R.id.ivBack, "method 'clickBack'");
        this.backView = back;
        // The debouncing listener ignores a click that follows another too quickly, so one double
        // tap pops only once. The clicked view is passed on because clickBack takes a View
        // parameter.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.clickBack(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
