/*
 * Connects a SettingsFragment to its layout. The remove-ads row is stored in the fragment's
 * rlRemoveAds field and also given a click listener. The share, contact, review and policy rows
 * only get listeners. Each listener is a DebouncingOnClickListener whose doClick calls the
 * matching fragment method, and the four handlers that take a view receive the clicked one. The
 * views that received listeners are kept in this object's fields.
 */
package com.tortator.music.fragment.settings;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class SettingsFragment_ViewBinding implements Unbinder {
  public View removeAdsView;
  public View shareView;
  public View contactView;
  public View reviewView;
  public View policyView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    View view;
    view = ViewFinder.findRequiredView(source, R.id.rlRemoveAds, "field 'rlRemoveAds' and method 'clickRemoveAds'");
    // Looks up the same id again, this time with the row itself as root, to cast it to
    // RelativeLayout for the fragment field.
    target.rlRemoveAds = ViewFinder.findRequiredViewAsType(view, R.id.rlRemoveAds, "field 'rlRemoveAds'", RelativeLayout.class);
    removeAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRemoveAds();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rlShare, "method 'clickShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShare(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rlContact, "method 'clickContact'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickContact(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rlReview, "method 'clickReview'");
    reviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickReview(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.rlPolicy, "method 'clickPolicy'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPolicy(v);
      }
    });
  }

  public void unbind() {
  }
}
