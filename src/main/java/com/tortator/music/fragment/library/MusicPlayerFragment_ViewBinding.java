/*
 * Connects a music player fragment to the views in its inflated layout and routes taps on them to
 * the fragment's click handlers. The constructor fills the fragment's view fields from the source
 * view and gives each clickable view its own debouncing listener. Each clickable view is also kept
 * in a field here, so unbind can remove its listener later. unbind reverses this: it clears the
 * target, nulls every view field on the fragment, then detaches each listener.
 */
package com.tortator.music.fragment.library;

import android.support.annotation.CallSuper;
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

public class MusicPlayerFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; unbind uses null here to mark the bindings as
   * cleared.
   */
  private MusicPlayerFragment target;

  /**
   * Each of these fields keeps a view that received a click listener, so unbind can detach it.
   * ivPlay, ivVoca and ivBack have no field on the fragment, so viewPlay, viewVoca and viewBack
   * are the only references kept to them.
   */
  private View viewFavorite;

  private View viewLang;

  private View viewRepeat;

  private View viewLearn;

  private View viewA;

  private View viewB;

  private View viewC;

  private View viewD;

  private View viewPlay;

  private View viewVoca;

  private View viewBack;

  /**
   * Every lookup here is a required one, and all of them search within source. The fragment's
   * handlers are only reachable through the listeners attached below, so none of them fire until
   * this constructor has run.
   */
  public MusicPlayerFragment_ViewBinding(final MusicPlayerFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler, or a click handler only,
    // so the same found instance is cast, stored and given a listener.
    View view;
    target.aviLoading = ViewFinder.findRequiredViewAsType(source, R.id.aviLoading, "field 'aviLoading'", AVLoadingIndicatorView.class);
    target.rlRoot = ViewFinder.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.playerView = ViewFinder.findRequiredViewAsType(source, R.id.view_player_web_view, "field 'playerView'", PlayerView.class);
    target.playerControlView = ViewFinder.findRequiredViewAsType(source, R.id.player_control_view, "field 'playerControlView'", PlayerControlView.class);
    target.rvLyric = ViewFinder.findRequiredViewAsType(source, R.id.rvLyric, "field 'rvLyric'", RecyclerView.class);
    target.rvFindWord = ViewFinder.findRequiredViewAsType(source, R.id.rvFindWord, "field 'rvFindWord'", RecyclerView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The view is first looked up uncast so the same object can fill the typed field and be kept
    // as a plain View for the listener. The description string names both the field and the method
    // bound to this id.
    view = ViewFinder.findRequiredView(source, R.id.ivFavorite, "field 'ivFavorite' and method 'clickFavorite'");
    target.ivFavorite = ViewFinder.castView(view, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
    viewFavorite = view;
    // Butter Knife's DebouncingOnClickListener drops a second click that arrives before the first
    // one's handling has been re-enabled by a posted reset. This stops rapid double taps from
    // running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target, so the view keeps a reference to the fragment until unbind
        // removes this listener.
        target.clickFavorite(v);
      }
    });
    target.rlVocabulary = ViewFinder.findRequiredViewAsType(source, R.id.rlVocabulary, "field 'rlVocabulary'", RelativeLayout.class);
    target.tvWord = ViewFinder.findRequiredViewAsType(source, R.id.tvWord, "field 'tvWord'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.tvLang, "field 'tvLang' and method 'clickLangs'");
    target.tvLang = ViewFinder.castView(view, R.id.tvLang, "field 'tvLang'", TextView.class);
    viewLang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLangs(v);
      }
    });
    // tbRepeat is bound as an ImageView even though its name suggests a toggle; the cast follows
    // the type given here, not the name.
    view = ViewFinder.findRequiredView(source, R.id.tbRepeat, "field 'tbRepeat' and method 'clickRepeat'");
    target.tbRepeat = ViewFinder.castView(view, R.id.tbRepeat, "field 'tbRepeat'", ImageView.class);
    viewRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRepeat(v);
      }
    });
    // tbPlay gets a field only, with no click binding, so unbind has no listener to remove for it.
    target.tbPlay = ViewFinder.findRequiredViewAsType(source, R.id.tbPlay, "field 'tbPlay'", ToggleButton.class);
    view = ViewFinder.findRequiredView(source, R.id.ivLearn, "field 'ivLearn' and method 'clickLearn'");
    target.ivLearn = ViewFinder.castView(view, R.id.ivLearn, "field 'ivLearn'", ImageView.class);
    viewLearn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLearn(v);
      }
    });
    // llA to llD follow the same pattern, and each one calls its own handler, clickA to clickD.
    // The texts shown in them live in the separate tvA to tvD fields bound below.
    view = ViewFinder.findRequiredView(source, R.id.llA, "field 'llA' and method 'clickA'");
    target.llA = ViewFinder.castView(view, R.id.llA, "field 'llA'", LinearLayout.class);
    viewA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickA(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.llB, "field 'llB' and method 'clickB'");
    target.llB = ViewFinder.castView(view, R.id.llB, "field 'llB'", LinearLayout.class);
    viewB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickB(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.llC, "field 'llC' and method 'clickC'");
    target.llC = ViewFinder.castView(view, R.id.llC, "field 'llC'", LinearLayout.class);
    viewC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickC(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.llD, "field 'llD' and method 'clickD'");
    target.llD = ViewFinder.castView(view, R.id.llD, "field 'llD'", LinearLayout.class);
    viewD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickD(v);
      }
    });
    target.tvA = ViewFinder.findRequiredViewAsType(source, R.id.tvA, "field 'tvA'", TextView.class);
    target.tvB = ViewFinder.findRequiredViewAsType(source, R.id.tvB, "field 'tvB'", TextView.class);
    target.tvC = ViewFinder.findRequiredViewAsType(source, R.id.tvC, "field 'tvC'", TextView.class);
    target.tvD = ViewFinder.findRequiredViewAsType(source, R.id.tvD, "field 'tvD'", TextView.class);
    target.rlAnswer = ViewFinder.findRequiredViewAsType(source, R.id.rlAnswer, "field 'rlAnswer'", RelativeLayout.class);
    target.admobBanner = ViewFinder.findRequiredViewAsType(source, R.id.adView, "field 'admobBanner'", AdView.class);
    // With no field to fill, there is no castView step. The found view goes straight into viewPlay
    // and gets its listener.
    view = ViewFinder.findRequiredView(source, R.id.ivPlay, "method 'clickPlay'");
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPlay(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ivVoca, "method 'clickVoca'");
    viewVoca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickVoca(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack(v);
      }
    });
  }

  @CallSuper
  public void unbind() {
    MusicPlayerFragment target = this.target;
    // A second call finds target already null and throws instead of nulling fields twice or
    // calling setOnClickListener on the views kept here, which were nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the fragment. Every step below works
    // through the local copy.
    this.target = null;

    target.aviLoading = null;
    target.rlRoot = null;
    target.toolbar = null;
    target.playerView = null;
    target.playerControlView = null;
    target.rvLyric = null;
    target.rvFindWord = null;
    target.tvTitle = null;
    target.ivFavorite = null;
    target.rlVocabulary = null;
    target.tvWord = null;
    target.tvLang = null;
    target.tbRepeat = null;
    target.tbPlay = null;
    target.ivLearn = null;
    target.llA = null;
    target.llB = null;
    target.llC = null;
    target.llD = null;
    target.tvA = null;
    target.tvB = null;
    target.tvC = null;
    target.tvD = null;
    target.rlAnswer = null;
    target.admobBanner = null;

    // Removing each listener breaks the link from the view back to the fragment that the captured
    // target created, so views that outlive this binding no longer keep the fragment reachable.
    viewFavorite.setOnClickListener(null);
    viewFavorite = null;
    viewLang.setOnClickListener(null);
    viewLang = null;
    viewRepeat.setOnClickListener(null);
    viewRepeat = null;
    viewLearn.setOnClickListener(null);
    viewLearn = null;
    viewA.setOnClickListener(null);
    viewA = null;
    viewB.setOnClickListener(null);
    viewB = null;
    viewC.setOnClickListener(null);
    viewC = null;
    viewD.setOnClickListener(null);
    viewD = null;
    // These three views have no field on the fragment, so this is the only place their listeners
    // are detached.
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewVoca.setOnClickListener(null);
    viewVoca = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
