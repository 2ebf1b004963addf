/*
 * Finds the learning screen's views in the inflated layout and stores them in the target
 * fragment's public fields. It also attaches debounced click listeners that call the target's
 * clickLearn and clickBack. The binding depends on R.id values that must exist in the layout
 * passed as source.
 */
package com.tortator.music.fragment.learnv2.step4.voca;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.CardView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class LearnVocaFragment_ViewBinding implements Unbinder {
  public View learnView;

  public View backView;

  public LearnVocaFragment_ViewBinding(final LearnVocaFragment target, View source) {
    View view;
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvInfo = ViewFinder.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.cardFlashCard = ViewFinder.findRequiredViewAsType(source, R.id.flashCard, "field 'cardFlashCard'", CardView.class);
    // The learn view is both a field and a click target, so it is looked up once untyped, cast for
    // the field, and kept in learnView for the listener.
    view = ViewFinder.findRequiredView(source, R.id.tvLearn, "field 'tvLearn' and method 'clickLearn'");
    target.tvLearn = ViewFinder.castView(view, R.id.tvLearn, "field 'tvLearn'", TextView.class);
    learnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLearn();
      }
    });
    target.cardLearnType1 = ViewFinder.findRequiredViewAsType(source, R.id.cardLearnType1, "field 'cardLearnType1'", CardView.class);
    target.cardLearnType2 = ViewFinder.findRequiredViewAsType(source, R.id.cardLearnType2, "field 'cardLearnType2'", CardView.class);
    target.rlLearnType3 = ViewFinder.findRequiredViewAsType(source, R.id.rlLearnType3, "field 'rlLearnType3'", RelativeLayout.class);
    target.ivNotiAnswer = ViewFinder.findRequiredViewAsType(source, R.id.ivNotiAnswer, "field 'ivNotiAnswer'", ImageView.class);
    target.rlAds = ViewFinder.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    // The back view has no field on the target, only a click handler, so the binding keeps it only
    // in backView.
    view = ViewFinder.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  /**
   * Nothing is reset here, so the target's view fields and both listeners stay in place after
   * unbind.
   */
  @Override
  public void unbind() {
  }
}
