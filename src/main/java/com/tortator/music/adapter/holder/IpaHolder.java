/*
 * Holds a cell with a single text view, tvIpa. ButterKnife sets it from the cell view in the
 * constructor, and getTvIpa returns that field.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class IpaHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tvIpa)
  public TextView tvIpa;

  public IpaHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public TextView getTvIpa() {
    return this.tvIpa;
  }
}
