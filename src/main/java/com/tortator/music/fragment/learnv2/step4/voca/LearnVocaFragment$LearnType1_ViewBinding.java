/*
 * Fills the view fields of a LearnType1 holder for the two-choice quiz card. Each required view is
 * looked up by id under the given source view and cast to its field type. Because the lookup stays
 * inside the source subtree, ids that other cards also use, such as ivSound and tvQuestion,
 * resolve to this card's own views.
 */
package com.tortator.music.fragment.learnv2.step4.voca;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.Utils;

public class LearnVocaFragment$LearnType1_ViewBinding implements Unbinder {
  /**
   * ButterKnife.bind(type1View, cardLearnType1) reaches this constructor through the holder's
   * class name plus _ViewBinding. A view that is missing or of the wrong type throws
   * IllegalStateException, and the message names the quoted field.
   */
  public LearnVocaFragment$LearnType1_ViewBinding(LearnVocaFragment.LearnType1 target, View source) {
    target.llAnswer1 = Utils.findRequiredViewAsType(source, R.id.llAnswer1, "field 'llAnswer1'", LinearLayout.class);
    target.llAnswer2 = Utils.findRequiredViewAsType(source, R.id.llAnswer2, "field 'llAnswer2'", LinearLayout.class);
    target.ivSound = Utils.findRequiredViewAsType(source, R.id.ivSound, "field 'ivSound'", AppCompatImageView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvAnswer1 = Utils.findRequiredViewAsType(source, R.id.tvAnswer1, "field 'tvAnswer1'", TextView.class);
    target.tvAnswer2 = Utils.findRequiredViewAsType(source, R.id.tvAnswer2, "field 'tvAnswer2'", TextView.class);
    target.ivSoundAnswer1 = Utils.findRequiredViewAsType(source, R.id.ivSoundAnswer1, "field 'ivSoundAnswer1'", AppCompatImageView.class);
    target.ivSoundAnswer2 = Utils.findRequiredViewAsType(source, R.id.ivSoundAnswer2, "field 'ivSoundAnswer2'", AppCompatImageView.class);
    target.rlQuestion = Utils.findRequiredViewAsType(source, R.id.rlQuestion, "field 'rlQuestion'", RelativeLayout.class);
  }

  /**
   * Nothing is released here, so the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
