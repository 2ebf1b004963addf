/*
 * Connects a StressFragment to its inflated layout. The constructor finds the list, search icon,
 * title, detail text and ad container by id and stores each one in the matching fragment field.
 * setupViews reads every one of these fields. The back button gets a debounced click listener that
 * calls clickBack.
 */
package com.tortator.music.fragment.pronounce.stress;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class StressFragment_ViewBinding implements Unbinder {
  /**
   * Holds the back button view that received the click listener.
   */
  public View backView;

  public StressFragment_ViewBinding(final StressFragment target, View source) {
    target.rvItem = ViewFinder.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    target.ivSearch = ViewFinder.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDetail = ViewFinder.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.rlAds = ViewFinder.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
  }

  public void unbind() {
  }
}
