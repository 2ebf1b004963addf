/*
 * Holds a video row's thumbnail and four text views, bound in the constructor and reachable both
 * as public fields and through getters. Two getters rename their view: getTvFavorite returns
 * tvLike and getTvViews returns tvSub, so callers using either name write to the same TextView;
 * tvTime has no getter.
 */
package com.tortator.music.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class VideoHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.ivThumb)
  public ImageView ivThumb;

  @BindView(R.id.tvTitle)
  public TextView tvTitle;

  @BindView(R.id.tvTime)
  public TextView tvTime;

  @BindView(R.id.tvLike)
  public TextView tvLike;

  @BindView(R.id.tvSub)
  public TextView tvSub;

  public VideoHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public ImageView getIvThumb() {
    return ivThumb;
  }

  public TextView getTvTitle() {
    return tvTitle;
  }

  public TextView getTvFavorite() {
    return tvLike;
  }

  public TextView getTvViews() {
    return tvSub;
  }
}
