/*
 * Fills the ViewFlashCard holder with the flashcard's image, word, transcript, sound icon, two
 * meanings, sample and note container. Each view is found by id inside the card view passed in as
 * source.
 */
package com.tortator.music.fragment.learnv2.step4.voca;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.Utils;

public class LearnVocaFragment$ViewFlashCard_ViewBinding implements Unbinder {
  /**
   * Runs when ButterKnife.bind(flashCardView, cardFlashCard) is called. Each lookup throws
   * IllegalStateException if the id is absent under the source or the view cannot be cast to the
   * field's type.
   */
  public LearnVocaFragment$ViewFlashCard_ViewBinding(LearnVocaFragment.ViewFlashCard target, View source) {
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvVoca = Utils.findRequiredViewAsType(source, R.id.tvVoca, "field 'tvVoca'", TextView.class);
    target.tvTranscript = Utils.findRequiredViewAsType(source, R.id.tvTranscript, "field 'tvTranscript'", TextView.class);
    target.ivSound = Utils.findRequiredViewAsType(source, R.id.ivSound, "field 'ivSound'", ImageView.class);
    target.tvMean = Utils.findRequiredViewAsType(source, R.id.tvMean, "field 'tvMean'", TextView.class);
    target.tvEnMean = Utils.findRequiredViewAsType(source, R.id.tvEnMean, "field 'tvEnMean'", TextView.class);
    target.tvSample = Utils.findRequiredViewAsType(source, R.id.tvSample, "field 'tvSample'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
