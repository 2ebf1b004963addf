/*
 * Holds a cell with two texts, tvName and tvCount. ButterKnife fills both from the cell view
 * during construction, and the two getters return them.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class WordTopicHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tvCount)
  public TextView tvCount;

  @BindView(R.id.tvName)
  public TextView tvName;

  public WordTopicHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public TextView getTvCount() {
    return this.tvCount;
  }

  public TextView getTvName() {
    return this.tvName;
  }
}
