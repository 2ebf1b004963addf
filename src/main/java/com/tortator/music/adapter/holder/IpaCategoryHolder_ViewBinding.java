/*
 * Assigns IpaCategoryHolder's tvTitle and rvItem from the source view, one typed lookup per layout
 * id, writing straight into the holder's public fields.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class IpaCategoryHolder_ViewBinding implements Unbinder {
  public IpaCategoryHolder_ViewBinding(IpaCategoryHolder target, View source) {
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // rvItem is looked up as a RecyclerView, so the view under this id in the layout has to be
    // one.
    target.rvItem = ViewFinder.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
  }

  /**
   * Empty body, so unbind clears nothing.
   */
  @Override
  public void unbind() {
  }
}
