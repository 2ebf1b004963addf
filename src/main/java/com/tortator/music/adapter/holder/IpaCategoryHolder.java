/*
 * Holds a cell made of a title text and a nested RecyclerView. ButterKnife fills tvTitle and
 * rvItem from the cell view during construction, and the getters hand them out.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class IpaCategoryHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.rvItem)
  public RecyclerView rvItem;

  @BindView(R.id.tvTitle)
  public TextView tvTitle;

  public IpaCategoryHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public RecyclerView getRvItem() {
    return this.rvItem;
  }

  public TextView getTvTitle() {
    return this.tvTitle;
  }
}
