/*
 * Sets IpaHolder.tvIpa to the TextView found under R.id.tvIpa in the source view. unbind has an
 * empty body and leaves the field set.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class IpaHolder_ViewBinding implements Unbinder {
  public IpaHolder_ViewBinding(IpaHolder target, View source) {
    target.tvIpa = ViewFinder.findRequiredViewAsType(source, R.id.tvIpa, "field 'tvIpa'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
