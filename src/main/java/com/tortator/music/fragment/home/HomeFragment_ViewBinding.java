/*
 * Connects HomeFragment to its layout: three RecyclerViews and the SliderLayout are found as
 * required views and written into the fragment. Three clickable views get debounced listeners that
 * call clickSearch, clickMoreViews and clickFavorite. Each clickable view is kept in its own field
 * so unbind can remove exactly those listeners after clearing the fragment's fields.
 */
package com.tortator.music.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.tortator.music.view.slider.SliderLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binding for HomeFragment: fills its lists and slider and wires search and the two "more" views.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View searchView;

  private View moreViewsView;

  private View moreFavoriteView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view; its value is saved to a field before the next
    // lookup overwrites it.
    View view;
    target.rvTopView = Utils.findRequiredViewAsType(source, R.id.rvTopView, "field 'rvTopView'", RecyclerView.class);
    target.rvFavorite = Utils.findRequiredViewAsType(source, R.id.rvFavorite, "field 'rvFavorite'", RecyclerView.class);
    target.rvListTitle = Utils.findRequiredViewAsType(source, R.id.rvListTitle, "field 'rvListTitle'", RecyclerView.class);
    target.imageSlider = Utils.findRequiredViewAsType(source, R.id.imageSlider, "field 'imageSlider'", SliderLayout.class);
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'clickSearch'");
    searchView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoreMoreView, "method 'clickMoreViews'");
    moreViewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMoreViews(v);
      }
    });
    // The tvMoreFavorite view calls clickFavorite, not a method named after the view.
    view = Utils.findRequiredView(source, R.id.tvMoreFavorite, "method 'clickFavorite'");
    moreFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFavorite(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind: target is set to null on the first call, so a repeat throws
    // instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopView = null;
    target.rvFavorite = null;
    target.rvListTitle = null;
    target.imageSlider = null;

    searchView.setOnClickListener(null);
    searchView = null;
    moreViewsView.setOnClickListener(null);
    moreViewsView = null;
    moreFavoriteView.setOnClickListener(null);
    moreFavoriteView = null;
  }
}
