/*
 * Connects SearchFragment to its layout: the constructor fills the fragment's view fields. It also
 * routes taps on ivCloseSearch and ivBack to clickCloseSearch and clickBack through debouncing
 * listeners. Both clickable views are kept in fields of this class so unbind can remove their
 * listeners. unbind nulls the fragment's fields and these references, and it throws if called
 * twice.
 */
package com.tortator.music.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.tortator.music.view.FlowLayout;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  public View closeSearchView;

  public View backView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // ivCloseSearch is both a bound field and a click target, so it is looked up once with
    // findRequiredView and then cast, and the same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivCloseSearch, "field 'ivCloseSearch' and method 'clickCloseSearch'");
    // castView throws if the view found is not an ImageView, naming the field in the message.
    target.ivCloseSearch = Utils.castView(view, R.id.ivCloseSearch, "field 'ivCloseSearch'", ImageView.class);
    closeSearchView = view;
    // Debouncing stops a quick double tap from calling clickCloseSearch twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCloseSearch(v);
      }
    });
    target.rvSong = Utils.findRequiredViewAsType(source, R.id.rvSong, "field 'rvSong'", RecyclerView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.aviLoading = Utils.findRequiredViewAsType(source, R.id.aviLoading, "field 'aviLoading'", AVLoadingIndicatorView.class);
    target.flKeyword = Utils.findRequiredViewAsType(source, R.id.flKeyword, "field 'flKeyword'", FlowLayout.class);
    target.llKeyword = Utils.findRequiredViewAsType(source, R.id.llKeyword, "field 'llKeyword'", LinearLayout.class);
    target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    // The view variable is reused here; backView keeps this second reference separately.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A cleared target shows an earlier unbind, and a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment does not keep the destroyed view tree alive.
    target.etSearch = null;
    target.ivCloseSearch = null;
    target.rvSong = null;
    target.tvMsg = null;
    target.aviLoading = null;
    target.flKeyword = null;
    target.llKeyword = null;
    target.rlAds = null;

    // Both listeners are detached because their anonymous classes reference target.
    closeSearchView.setOnClickListener(null);
    closeSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
