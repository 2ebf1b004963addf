/*
 * Fills the LearnType3 holder for the true/false card. It looks up the sound icon, the question,
 * the proposed answer and the true and false buttons by id under the source view, and casts each
 * one to its field type.
 */
package com.tortator.music.fragment.learnv2.step4.voca;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.Utils;

public class LearnVocaFragment$LearnType3_ViewBinding implements Unbinder {
  public LearnVocaFragment$LearnType3_ViewBinding(LearnVocaFragment.LearnType3 target, View source) {
    target.ivSound = Utils.findRequiredViewAsType(source, R.id.ivSound, "field 'ivSound'", AppCompatImageView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
    target.ivFalseType3 = Utils.findRequiredViewAsType(source, R.id.ivFalseType3, "field 'ivFalseType3'", ImageView.class);
    target.ivTrueType3 = Utils.findRequiredViewAsType(source, R.id.ivTrueType3, "field 'ivTrueType3'", ImageView.class);
  }

  /**
   * Empty, so the holder's fields are not cleared.
   */
  @Override
  public void unbind() {
  }
}
