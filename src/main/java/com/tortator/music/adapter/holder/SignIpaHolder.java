/*
 * Holds one row in a sectioned list with the texts tvWord, tvPronounce and tvMean plus an ivRead
 * image. Its views match ExampleStressHolder except that tvWord replaces tvEn. ButterKnife fills
 * the fields from the row view in the constructor.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

import unnamed.SectionAdapter;

public class SignIpaHolder extends SectionAdapter.ItemViewHolder {
  @BindView(R.id.ivRead)
  public ImageView ivRead;

  @BindView(R.id.tvMean)
  public TextView tvMean;

  @BindView(R.id.tvPronounce)
  public TextView tvPronounce;

  @BindView(R.id.tvWord)
  public TextView tvWord;

  public SignIpaHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public ImageView getIvRead() {
    return this.ivRead;
  }

  public TextView getTvMean() {
    return this.tvMean;
  }

  public TextView getTvPronounce() {
    return this.tvPronounce;
  }

  public TextView getTvWord() {
    return this.tvWord;
  }
}
