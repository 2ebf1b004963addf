/*
 * Fills SignIpaHolder's four public fields from the source view, one typed lookup per id, in the
 * order tvWord, tvPronounce, tvMean, ivRead.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class SignIpaHolder_ViewBinding implements Unbinder {
  /**
   * The quoted field names match the holder's fields, and each class argument matches that field's
   * declared type.
   */
  public SignIpaHolder_ViewBinding(SignIpaHolder target, View source) {
    target.tvWord = ViewFinder.findRequiredViewAsType(source, R.id.tvWord, "field 'tvWord'", TextView.class);
    target.tvPronounce = ViewFinder.findRequiredViewAsType(source, R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
    target.tvMean = ViewFinder.findRequiredViewAsType(source, R.id.tvMean, "field 'tvMean'", TextView.class);
    target.ivRead = ViewFinder.findRequiredViewAsType(source, R.id.ivRead, "field 'ivRead'", ImageView.class);
  }

  /**
   * Empty body, so nothing is released on unbind.
   */
  @Override
  public void unbind() {
  }
}
