package com.tortator.music.fragment.learnv2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ho;
import unnamed.io;

public class ScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Holds the back view that the click listener is attached to.
   */
  public View backView;

  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    View view;
    target.tvTitle = io.c(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvStep = io.c(source, R.id.rvStep, "field 'rvStep'", RecyclerView.class);
    target.tvDemo = io.c(source, R.id.tvDemo, "field 'tvDemo'", TextView.class);
    target.rlAds = io.c(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    view = io.b(source, R.id.ivBack, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new ho() {
      @Override
      public void a(View v) {
        target.clickBack();
      }
    });
  }
}
