/*
 * Holds a language row's flag image and name text, both bound by ButterKnife from ivFlag and
 * tvLang in the constructor and used by callers as public fields.
 */
package com.tortator.music.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class LanguageHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ivFlag)
    public ImageView ivFlag;
    @BindView(R.id.tvLang)
    public TextView tvLang;

    public LanguageHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
