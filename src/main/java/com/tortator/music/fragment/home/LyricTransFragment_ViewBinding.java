/*
 * Connects LyricTransFragment to its layout: it fills the toolbar, title and lyric list fields. It
 * also routes taps on tvUpdate and ivBack to clickUpdate and clickBack, which take no view
 * argument. Each clickable view is kept in its own field so unbind can detach its listener, and
 * unbind clears everything and may run only once.
 */
package com.tortator.music.fragment.home;

import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.Toolbar;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LyricTransFragment_ViewBinding implements Unbinder {
  private LyricTransFragment target;

  public View updateView;

  public View backView;

  public LyricTransFragment_ViewBinding(final LyricTransFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvLyric = Utils.findRequiredViewAsType(source, R.id.rvLyric, "field 'rvLyric'", RecyclerView.class);
    // The single view variable is reused for both clickable views; updateView and backView keep
    // the references that unbind needs.
    view = Utils.findRequiredView(source, R.id.tvUpdate, "method 'clickUpdate'");
    updateView = view;
    // Debouncing stops a quick double tap from opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    LyricTransFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.rvLyric = null;

    // Both listeners are removed because they reference target through the anonymous classes.
    updateView.setOnClickListener(null);
    updateView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
