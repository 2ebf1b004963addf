package com.tortator.music.fragment.pronounce.ipa;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

/**
 * Binds only the grid gvCompareWord, which CompareIpaFragment fills with words.
 */
public class CompareIpaFragment_ViewBinding implements Unbinder {

    public CompareIpaFragment_ViewBinding(CompareIpaFragment target, View source) {
        target.gvCompareWord = ViewFinder.findRequiredViewAsType(source, R.id.gvCompareWord, "field 'gvCompareWord'", GridView.class);
    }

    @Override
    public void unbind() {
        // Nothing is released here.
    }
}
