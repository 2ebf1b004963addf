/*
 * Binds IpaCategoryFragment to its layout: rvItem, ivSearch and tvTitle fill fragment fields, and
 * ivBack gets a debounced listener that calls clickBack.
 */
package com.tortator.music.fragment.pronounce.ipa;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class IpaCategoryFragment_ViewBinding implements Unbinder {
    public View viewIvBack;

    public IpaCategoryFragment_ViewBinding(IpaCategoryFragment target, View source) {
        View view;
        target.rvItem = ViewFinder.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
        target.ivSearch = ViewFinder.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // ivBack is listener-only; the fragment has no field for it, and viewIvBack here keeps the
        // reference.
        view = ViewFinder.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
        viewIvBack = view;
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
