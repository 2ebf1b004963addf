/*
 * Binds NotificationActivity's three text views and ad banner to the given layout and routes taps
 * on the back icon to clickBack. unbind reverses this by clearing the target's fields and the
 * click listener, so the activity's views are no longer held. Because target is null after the
 * first call, a second call throws IllegalStateException.
 */
package com.tortator.music.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.google.android.gms.ads.AdView;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  private View viewBack;

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvEn = ViewFinder.findRequiredViewAsType(source, R.id.tvEn, "field 'tvEn'", TextView.class);
    target.tvVi = ViewFinder.findRequiredViewAsType(source, R.id.tvVi, "field 'tvVi'", TextView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.admobBanner = ViewFinder.findRequiredViewAsType(source, R.id.adView, "field 'admobBanner'", AdView.class);
    // The back icon has no field of its own; it is kept in viewBack only so that unbind can remove
    // its listener.
    view = ViewFinder.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEn = null;
    target.tvVi = null;
    target.tvTitle = null;
    target.admobBanner = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
