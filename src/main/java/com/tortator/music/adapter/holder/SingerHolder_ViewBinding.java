/*
 * Binds a SingerHolder row's ivThumb image and tvName text into the target. It uses the same ids
 * and view types as CategoryHolder_ViewBinding.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class SingerHolder_ViewBinding implements Unbinder {
  public SingerHolder_ViewBinding(SingerHolder target, View source) {
    target.ivThumb = ViewFinder.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
