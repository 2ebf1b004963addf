/*
 * Connects ListCategoryFragment to its layout: the constructor looks up each view and stores it in
 * the fragment's public fields, and it routes ivBack clicks to clickBack. unbind undoes both, and
 * it may run only once.
 */
package com.tortator.music.fragment.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListCategoryFragment_ViewBinding implements Unbinder {
  private ListCategoryFragment target;

  public View backView;

  public ListCategoryFragment_ViewBinding(final ListCategoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type, so a layout change fails here instead of later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvGenres = Utils.findRequiredViewAsType(source, R.id.rvGenres, "field 'rvGenres'", RecyclerView.class);
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    backView = view;
    // The debouncing listener ignores extra taps until the current one is handled, so a double tap
    // does not pop twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    ListCategoryFragment target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping the destroyed view hierarchy alive.
    target.toolbar = null;
    target.tvTitle = null;
    target.rvGenres = null;
    target.rlAds = null;

    // Removing the listener drops the anonymous class that references target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
