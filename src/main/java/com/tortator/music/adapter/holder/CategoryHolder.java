/*
 * Row holder for a category list item: ButterKnife.bind fills the public ivThumb and tvName fields
 * from the row's ids, and callers set the views directly.
 */
package com.tortator.music.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class CategoryHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.ivThumb)
  public ImageView ivThumb;

  @BindView(R.id.tvName)
  public TextView tvName;

  public CategoryHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
