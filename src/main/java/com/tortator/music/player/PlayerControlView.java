/*
 * Drives the overlay controls of a PlayerView: taps on the buttons, seek bar and speed label
 * become player calls, and the PlayerListener callbacks it gets once setPlayer registers it update
 * the title, times, seek bar and icons. The public play, pause, seek, load and cue methods act
 * only after initialize sets playerReady, which needs the network; when offline,
 * onNetworkConnected finishes initialization later. onStateChange decides whether the overlay may
 * be toggled, and a main-thread handler fades it out 3000 ms after it is shown during playback.
 * setPlayer must run before initialize and before any tap that reaches playerView.
 */
package com.tortator.music.player;

import android.animation.Animator;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;

import unnamed.AppUtils;
import unnamed.FallbackLoader;
import unnamed.PlayerReloader;

public class PlayerControlView extends FrameLayout
    implements SeekBar.OnSeekBarChangeListener, NetworkReceiver.NetworkStateListener,
    PlayerView.PlayerListener {

  @BindView(R.id.tvSpeed)
  TextView tvSpeed;
  /**
   * Step in the clickPlayRate cycle: 0 is 1.0, 1 is 1.5, 2 is 2.0, -2 is 0.25 and -1 is 0.5; -1
   * falls to the default branch, which resets it to 0.
   */
  private int speedIndex = 0;
  @BindView(R.id.iv_player_option)
  ImageView playerOption;

  @BindView(R.id.black_pannel)
  View black_panel; // Panel for show hide and show control.

  @BindView(R.id.play_video_title)
  TextView videoTitle;

  @BindView(R.id.control_play_current_time)
  TextView videoCurrentTime;

  @BindView(R.id.control_play_duration)
  TextView videoDuration;

  @BindView(R.id.wrap_control)
  View wrap_control;

  @BindView(R.id.control_play_button)
  AppCompatImageView playButton;

  @BindView(R.id.control_play_progress)
  ProgressBar progressBar;

  @BindView(R.id.control_fullscreen_button)
  AppCompatImageView fullScreenButton;

  @BindView(R.id.control_skip_next)
  AppCompatImageView skipNext;

  @BindView(R.id.control_play_quality)
  TextView changeQuality;

  @BindView(R.id.control_skip_previous)
  AppCompatImageView skipPrevious;

  @BindView(R.id.control_seek_bar)
  SeekBar seekBar;

  @BindView(R.id.iv_close_on_full_player)
  AppCompatImageView closeWindow;

  @BindView(R.id.iv_back_large_player)
  AppCompatImageView backPlayer;

  @BindView(R.id.drop_shadow_on_top)
  RelativeLayout topDetail;

  private final View rootView;

  private boolean playing = false;

  /**
   * Set when a fade is requested rather than when it finishes, so toggleControls during a fade
   * reverses it.
   */
  private boolean controlsShown = false;

  /**
   * Only onStateChange changes this; while it is false, animateControls ignores every request,
   * including toggles and the scheduled hide.
   */
  private boolean controlsEnabled = false;

  private final Handler handler;

  private boolean locked = false;

  private boolean trackingTouch = false;

  /**
   * Bar position sent by the last drag released while playing; every onStateChange sets it back to
   * -1.
   */
  private int pendingSeek = -1;

  private PlayerView playerView;

  private String qualityLabel; // Quality setting HD or SD

  private FallbackLoader fallbackLoader;

  private PlayerView.PlayerListener fallbackListener; // The listener of an offline initialize

  /**
   * Set by initialize as soon as the web page starts loading, not on any callback from the page.
   */
  private boolean playerReady = false;

  public PlayerControlView(Context context) {
    this(context, null);
  }

  public PlayerControlView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Binding must come before the lines below touch the fields; the overlay starts GONE and
   * controlsEnabled starts false, so taps on the panel do nothing until onStateChange enables
   * them.
   */
  public PlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_player_control, this);
    ButterKnife.bind(this, rootView);
    handler = new Handler(Looper.getMainLooper());
    reloader = new PlayerReloader(this);
    networkReceiver = new NetworkReceiver(this);
    wrap_control.setVisibility(View.GONE);
    seekBar.setOnSeekBarChangeListener(this);
  }

  /**
   * Every change to playing goes through here, which keeps the flag and the play/pause icon in
   * step.
   */
  private void setPlaying(boolean playing) {
    this.playing = playing;
    playButton.setImageResource(
        playing ? R.drawable.ic_pause_circle_outline_white_72dp
            : R.drawable.ic_play_circle_outline_white_72dp);
  }

  /**
   * Fades the overlay over 300 ms; it is made VISIBLE when a fade-in starts so the fade can be
   * seen, and GONE when a fade-out ends so the hidden overlay takes no space or taps.
   */
  private void animateControls(final float alpha) {
    if (!controlsEnabled || locked) {
      return;
    }
    controlsShown = alpha != 0;
    // Showing while playing arms the auto-hide; any other request cancels pending hides, so an
    // overlay shown while paused stays up.
    if (alpha == 1 && playing) {
      scheduleHide();
    } else {
      handler.removeCallbacks(hideControlsRunnable);
    }
    wrap_control.animate().alpha(alpha).setDuration(300).setListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        if (alpha == 1) wrap_control.setVisibility(VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (alpha == 0) wrap_control.setVisibility(GONE);
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    }).start();
  }

  /**
   * Runs through animateControls, so it does nothing if the controls were disabled or locked in
   * the meantime.
   */
  private final Runnable hideControlsRunnable = new Runnable() {
    @Override
    public void run() {
      animateControls(0f);
    }
  };

  private void scheduleHide() {
    // Each call adds another pending post of the same runnable; removeCallbacks in animateControls
    // and onStateChange clears all of them.
    handler.postDelayed(hideControlsRunnable, 3000);
  }

  @Override
  public void onPlay() {

  }

  @Override
  public void onRateChanged(double rate) {

  }

  @Override
  public void onTimeUpdate(float currentPosition) {
    // Truncates to an int, as onDurationChanged does for the max, so 12.9 becomes 12; the change
    // also fires onProgressChanged, which updates the current-time text.
    seekBar.setProgress((int) currentPosition);
  }

  /**
   * Loads the video with the given ID and resets the controls.
   *
   * @param videoId          The ID of the video to be loaded.
   * @param startTimeSeconds The time offset from the beginning of the video, in seconds, from where
   *                         playback should begin.
   */
  public void loadVideo(String videoId, final float startTimeSeconds) {
    // Until an online initialize, the request is only logged and is not kept for later.
    if (playerReady) {
      playerView.loadVideo(videoId, startTimeSeconds);
      resetUi();
    } else {
      Log.d("YouTubePlayerView", "the player has not been initialized");
    }
  }

  @Override
  public void onStateChange(int state) {
    pendingSeek = -1;
    switch (state) {
      // States 1, 2 and 5 enable the overlay and settle the buttons; only state 1 counts as
      // playing.
      case 1:
      case 2:
      case 5:
        progressBar.setVisibility(GONE);
        playButton.setVisibility(VISIBLE);
        // Skip buttons show only when a listener is set, the same rule as their setters; the
        // full-screen button is only ever hidden here, never shown.
        if (skipPrevious.hasOnClickListeners()) {
          skipPrevious.setVisibility(VISIBLE);
        } else {
          skipPrevious.setVisibility(View.GONE);
        }
        if (skipNext.hasOnClickListeners()) {
          skipNext.setVisibility(VISIBLE);
        } else {
          skipNext.setVisibility(View.GONE);
        }
        if (!fullScreenButton.hasOnClickListeners()) {
          fullScreenButton.setVisibility(View.GONE);
        }
        controlsEnabled = true;
        boolean play = state == 1;

        setPlaying(play);
        if (play) {
          scheduleHide();
        } else {
          handler.removeCallbacks(hideControlsRunnable);
        }
        break;
      // The overlay is shown before controlsEnabled goes false, because animateControls ignores
      // calls afterwards; if controls were already disabled, as before the first 1, 2 or 5, the
      // fade is ignored and the overlay stays hidden.
      case 3:
        setPlaying(false);
        animateControls(1f);
        playButton.setVisibility(INVISIBLE); // Hide first time when play buffering
        skipNext.setVisibility(View.GONE);
        skipPrevious.setVisibility(View.GONE);
        progressBar.setVisibility(VISIBLE);
        controlsEnabled = false;
        break;
      // As above, but the play button stays visible beside the spinner and the skip buttons keep
      // their visibility.
      case -1:
        setPlaying(false);
        animateControls(1f);
        controlsEnabled = false;
        progressBar.setVisibility(VISIBLE);
        playButton.setVisibility(VISIBLE);
        break;
      // Other states, such as 0 or 4, mark playback stopped and show the overlay if allowed; with
      // playing false, animateControls cancels any pending hide, and controlsEnabled and the
      // spinner are left as they were.
      default:
        setPlaying(false);
        animateControls(1f);
        break;
    }
  }

  /**
   * Sets up the player when the network is available, optionally listening for connectivity
   * changes.
   */
  public void initialize(PlayerView.PlayerListener listener, boolean registerNetworkReceiver) {
    // release() unregisters this receiver.
    if (registerNetworkReceiver) {
      // onNetworkConnected calls back in with false, so this receiver is registered only once.
      getContext().registerReceiver(networkReceiver,
          new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }
    // When offline, the web player is not initialized and playerReady stays false. Only
    // fallbackLoader and fallbackListener are set, for onNetworkConnected to initialize later.
    if (AppUtils.isNetworkAvailable(getContext())) {
      playerView.initialize(listener);
      playerReady = true;
      return;
    }
    fallbackLoader = new FallbackLoader() {};
    fallbackListener = listener;
  }

  @Override
  public void onLog(String message) {
    Log.d("VideoControlView", "Video Play Log" + message);
  }

  @Override
  public void onDurationChanged(float duration) {
    // The bar's max comes from the same duration, so bar positions and onTimeUpdate positions
    // share one scale.
    videoDuration.setText(AppUtils.formatTime((long) duration));
    seekBar.setMax((int) duration);
  }

  @Override
  public void onQualityChanged(int mode) {
    // Mode 1 passes "large", which updateQualityLabel turns into the hd_video string; mode 3
    // passes "hd1080", which gets the sd_video string.
    if (mode < 2) {
      updateQualityLabel("large");
    }
    if (mode >= 2) {
      updateQualityLabel("hd1080");
    }
  }

  @Override
  public void onVideoLoaded(String videoId) {

  }

  @Override
  public void onPlaybackError(int error) {

  }

  @Override
  public void onTitleChanged(String title) {
    videoTitle.setText(title);
  }

  @OnClick(R.id.black_pannel) public void clickBlackPannel(View view) {
    toggleControls();
  }

  /**
   * Calls playerView without the playerReady check that play and pause make; a later onStateChange
   * overwrites the flag with the player's reported state.
   */
  @OnClick(R.id.control_play_button) public void clickPlayButton(View view) {
    setPlaying(!playing);
    if (playing) {
      playerView.play();
    } else {
      playerView.pause();
    }
  }

  /**
   * The bound handler for this label; setChangeQualityListener replaces it, since a view keeps one
   * click listener.
   */
  @OnClick(R.id.control_play_quality) public void clickPlayQuality(View view) {
    // Only onQualityChanged sets qualityLabel; until then it is null and counts as not HD. The
    // comparison uses the displayed resource string.
    if (getResources().getString(R.string.hd_video).equals(qualityLabel)) {
      playerView.changeQuality("hd720");
    } else {
      playerView.changeQuality("small");
    }
  }

  @OnClick(R.id.tvSpeed) public void clickPlayRate(View view) {
    // Each tap steps through 1.0, 1.5, 2.0, 0.25, 0.5 and back to 1.0; from the initial index 0
    // the first tap gives 1.5.
    switch (speedIndex) {
      case 2: // Set to 0.25
        tvSpeed.setText("0.25");
        playerView.setPlaybackRate(0.25);
        speedIndex = -2;
        break;
      case -2: // Set to 0.5
        tvSpeed.setText("0.5");
        playerView.setPlaybackRate(0.5);
        speedIndex = -1;
        break;
      case 0: // Set to 1.5
        tvSpeed.setText("1.5");
        playerView.setPlaybackRate(1.5);
        speedIndex = 1;
        break;
      case 1: //  Set to 2.0
        tvSpeed.setText("2.0");
        playerView.setPlaybackRate(2.0);
        speedIndex = 2;
        break;
      default: // Reset to 1.0
        tvSpeed.setText("1.0");
        playerView.setPlaybackRate(1.0);
        speedIndex = 0;
        break;
    }
  }

  /**
   * Cues the video specified by the given video ID and resets the controls.
   *
   * @param videoId          The ID of the video to be queued.
   * @param startTimeSeconds The time offset from the beginning of the video, in seconds, from where
   *                         playback should begin.
   */
  public void cueVideo(String videoId, final float startTimeSeconds) {
    if (playerReady) {
      playerView.cueVideo(videoId, startTimeSeconds);
      resetUi();
    } else {
      Log.d("YouTubePlayerView", "the player has not been initialized");
    }
  }

  public boolean isPlaying() {
    return playing;
  }

  @Override public void onNetworkConnected() {
    Log.d("YouTubePlayerView", "Network available.");
    // A reload happens when the player is ready or initialize never took the offline path. After
    // an offline initialize, the player is initialized now with the listener it was given.
    if (playerReady || fallbackLoader == null) {
      reloader.reload();
    } else {
      // Passing false avoids a second registration; if the network check inside still fails, a new
      // fallbackLoader is made and the listener is kept.
      initialize(fallbackListener, false);
    }
  }

  @Override public void onNetworkDisconnected() {

  }

  /**
   * Seek video to a position.
   *
   * @param seconds the time offset.
   */
  public void seekTo(int seconds) {
    if (playerReady) {
      playerView.seekTo(seconds);
    } else {
      Log.d("YouTubePlayerView", "the player has not been initialized");
    }
  }

  @Override
  public void onEnded() {

  }

  /**
   * Created in the constructor but registered only by initialize with registerNetworkReceiver
   * true; release unregisters it.
   */
  public final NetworkReceiver networkReceiver;

  // Reset the UI
  void resetUi() {
    // The bar is cleared at once and held at 0 by the zero max until onDurationChanged; the two
    // text clears are posted and run later on the main thread.
    seekBar.setProgress(0);
    seekBar.setMax(0);
    videoDuration.post(new Runnable() {
      @Override
      public void run() {
        videoDuration.setText("");
      }
    });
    videoTitle.post(new Runnable() {
      @Override
      public void run() {
        videoTitle.setText("");
      }
    });
  }

  public void release() {
    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, as
    // when initialize got false or release runs twice; the catch absorbs it.
    try {
      getContext().unregisterReceiver(networkReceiver);
    } catch (Exception e) {

    }
    // The web view is torn down only if initialize started it, and must not be used afterwards.
    if (playerReady) {
      playerView.release();
      playerView.destroy();
    } else {
      Log.d("YouTubePlayerView", "the player has not been initialized");
    }
  }

  private final PlayerReloader reloader;

  /**
   * Setting another OnSeekBarChangeListener on this bar replaces this view's, which stops the time
   * text and the seeks on release.
   */
  public SeekBar getSeekBar() {
    return seekBar;
  }

  public void play() {
    if (playerReady) {
      playerView.play();
    } else {
      Log.d("YouTubePlayerView", "the player has not been initialized");
    }
  }

  public void pause() {
    if (playerReady) {
      playerView.pause();
    } else {
      Log.d("YouTubePlayerView", "the player has not been initialized");
    }
  }

  public void toggleControls() {
    // Has no effect while controls are disabled or locked, because animateControls returns early.
    animateControls(controlsShown ? 0f : 1f);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // fromUser is not checked, so the time text follows the thumb during a drag as well as during
    // playback.
    videoCurrentTime.setText(AppUtils.formatTime(progress));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    trackingTouch = true;
  }

  /**
   * Seeks to the position where the user released the slider while playing.
   */
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // Only a drag released while playing seeks. A paused drag just moves the bar.
    if (playing) {
      pendingSeek = seekBar.getProgress();
      seekTo(pendingSeek);
    }
    trackingTouch = false;
  }

  // ===============================  Top Bar Attributes  =========================================

  public void setBackLargePlayerListener(OnClickListener backLargePlayerListener) {
    // Null keeps any earlier listener; the button shows exactly when some listener is set, the
    // same rule as setCloseWindowListener and setPlayerOptionListener.
    if (backLargePlayerListener != null) {
      backPlayer.setOnClickListener(backLargePlayerListener);
    }
    backPlayer.setVisibility(backPlayer.hasOnClickListeners() ? View.VISIBLE : View.GONE);
  }

  /**
   * Set on click event for change quality button.
   */
  public void setChangeQualityListener(OnClickListener changeQualityListener) {
    // This replaces the listener bound to clickPlayQuality, so the built-in HD/SD switch stops;
    // null removes both.
    changeQuality.setOnClickListener(changeQualityListener);
  }

  private void updateQualityLabel(String quality) {
    // Only "large" gets the HD string; any other value gets the SD string, and the stored label is
    // what clickPlayQuality compares.
    final int qualityLabelRes = quality.equals("large") ? R.string.hd_video : R.string.sd_video;
    qualityLabel = getResources().getString(qualityLabelRes);
    changeQuality.setText(getResources().getString(qualityLabelRes));
  }

  public void setCloseWindowListener(OnClickListener closeWindowListener) {
    if (closeWindowListener != null) {
      closeWindow.setOnClickListener(closeWindowListener);
    }
    closeWindow.setVisibility(closeWindow.hasOnClickListeners() ? View.VISIBLE : View.GONE);
  }

  public void setFullScreenListener(OnClickListener fullScreenListener) {
    if (fullScreenListener != null) {
      fullScreenButton.setOnClickListener(fullScreenListener);
    }
    // The button is hidden whatever is passed, unlike the other top-bar setters; null keeps any
    // earlier listener.
    fullScreenButton.setVisibility(View.GONE);
  }

  public void setPlayer(PlayerView playerView) {
    // The field is assigned before the check, so null clears the stored player and then throws;
    // listeners are kept in a set, so repeating the call with the same player adds nothing.
    this.playerView = playerView;
    if (playerView == null) {
      throw new NullPointerException("Please initial player variable!");
    }
    playerView.addListener(this);
  }

  public PlayerView getPlayer() {
    return playerView;
  }

  public void setPlayerOptionListener(OnClickListener playerOptionListener) {
    if (playerOptionListener != null) {
      playerOption.setOnClickListener(playerOptionListener);
    }
    playerOption.setVisibility(playerOption.hasOnClickListeners() ? View.VISIBLE : View.GONE);
  }

  public void setSkipNextListener(OnClickListener skipNextListener) {
    // Null here removes the listener and hides the button, unlike the top-bar setters.
    skipNext.setOnClickListener(skipNextListener);
    skipNext.setVisibility(skipNext.hasOnClickListeners() ? View.VISIBLE : View.GONE);
  }

  /**
   * Set the skip previous button listener. Passing null hides the button.
   */
  public void setSkipPreviousListener(OnClickListener clickListener) {
    skipPrevious.setOnClickListener(clickListener);
    skipPrevious.setVisibility(skipPrevious.hasOnClickListeners() ? View.VISIBLE : View.GONE);
  }
}
