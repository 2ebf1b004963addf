/*
 * Fills the fragment's rvItem field by looking up its id and type in the inflated view; unbind
 * does nothing, so the field stays set.
 */
package com.tortator.music.fragment.pronounce.ipa;

import android.view.View;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class SignIpaFragment_ViewBinding implements Unbinder {

    public SignIpaFragment_ViewBinding(SignIpaFragment target, View source) {
        target.rvItem = ViewFinder.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
