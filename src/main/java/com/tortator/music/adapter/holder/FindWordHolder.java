/*
 * Gives adapters a find-the-word row's views through two getters, getContentEn for the
 * TextViewWithImages and getItemLayout for cvContainer; cvOuter is held on the row with no getter
 * of its own.
 */
package com.tortator.music.adapter.holder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.tortator.music.widget.TextViewWithImages;

/**
 * A find-the-word row (item_find_word).
 */
public class FindWordHolder extends RecyclerView.ViewHolder {
    TextViewWithImages tvSubEn;
    CardView cvContainer;
    CardView cvOuter;

    public FindWordHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextViewWithImages getContentEn() {
        return tvSubEn;
    }

    public CardView getItemLayout() {
        return cvContainer;
    }
}
