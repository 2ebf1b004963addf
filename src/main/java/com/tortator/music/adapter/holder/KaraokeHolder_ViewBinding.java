/*
 * Sets a KaraokeHolder's tvSubEn to the TextView with id tvSubEn in the source view. This is the
 * only field this binding writes, and unbind does nothing.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class KaraokeHolder_ViewBinding implements Unbinder {
  public KaraokeHolder_ViewBinding(KaraokeHolder target, View source) {
    target.tvSubEn = ViewFinder.findRequiredViewAsType(source, R.id.tvSubEn, "field 'tvSubEn'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
