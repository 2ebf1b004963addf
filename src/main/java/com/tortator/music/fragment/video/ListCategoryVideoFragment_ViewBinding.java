/*
 * Fills ListCategoryVideoFragment's toolbar, tvTitle, rvGenres and rlAds from the inflated view
 * and forwards ivBack clicks to clickBack. Each lookup is required, so the layout must hold every
 * one of these ids or construction fails.
 */
package com.tortator.music.fragment.video;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.Toolbar;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListCategoryVideoFragment_ViewBinding implements Unbinder {
    public View backView;

    public ListCategoryVideoFragment_ViewBinding(final ListCategoryVideoFragment fragment, View view) {
        fragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        fragment.rvGenres = Utils.findRequiredViewAsType(view, R.id.rvGenres, "field 'rvGenres'", RecyclerView.class);
        fragment.rlAds = Utils.findRequiredViewAsType(view, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
        View back = Utils.findRequiredView(view, R.id.ivBack, "method 'clickBack'");
        this.backView = back;
        // A debounced listener drops a click arriving right after another, which keeps a double
        // tap from popping twice. clickBack receives the clicked view.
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
