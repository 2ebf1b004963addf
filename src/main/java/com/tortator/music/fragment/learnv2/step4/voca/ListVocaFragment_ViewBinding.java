/*
 * Binds the vocabulary list screen's title, info text, recycler view and ad container into the
 * target fragment's fields. It attaches debounced click listeners on the learn and back views that
 * call clickLearn and clickBack.
 */
package com.tortator.music.fragment.learnv2.step4.voca;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class ListVocaFragment_ViewBinding implements Unbinder {
  public View learnView;

  public View backView;

  public ListVocaFragment_ViewBinding(final ListVocaFragment target, View source) {
    View view;
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvInfo = ViewFinder.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.rvVoca = ViewFinder.findRequiredViewAsType(source, R.id.rvVoca, "field 'rvVoca'", RecyclerView.class);
    target.rlAds = ViewFinder.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    // Unlike the learning screen's binding, the learn view here has no field on the target, only a
    // handler, so it is kept only in learnView.
    view = ViewFinder.findRequiredView(source, R.id.tvLearn, "method 'clickLearn'");
    learnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLearn();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  /**
   * Nothing is reset, so the fields and listeners stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
