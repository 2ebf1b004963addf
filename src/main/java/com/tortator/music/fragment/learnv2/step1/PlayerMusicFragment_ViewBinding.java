/*
 * Connects a PlayerMusicFragment to its inflated layout. The constructor looks up each required
 * view in source by resource id, casts it to the field's type and stores it on the target, then
 * wires click listeners that call the target's click methods. Views that carry a listener are also
 * kept in the seven view fields of this binder. The source layout must contain every listed id,
 * and the target's fields are ready only after the constructor returns.
 */
package com.tortator.music.fragment.learnv2.step1;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.tortator.music.view.youtube.player.views.YouTubePlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class PlayerMusicFragment_ViewBinding implements Unbinder {
  /**
   * Each of these seven fields keeps a view that got a click listener in the constructor; none is
   * read elsewhere in this class.
   */
  public View viewFavorite;

  public View viewLang;

  public View viewRepeat;

  public View viewSubtitle;

  public View viewSpeed;

  public View viewPlay;

  public View viewBack;


  /**
   * target is final so that each anonymous listener can call its click method on the same fragment
   * later.
   */
  public PlayerMusicFragment_ViewBinding(final PlayerMusicFragment target, View source) {
    target.rlHeader = ViewFinder.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.aviLoading = ViewFinder.findRequiredViewAsType(source, R.id.aviLoading, "field 'aviLoading'", AVLoadingIndicatorView.class);
    target.rlRoot = ViewFinder.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.rvLyric = ViewFinder.findRequiredViewAsType(source, R.id.rvLyric, "field 'rvLyric'", RecyclerView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // The view is found once and then cast because the same object serves three ways: as the typed
    // ivFavorite field, as viewFavorite, and as the click source.
    view = ViewFinder.findRequiredView(source, R.id.ivFavorite, "field 'ivFavorite' and method 'clickFavorite'");
    target.ivFavorite = ViewFinder.castView(view, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
    viewFavorite = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeat taps and passes the accepted
    // one to doClick, which forwards it to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickFavorite();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tvLang, "field 'tvLang' and method 'clickLangs'");
    target.tvLang = ViewFinder.castView(view, R.id.tvLang, "field 'tvLang'", TextView.class);
    viewLang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickLangs();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tbRepeat, "field 'tbRepeat' and method 'clickRepeat'");
    target.tbRepeat = ViewFinder.castView(view, R.id.tbRepeat, "field 'tbRepeat'", ImageView.class);
    viewRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickRepeat();
      }
    });
    // tbPlay gets only a field. Taps that start or pause playback go through ivPlay below, which
    // has a listener but no field on the target.
    target.tbPlay = ViewFinder.findRequiredViewAsType(source, R.id.tbPlay, "field 'tbPlay'", ToggleButton.class);
    view = ViewFinder.findRequiredView(source, R.id.ivSubtitle, "field 'ivSubtitle' and method 'clickSubtitle'");
    target.ivSubtitle = ViewFinder.castView(view, R.id.ivSubtitle, "field 'ivSubtitle'", ImageView.class);
    viewSubtitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickSubtitle();
      }
    });
    target.youtubePlayerView = ViewFinder.findRequiredViewAsType(source, R.id.youtubePlayerView, "field 'youtubePlayerView'", YouTubePlayerView.class);
    view = ViewFinder.findRequiredView(source, R.id.tvSpeed, "field 'tvSpeed' and method 'clickSpeed'");
    target.tvSpeed = ViewFinder.castView(view, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    viewSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickSpeed();
      }
    });
    target.rlAds = ViewFinder.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
    // ivPlay and ivBack are looked up only for their listeners, so their description strings name
    // only the method.
    view = ViewFinder.findRequiredView(source, R.id.ivPlay, "method 'clickPlay'");
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickPlay();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
