/*
 * Binds toolbar, rvVoca and aviLoading into a VocaFragment. It also routes clicks on tvLearn to
 * clickLearn through a debouncing listener and keeps the tvLearn view in tvLearnView. unbind
 * clears only the target reference and throws if it is already null, so a second call fails.
 */
package com.tortator.music.fragment.voca;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class VocaFragment_ViewBinding implements Unbinder {
  private VocaFragment target;

  private View tvLearnView;

  public VocaFragment_ViewBinding(final VocaFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvVoca = ViewFinder.findRequiredView(source, R.id.rvVoca, "field 'rvVoca'", RecyclerView.class);
    target.aviLoading = ViewFinder.findRequiredView(source, R.id.aviLoading, "field 'aviLoading'", AVLoadingIndicatorView.class);
    view = ViewFinder.findRequiredView(source, R.id.tvLearn, "method 'clickLearn'");
    tvLearnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, so the click still reaches the fragment after
        // unbind sets the field to null.
        target.clickLearn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
