/*
 * Sets SignIpaHeaderHolder's tvTitle and collapseButton from the source view by layout id, writing
 * directly to the holder's public fields.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class SignIpaHeaderHolder_ViewBinding implements Unbinder {
  public SignIpaHeaderHolder_ViewBinding(SignIpaHeaderHolder target, View source) {
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // collapseButton is looked up as an ImageView, not a Button, so the layout view with this id
    // must be an image view.
    target.collapseButton = ViewFinder.findRequiredViewAsType(source, R.id.collapseButton, "field 'collapseButton'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
