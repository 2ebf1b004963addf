/*
 * Holds the views of one lyric card: two cards (cvContainer, cvOuter), the texts tvSubEn, tvSubVi
 * and tvPronounce, the ivMore image, and an example area made of a RelativeLayout and a
 * LinearLayout. ButterKnife fills every annotated field from the card view in the constructor.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class LyricsHolder extends RecyclerView.ViewHolder {
  /**
   * The view is found by the layout id container, not by the field name. The annotation id alone
   * decides which view is bound, so renaming the field does not change the lookup.
   */
  @BindView(R.id.container)
  public CardView cvContainer;

  /**
   * cvOuter has no getter and is reached only through this public field.
   */
  @BindView(R.id.outer)
  public CardView cvOuter;

  @BindView(R.id.ivMore)
  public ImageView ivMore;

  /**
   * The id example_group differs from the field name. Keep the annotation in step if the layout id
   * changes.
   */
  @BindView(R.id.example_group)
  public LinearLayout llExampleGroup;

  @BindView(R.id.example_container)
  public RelativeLayout rlExampleContainer;

  @BindView(R.id.tvPronounce)
  public TextView tvPronounce;

  @BindView(R.id.tvSubEn)
  public TextView tvSubEn;

  @BindView(R.id.tvSubVi)
  public TextView tvSubVi;

  /**
   * super must run before binding, and all eight fields are null until ButterKnife.bind returns.
   */
  public LyricsHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public CardView getCvContainer() {
    return this.cvContainer;
  }

  public ImageView getIvMore() {
    return this.ivMore;
  }

  public LinearLayout getLlExampleGroup() {
    return this.llExampleGroup;
  }

  public RelativeLayout getRlExampleContainer() {
    return this.rlExampleContainer;
  }

  public TextView getTvPronounce() {
    return this.tvPronounce;
  }

  public TextView getTvSubEn() {
    return this.tvSubEn;
  }

  public TextView getTvSubVi() {
    return this.tvSubVi;
  }
}
