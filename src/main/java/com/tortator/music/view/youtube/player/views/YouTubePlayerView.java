package com.tortator.music.view.youtube.player.views;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.util.AttributeSet;

import com.tortator.music.player.PlayerView;

import unnamed.AbstractYouTubePlayerListener;
import unnamed.YouTubePlayer;

/**
 * The learning screens' YouTube player: the project's own PlayerView (the player page in a
 * WebView) under the YouTubePlayer commands, released with the screen.
 */
public class YouTubePlayerView extends PlayerView implements YouTubePlayer, LifecycleObserver {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the player page with this listener, which is then told the player is ready. */
    public void addYouTubePlayerListener(AbstractYouTubePlayerListener listener) {
        listener.setSender(this);
        initialize(listener);
        listener.onReady(this);
    }

    @Override
    public void seekTo(float seconds) {
        seekTo((int) seconds);
    }

    @Override
    public void setPlaybackRate(float rate) {
        setPlaybackRate((double) rate);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        release();
    }
}
