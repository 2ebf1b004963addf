/*
 * Binds a LyricTransHolder row that pairs a TextView, tvSubEn, with an EditText, etSubVi. This is
 * the only editable view among these bindings.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class LyricTransHolder_ViewBinding implements Unbinder {
  public LyricTransHolder_ViewBinding(LyricTransHolder target, View source) {
    target.tvSubEn = ViewFinder.findRequiredViewAsType(source, R.id.tvSubEn, "field 'tvSubEn'", TextView.class);
    // Typed as EditText, so the etSubVi view in the layout has to be an EditText or a subclass of
    // it.
    target.etSubVi = ViewFinder.findRequiredViewAsType(source, R.id.etSubVi, "field 'etSubVi'", EditText.class);
  }

  @Override
  public void unbind() {
  }
}
