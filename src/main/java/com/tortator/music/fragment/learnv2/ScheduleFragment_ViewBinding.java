/*
 * Connects a ScheduleFragment to its inflated layout: the constructor looks up each bound view by
 * id, stores it in the fragment's matching field, and routes clicks on the back image to
 * clickBack.
 */
package com.tortator.music.fragment.learnv2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScheduleFragment_ViewBinding implements Unbinder {
  public View backView;

  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvStep = Utils.findRequiredViewAsType(source, R.id.rvStep, "field 'rvStep'", RecyclerView.class);
    target.tvDemo = Utils.findRequiredViewAsType(source, R.id.tvDemo, "field 'tvDemo'", TextView.class);
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    backView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a rapid
    // double tap calls clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
  }

  /**
   * unbind does nothing, so the fragment's fields and the back listener stay set after it is
   * called.
   */
  @Override
  public void unbind() {
  }
}
