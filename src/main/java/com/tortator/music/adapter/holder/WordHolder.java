/*
 * Row holder for a word entry. The constructor lets ButterKnife fill the seven @BindView fields
 * from the row view. The getters then expose them so an adapter can set the word, pronunciation,
 * word type, definition and sample text, plus the icon and sound images.
 */
package com.tortator.music.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class WordHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvWord)
    TextView tvWord;
    @BindView(R.id.tvPronounce)
    TextView tvPronounce;
    @BindView(R.id.tvWordType)
    TextView tvWordType;
    @BindView(R.id.tvDefinitionVi)
    TextView tvDefinitionVi;
    @BindView(R.id.tvSampleEn)
    TextView tvSampleEn;
    @BindView(R.id.ivSound)
    ImageView ivSound;

    public WordHolder(View itemView) {
        super(itemView);
        // Binding runs in the constructor, before any getter can be called. Without it every
        // getter would return null.
        ButterKnife.bind(this, itemView);
    }

    public ImageView getIvIcon() {
        return ivIcon;
    }

    public TextView getTvWord() {
        return tvWord;
    }

    public TextView getTvPronounce() {
        return tvPronounce;
    }

    public TextView getTvWordType() {
        return tvWordType;
    }

    public TextView getTvDefinitionVi() {
        return tvDefinitionVi;
    }

    public TextView getTvSampleEn() {
        return tvSampleEn;
    }

    public ImageView getIvSound() {
        return ivSound;
    }
}
