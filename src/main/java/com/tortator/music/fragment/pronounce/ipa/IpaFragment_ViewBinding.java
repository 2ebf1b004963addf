/*
 * Binds IpaFragment to its layout. tvTitle, vpPager, tabs and rlAds fill fragment fields, and
 * ivBack gets a debounced listener that calls clickBack.
 */
package com.tortator.music.fragment.pronounce.ipa;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;

import com.tortator.music.R;
import android.support.design.widget.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class IpaFragment_ViewBinding implements Unbinder {
    public View viewIvBack;

    public IpaFragment_ViewBinding(IpaFragment target, View source) {
        View view;
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.vpPager = ViewFinder.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
        target.tabs = ViewFinder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.rlAds = ViewFinder.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
        // ivBack is listener-only; the fragment keeps no field for it, and the view is held in
        // viewIvBack here.
        view = ViewFinder.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
        viewIvBack = view;
        // Butterknife's DebouncingOnClickListener lets only the first tap in a burst reach
        // clickBack, so a double tap pops once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
        // Nothing is released here.
    }
}
