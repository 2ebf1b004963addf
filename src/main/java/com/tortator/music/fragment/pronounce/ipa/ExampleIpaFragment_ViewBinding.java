/*
 * Stores the view with id rvItem into the fragment's RecyclerView field; no listener is set, so
 * there is nothing for unbind to detach.
 */
package com.tortator.music.fragment.pronounce.ipa;

import android.view.View;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class ExampleIpaFragment_ViewBinding implements Unbinder {

    public ExampleIpaFragment_ViewBinding(ExampleIpaFragment target, View source) {
        target.rvItem = ViewFinder.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Nothing is released here.
    }
}
