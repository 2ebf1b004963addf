/*
 * Assigns WordTopicHolder's tvName and tvCount from the source view by layout id, both as
 * TextViews. unbind has an empty body and leaves both fields in place.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class WordTopicHolder_ViewBinding implements Unbinder {
  public WordTopicHolder_ViewBinding(WordTopicHolder target, View source) {
    target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCount = ViewFinder.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
