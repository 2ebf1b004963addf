/*
 * Fills the four public view fields of an ExampleStressHolder by looking up each layout id in the
 * source view. ButterKnife.bind in that holder's constructor reaches this class by its name.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class ExampleStressHolder_ViewBinding implements Unbinder {
  /**
   * Each class argument matches the declared type of its field, and the quoted text repeats the
   * field name. Renaming or retyping a field in the holder means changing it here too.
   */
  public ExampleStressHolder_ViewBinding(ExampleStressHolder target, View source) {
    target.tvEn = ViewFinder.findRequiredViewAsType(source, R.id.tvEn, "field 'tvEn'", TextView.class);
    target.tvPronounce = ViewFinder.findRequiredViewAsType(source, R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
    target.tvMean = ViewFinder.findRequiredViewAsType(source, R.id.tvMean, "field 'tvMean'", TextView.class);
    target.ivRead = ViewFinder.findRequiredViewAsType(source, R.id.ivRead, "field 'ivRead'", ImageView.class);
  }

  /**
   * Empty body, so the target's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
