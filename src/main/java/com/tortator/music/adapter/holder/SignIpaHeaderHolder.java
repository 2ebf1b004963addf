/*
 * Holds a section header in a sectioned list, with a tvTitle text and a collapseButton image. The
 * constructor passes the view to the section adapter's header holder, then ButterKnife binds both
 * fields.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

import unnamed.SectionAdapter;

public class SignIpaHeaderHolder extends SectionAdapter.HeaderViewHolder {
  @BindView(R.id.collapseButton)
  public ImageView collapseButton;

  @BindView(R.id.tvTitle)
  public TextView tvTitle;

  public SignIpaHeaderHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public ImageView getCollapseButton() {
    return this.collapseButton;
  }

  public TextView getTvTitle() {
    return this.tvTitle;
  }
}
