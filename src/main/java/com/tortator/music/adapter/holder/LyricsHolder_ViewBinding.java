/*
 * Fills all eight public fields of a LyricsHolder from the source view, one lookup per layout id.
 * Four ids differ from their field names (container, outer, example_group, example_container), and
 * the quoted text always carries the field name rather than the id.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.CardView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class LyricsHolder_ViewBinding implements Unbinder {
  public LyricsHolder_ViewBinding(LyricsHolder target, View source) {
    target.tvSubEn = ViewFinder.findRequiredViewAsType(source, R.id.tvSubEn, "field 'tvSubEn'", TextView.class);
    target.tvSubVi = ViewFinder.findRequiredViewAsType(source, R.id.tvSubVi, "field 'tvSubVi'", TextView.class);
    // Both cards are looked up as CardView. The class arguments here must match the holder's
    // declared field types, so change both together.
    target.cvContainer = ViewFinder.findRequiredViewAsType(source, R.id.container, "field 'cvContainer'", CardView.class);
    target.cvOuter = ViewFinder.findRequiredViewAsType(source, R.id.outer, "field 'cvOuter'", CardView.class);
    target.llExampleGroup = ViewFinder.findRequiredViewAsType(source, R.id.example_group, "field 'llExampleGroup'", LinearLayout.class);
    target.ivMore = ViewFinder.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.rlExampleContainer = ViewFinder.findRequiredViewAsType(source, R.id.example_container, "field 'rlExampleContainer'", RelativeLayout.class);
    target.tvPronounce = ViewFinder.findRequiredViewAsType(source, R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
  }

  /**
   * Empty body, so the holder's fields remain set after unbind.
   */
  @Override
  public void unbind() {
  }
}
