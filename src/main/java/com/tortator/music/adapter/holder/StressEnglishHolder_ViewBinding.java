/*
 * Sets StressEnglishHolder.tvTitle to the TextView found under R.id.tvTitle in the source view.
 * unbind has an empty body and leaves the field as bound.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class StressEnglishHolder_ViewBinding implements Unbinder {
  public StressEnglishHolder_ViewBinding(StressEnglishHolder target, View source) {
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
