/*
 * Binds the two views of a CategoryHolder row: the constructor looks up R.id.ivThumb as an
 * ImageView and R.id.tvName as a TextView in source, then stores them in the target's public
 * fields.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class CategoryHolder_ViewBinding implements Unbinder {
  public CategoryHolder_ViewBinding(CategoryHolder target, View source) {
    target.ivThumb = ViewFinder.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  /**
   * Empty body, so calling unbind leaves the target's fields as they were.
   */
  @Override
  public void unbind() {
  }
}
