/*
 * Connects PlayerControlView's package-private fields to the views found under source, and wires
 * debounced clicks on the panel, play button, quality label and speed label to their click
 * methods. unbind undoes this once: it nulls every field and then detaches those four click
 * listeners through views kept here, because by then the target's fields are already null.
 */
package com.tortator.music.player;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class PlayerControlView_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind finds it null and throws.
   */
  private PlayerControlView target;

  /**
   * The four clickable views are kept so that unbind can detach their listeners after the target's
   * fields are cleared.
   */
  private View blackPanelView;
  private View playButtonView;
  private View qualityView;
  private View speedView;

  /**
   * Fields are assigned directly, which is why PlayerControlView leaves them package-private.
   */
  public PlayerControlView_ViewBinding(final PlayerControlView target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.black_pannel, "field 'black_panel' and method 'clickBlackPannel'");
    target.black_panel = view;
    blackPanelView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes before the re-enable it
    // posts after the previous one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBlackPannel(p0);
      }
    });
    target.wrap_control = ViewFinder.findRequiredView(source, R.id.wrap_control, "field 'wrap_control'");
    target.videoTitle = ViewFinder.findRequiredViewAsType(source, R.id.play_video_title, "field 'videoTitle'", TextView.class);
    target.videoCurrentTime = ViewFinder.findRequiredViewAsType(source, R.id.control_play_current_time, "field 'videoCurrentTime'", TextView.class);
    target.videoDuration = ViewFinder.findRequiredViewAsType(source, R.id.control_play_duration, "field 'videoDuration'", TextView.class);
    target.progressBar = ViewFinder.findRequiredViewAsType(source, R.id.control_play_progress, "field 'progressBar'", ProgressBar.class);
    view = ViewFinder.findRequiredView(source, R.id.control_play_button, "field 'playButton' and method 'clickPlayButton'");
    // The view found above is cast to the field's type; the same instance is kept in
    // playButtonView for unbind.
    target.playButton = ViewFinder.castView(view, R.id.control_play_button, "field 'playButton'", AppCompatImageView.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlayButton(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.control_play_quality, "field 'changeQuality' and method 'clickPlayQuality'");
    // PlayerControlView.setChangeQualityListener later sets its own listener on this same view,
    // replacing the one attached below.
    target.changeQuality = ViewFinder.castView(view, R.id.control_play_quality, "field 'changeQuality'", TextView.class);
    qualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlayQuality(p0);
      }
    });
    target.fullScreenButton = ViewFinder.findRequiredViewAsType(source, R.id.control_fullscreen_button, "field 'fullScreenButton'", AppCompatImageView.class);
    target.skipNext = ViewFinder.findRequiredViewAsType(source, R.id.control_skip_next, "field 'skipNext'", AppCompatImageView.class);
    target.skipPrevious = ViewFinder.findRequiredViewAsType(source, R.id.control_skip_previous, "field 'skipPrevious'", AppCompatImageView.class);
    target.seekBar = ViewFinder.findRequiredViewAsType(source, R.id.control_seek_bar, "field 'seekBar'", SeekBar.class);
    target.backPlayer = ViewFinder.findRequiredViewAsType(source, R.id.iv_back_large_player, "field 'backPlayer'", AppCompatImageView.class);
    target.closeWindow = ViewFinder.findRequiredViewAsType(source, R.id.iv_close_on_full_player, "field 'closeWindow'", AppCompatImageView.class);
    target.playerOption = ViewFinder.findRequiredViewAsType(source, R.id.iv_player_option, "field 'playerOption'", ImageView.class);
    target.topDetail = ViewFinder.findRequiredViewAsType(source, R.id.drop_shadow_on_top, "field 'topDetail'", RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.tvSpeed, "field 'tvSpeed' and method 'clickPlayRate'");
    target.tvSpeed = ViewFinder.castView(view, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    speedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPlayRate(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayerControlView target = this.target;
    // Bindings clear only once; target is nulled before the work, so a repeat call fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.black_panel = null;
    target.wrap_control = null;
    target.videoTitle = null;
    target.videoCurrentTime = null;
    target.videoDuration = null;
    target.progressBar = null;
    target.playButton = null;
    target.changeQuality = null;
    target.fullScreenButton = null;
    target.skipNext = null;
    target.skipPrevious = null;
    target.seekBar = null;
    target.backPlayer = null;
    target.closeWindow = null;
    target.playerOption = null;
    target.topDetail = null;
    target.tvSpeed = null;

    // Any listener set by setChangeQualityListener is on qualityView too, so it is removed here as
    // well.
    blackPanelView.setOnClickListener(null);
    blackPanelView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    qualityView.setOnClickListener(null);
    qualityView = null;
    speedView.setOnClickListener(null);
    speedView = null;
  }
}
