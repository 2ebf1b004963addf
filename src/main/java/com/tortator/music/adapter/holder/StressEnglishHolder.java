/*
 * Holds a list cell that has only a title text. ButterKnife sets tvTitle from the cell view in the
 * constructor, and getTvTitle returns it.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class StressEnglishHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tvTitle)
  public TextView tvTitle;

  public StressEnglishHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public TextView getTvTitle() {
    return this.tvTitle;
  }
}
