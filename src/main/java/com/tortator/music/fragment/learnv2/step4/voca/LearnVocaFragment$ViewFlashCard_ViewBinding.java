package com.tortator.music.fragment.learnv2.step4.voca;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.io;

public class LearnVocaFragment$ViewFlashCard_ViewBinding implements Unbinder {
  /**
   * onCreateView passes cardFlashCard as source. The ivSound id also appears in the quiz cards'
   * bindings.
   */
  public LearnVocaFragment$ViewFlashCard_ViewBinding(LearnVocaFragment.ViewFlashCard target, View source) {
    target.ivThumb = io.c(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvVoca = io.c(source, R.id.tvVoca, "field 'tvVoca'", TextView.class);
    target.tvTranscript = io.c(source, R.id.tvTranscript, "field 'tvTranscript'", TextView.class);
    target.ivSound = io.c(source, R.id.ivSound, "field 'ivSound'", ImageView.class);
    target.tvMean = io.c(source, R.id.tvMean, "field 'tvMean'", TextView.class);
    target.tvEnMean = io.c(source, R.id.tvEnMean, "field 'tvEnMean'", TextView.class);
    target.tvSample = io.c(source, R.id.tvSample, "field 'tvSample'", TextView.class);
    target.llInfo = io.c(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
  }

  /**
   * Empty, so the fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
