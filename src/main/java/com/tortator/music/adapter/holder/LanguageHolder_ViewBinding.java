/*
 * Binds a LanguageHolder row. It stores the ImageView found under ivFlag and the TextView found
 * under tvLang from the source view into the target holder's fields.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class LanguageHolder_ViewBinding implements Unbinder {
  public LanguageHolder_ViewBinding(LanguageHolder target, View source) {
    target.ivFlag = ViewFinder.findRequiredViewAsType(source, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    target.tvLang = ViewFinder.findRequiredViewAsType(source, R.id.tvLang, "field 'tvLang'", TextView.class);
  }

  /**
   * No-op; the fields are not cleared.
   */
  @Override
  public void unbind() {
  }
}
