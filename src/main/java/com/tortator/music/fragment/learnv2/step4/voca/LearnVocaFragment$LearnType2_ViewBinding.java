/*
 * Fills the LearnType2 holder for the four-choice card. It finds the sound icon, the question text
 * and the four answer texts by id inside the given source view, so ids reused by other cards
 * resolve only within this card.
 */
package com.tortator.music.fragment.learnv2.step4.voca;

import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.Utils;

public class LearnVocaFragment$LearnType2_ViewBinding implements Unbinder {
  /**
   * A view that is missing or of another type makes the lookup throw IllegalStateException, with
   * the quoted field name in the message.
   */
  public LearnVocaFragment$LearnType2_ViewBinding(LearnVocaFragment.LearnType2 target, View source) {
    target.ivSound = Utils.findRequiredViewAsType(source, R.id.ivSound, "field 'ivSound'", AppCompatImageView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswer1 = Utils.findRequiredViewAsType(source, R.id.tvAnswer1, "field 'tvAnswer1'", TextView.class);
    target.tvAnswer2 = Utils.findRequiredViewAsType(source, R.id.tvAnswer2, "field 'tvAnswer2'", TextView.class);
    target.tvAnswer3 = Utils.findRequiredViewAsType(source, R.id.tvAnswer3, "field 'tvAnswer3'", TextView.class);
    target.tvAnswer4 = Utils.findRequiredViewAsType(source, R.id.tvAnswer4, "field 'tvAnswer4'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
