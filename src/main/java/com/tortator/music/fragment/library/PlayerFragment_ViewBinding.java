/*
 * Wires a PlayerFragment to the views of its inflated layout. The constructor looks up each view
 * by id in source and stores it in the matching field of the target. For clickable views it also
 * attaches a DebouncingOnClickListener that forwards the click to one of the target's handler
 * methods, and it keeps that view in one of this binding's own View fields. unbind only clears the
 * target reference, so the fragment's fields and the listeners stay as they were, and a second
 * call throws IllegalStateException.
 */
package com.tortator.music.fragment.library;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.tortator.music.player.PlayerControlView;
import com.tortator.music.player.PlayerView;
import com.google.android.gms.ads.AdView;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class PlayerFragment_ViewBinding implements Unbinder {
  private PlayerFragment target;

  /**
   * Each of these View fields holds the view a click listener was attached to, and each is set
   * exactly once in the constructor.
   */
  private View favoriteView;

  private View langView;

  private View repeatView;

  private View learnView;

  private View answerAView;

  private View answerBView;

  private View answerCView;

  private View answerDView;

  private View playView;

  private View vocaView;

  private View backView;

  /**
   * source is the root of the fragment's inflated layout. The string passed to each lookup names
   * the field or handler method that view is for.
   */
  public PlayerFragment_ViewBinding(final PlayerFragment target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so one found instance is cast
    // into the field and also given the listener.
    View view;
    target.aviLoading = ViewFinder.findRequiredView(source, R.id.aviLoading, "field 'aviLoading'", AVLoadingIndicatorView.class);
    target.rlRoot = ViewFinder.findRequiredView(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.toolbar = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.playerView = ViewFinder.findRequiredView(source, R.id.view_player_web_view, "field 'playerView'", PlayerView.class);
    target.playerControlView = ViewFinder.findRequiredView(source, R.id.player_control_view, "field 'playerControlView'", PlayerControlView.class);
    target.rvLyric = ViewFinder.findRequiredView(source, R.id.rvLyric, "field 'rvLyric'", RecyclerView.class);
    target.rvFindWord = ViewFinder.findRequiredView(source, R.id.rvFindWord, "field 'rvFindWord'", RecyclerView.class);
    target.tvTitle = ViewFinder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Found once without a type and then cast, so the ivFavorite field and the click listener
    // refer to the same View instance.
    view = ViewFinder.findRequiredView(source, R.id.ivFavorite, "field 'ivFavorite' and method 'clickFavorite'");
    target.ivFavorite = ViewFinder.castView(view, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
    favoriteView = view;
    // ButterKnife's DebouncingOnClickListener calls doClick and then ignores further clicks until
    // a re-enable posted to the main thread runs. A fast double tap therefore reaches
    // clickFavorite once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the final constructor parameter, not the field, so clicks still reach the
        // fragment after unbind sets the field to null.
        target.clickFavorite(p0);
      }
    });
    target.rlVocabulary = ViewFinder.findRequiredView(source, R.id.rlVocabulary, "field 'rlVocabulary'", RelativeLayout.class);
    target.tvWord = ViewFinder.findRequiredView(source, R.id.tvWord, "field 'tvWord'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.tvLang, "field 'tvLang' and method 'clickLangs'");
    target.tvLang = ViewFinder.castView(view, R.id.tvLang, "field 'tvLang'", TextView.class);
    langView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLangs(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tbRepeat, "field 'tbRepeat' and method 'clickRepeat'");
    // tbRepeat is bound as an ImageView, while tbPlay below is bound as a ToggleButton, so each
    // fragment field must accept the type cast here.
    target.tbRepeat = ViewFinder.castView(view, R.id.tbRepeat, "field 'tbRepeat'", ImageView.class);
    repeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRepeat(p0);
      }
    });
    target.tbPlay = ViewFinder.findRequiredView(source, R.id.tbPlay, "field 'tbPlay'", ToggleButton.class);
    view = ViewFinder.findRequiredView(source, R.id.ivLearn, "field 'ivLearn' and method 'clickLearn'");
    target.ivLearn = ViewFinder.castView(view, R.id.ivLearn, "field 'ivLearn'", ImageView.class);
    learnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLearn(p0);
      }
    });
    // The four answer rows A to D follow the same pattern, and each row layout gets its own
    // handler. Their inner text views tvA to tvD are bound further down without listeners.
    view = ViewFinder.findRequiredView(source, R.id.llA, "field 'llA' and method 'clickA'");
    target.llA = ViewFinder.castView(view, R.id.llA, "field 'llA'", LinearLayout.class);
    answerAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickA(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.llB, "field 'llB' and method 'clickB'");
    target.llB = ViewFinder.castView(view, R.id.llB, "field 'llB'", LinearLayout.class);
    answerBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickB(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.llC, "field 'llC' and method 'clickC'");
    target.llC = ViewFinder.castView(view, R.id.llC, "field 'llC'", LinearLayout.class);
    answerCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickC(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.llD, "field 'llD' and method 'clickD'");
    target.llD = ViewFinder.castView(view, R.id.llD, "field 'llD'", LinearLayout.class);
    answerDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickD(p0);
      }
    });
    target.tvA = ViewFinder.findRequiredView(source, R.id.tvA, "field 'tvA'", TextView.class);
    target.tvB = ViewFinder.findRequiredView(source, R.id.tvB, "field 'tvB'", TextView.class);
    target.tvC = ViewFinder.findRequiredView(source, R.id.tvC, "field 'tvC'", TextView.class);
    target.tvD = ViewFinder.findRequiredView(source, R.id.tvD, "field 'tvD'", TextView.class);
    target.rlAnswer = ViewFinder.findRequiredView(source, R.id.rlAnswer, "field 'rlAnswer'", RelativeLayout.class);
    target.admobBanner = ViewFinder.findRequiredView(source, R.id.adView, "field 'admobBanner'", AdView.class);
    // ivPlay, ivVoca and ivBack have handlers but no field in the fragment, so only a listener is
    // attached and the view is kept here.
    view = ViewFinder.findRequiredView(source, R.id.ivPlay, "method 'clickPlay'");
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlay(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ivVoca, "method 'clickVoca'");
    vocaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVoca(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails fast. Clearing target is all unbinding does, and every listener set
    // above remains on its view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
