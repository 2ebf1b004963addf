/*
 * Holds the four views of one row in a sectioned list and extends the section adapter's item
 * holder. The constructor passes the row view up, then ButterKnife fills the annotated fields, and
 * the getters return them.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

import unnamed.SectionAdapter;

public class ExampleStressHolder extends SectionAdapter.ItemViewHolder {
  @BindView(R.id.ivRead)
  public ImageView ivRead;

  @BindView(R.id.tvEn)
  public TextView tvEn;

  @BindView(R.id.tvMean)
  public TextView tvMean;

  @BindView(R.id.tvPronounce)
  public TextView tvPronounce;

  public ExampleStressHolder(View view) {
    super(view);
    // The fields stay null until this call runs. They must stay non-private because the matching
    // _ViewBinding class writes them directly.
    ButterKnife.bind(this, view);
  }

  public ImageView getIvRead() {
    return this.ivRead;
  }

  public TextView getTvEn() {
    return this.tvEn;
  }

  public TextView getTvMean() {
    return this.tvMean;
  }

  public TextView getTvPronounce() {
    return this.tvPronounce;
  }
}
