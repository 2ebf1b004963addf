/*
 * Sets the StoreFragment's rvApp and pbLoading fields from the inflated layout when constructed.
 * Its unbind does nothing, so both fields stay set.
 */
package com.tortator.music.fragment.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * Neither view gets a click listener.
   */
  public StoreFragment_ViewBinding(StoreFragment target, View source) {
    this.target = target;

    target.rvApp = ViewFinder.findRequiredView(source, R.id.rvApp, "field 'rvApp'", RecyclerView.class);
    target.pbLoading = ViewFinder.findRequiredView(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
