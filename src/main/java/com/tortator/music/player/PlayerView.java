package com.tortator.music.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tortator.music.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Set;

import unnamed.PlayerScriptInterface;

/**
 * WebView hosting the player page from a raw resource. Commands are sent as javascript: URLs
 * posted to the main looper, so any thread may call them, except release, which runs on the
 * caller's thread.
 */
public class PlayerView extends WebView {

  private Handler handler;
  private boolean initialized = false;
  private Set<PlayerListener> listeners;

  public PlayerView(Context context) {
    this(context, null);
  }

  public PlayerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  protected PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    handler = new Handler(Looper.getMainLooper());
    this.listeners = new HashSet<>();
  }

  /**
   * Helper function to load the player HTML from raw resources.
   *
   * @return HTML page for play with video
   */
  private String getVideoPlayerHTML() {
    // Any read failure yields an empty page. Each line is rejoined with "\n", so the result ends
    // with a newline.
    try {
      InputStream inputStream =
          getResources().openRawResource(R.raw.player);
      BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
      String line;
      StringBuilder builder = new StringBuilder("");
      while ((line = in.readLine()) != null) {
        builder.append(line).append("\n");
      }
      inputStream.close();
      return builder.toString();
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  // Escapes a value for use inside a single-quoted JavaScript string.
  private static String escapeJs(String value) {
    if (value == null) {
      return null;
    }
    // Backslashes are escaped before quotes so the added backslashes are not doubled: a'b becomes
    // a\'b. A null value passes through and concatenates into the script as null.
    return value.replace("\\", "\\\\").replace("'", "\\'");
  }

  /**
   * Plays the currently cued video.
   */
  public void play() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        loadUrl("javascript:playVideo()");
      }
    });
  }

  /**
   * Seeks the video to the given time.
   *
   * @param seekTime time to seek to.
   */
  public void seekTo(final int seekTime) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        loadUrl("javascript:seekTo(" + seekTime + ")");
      }
    });
  }

  /**
   * Chrome
   */
  class PlayerChromeClient extends WebChromeClient {
    @Override
    public Bitmap getDefaultVideoPoster() {
      Bitmap bitmap = null;
      try {
        bitmap = super.getDefaultVideoPoster();
      } catch (Exception e) {

      }
      // A 2x1 bitmap is returned whenever the platform gives no poster or throws.
      if (bitmap == null) return Bitmap.createBitmap(2, 1, Bitmap.Config.RGB_565);
      return bitmap;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
      super.onShowCustomView(view, callback);
    }
  }

  /**
   * Configures the web view and loads the player page.
   */
  public void initialize(PlayerListener listener) {
    // A null listener adds nothing. JavaScript must be enabled for the javascript: commands to
    // run. From API 17, playback may start without a user gesture.
    if (listener != null) {
      listeners.add(listener);
    }
    WebSettings settings = getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      settings.setMediaPlaybackRequiresUserGesture(false);
    }
    settings.setDomStorageEnabled(true);
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setSupportZoom(false);
    settings.setBuiltInZoomControls(false);
    settings.setDisplayZoomControls(false);
    settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    setLayerType(View.LAYER_TYPE_HARDWARE, null);
    settings.setPluginState(WebSettings.PluginState.ON);
    addJavascriptInterface(new PlayerScriptInterface(this), "ScriptInterface");
    setWebChromeClient(new PlayerChromeClient());
    String myHTml = getVideoPlayerHTML();
    // The page gets an https base URL with the player's origin instead of a blank one.
    loadDataWithBaseURL("https://www.youtube.com", myHTml, "text/html", "utf-8", null);
  }

  /**
   * Changes the suggested quality for playback.
   *
   * @param suggestedQuality Suggested playback quality.
   */
  public void changeQuality(final String suggestedQuality) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        loadUrl("javascript:changeQuality('" + escapeJs(suggestedQuality) + "')");
        // Before KitKat, pause and play again after changing the quality.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
          pause();
          play();
        }
      }
    });
  }

  /**
   * Loads and automatically plays the video.
   *
   * @param videoId     ID of the video to be loaded.
   * @param startTimeSeconds time from which the video will be played.
   */
  public void loadVideo(final String videoId, final float startTimeSeconds) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        // The time is inserted unchanged; the control view passes its startTimeSeconds here.
        loadUrl("javascript:loadVideo('" + escapeJs(videoId) + "', " + startTimeSeconds + ")");
      }
    });
  }

  /**
   * Pauses the currently playing video.
   */
  public void pause() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        try {
          loadUrl("javascript:pauseVideo()");
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Cues the video specified by the given video ID.
   *
   * @param videoId     The ID of the video to be queued.
   * @param startTimeSeconds time from which the video will be played.
   */
  public void cueVideo(final String videoId, final float startTimeSeconds) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        loadUrl("javascript:cueVideo('" + escapeJs(videoId) + "', " + startTimeSeconds + ")");
      }
    });
  }

  /**
   * Registers a listener to be notified of changes in state of the player.
   *
   * @param listener the listener
   * @return true if the listener was not registered yet, false otherwise.
   */
  public boolean addListener(PlayerListener listener) {
    // The set ignores duplicates, so a listener added both here and through initialize is notified
    // once.
    return listeners.add(listener);
  }

  /**
   * When close WebView, should release it.
   */
  public void release() {
    // Not posted to the handler, unlike the other commands.
    clearCache(true);
    loadUrl("javascript:releasePlayer();");
  }

  public Set<PlayerListener> getListeners() {
    return listeners;
  }

  /**
   * Set the playback speed for the video currently playing.
   *
   * @param playbackRate 0.25,0.5,1,1.5,2
   */
  public void setPlaybackRate(final double playbackRate) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        loadUrl("javascript:setPlaybackRate(" + playbackRate + ")");
      }
    });
  }

  /**
   * A listener interface to use with {@link PlayerView}.
   */
  public interface PlayerListener {
    void onPlay();

    void onRateChanged(double rate);

    void onTimeUpdate(float currentPosition);

    void onStateChange(int state);

    void onLog(String log);

    void onDurationChanged(float duration);

    void onQualityChanged(int quality);

    void onVideoLoaded(String videoUrl);

    void onPlaybackError(int errorType);

    void onTitleChanged(String title);

    void onEnded();
  }
}
