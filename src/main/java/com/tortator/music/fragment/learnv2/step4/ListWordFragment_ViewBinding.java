/*
 * Connects a ListWordFragment to its layout: tvTitle, rvItem and rlAds are stored typed in the
 * fragment, tvLearn is stored and forwards taps to clickLearn, and ivBack only forwards taps to
 * clickBack. Both clickable views are also kept in this binding's fields, each with a butterknife
 * DebouncingOnClickListener.
 */
package com.tortator.music.fragment.learnv2.step4;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class ListWordFragment_ViewBinding implements Unbinder {
    public View tvLearnView;
    public View ivBackView;

    public ListWordFragment_ViewBinding(final ListWordFragment fragment, View source) {
        fragment.tvTitle = ViewFinder.findViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        fragment.rvItem = ViewFinder.findViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
        View view = ViewFinder.findView(source, R.id.tvLearn, "field 'tvLearn' and method 'clickLearn'");
        fragment.tvLearn = ViewFinder.castView(view, R.id.tvLearn, "field 'tvLearn'", TextView.class);
        this.tvLearnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.clickLearn();
            }
        });
        fragment.rlAds = ViewFinder.findViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
        view = ViewFinder.findView(source, R.id.ivBack, "method 'clickBack'");
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.clickBack();
            }
        });
    }

    /**
     * Empty, so the fragment fields and both listeners stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}
