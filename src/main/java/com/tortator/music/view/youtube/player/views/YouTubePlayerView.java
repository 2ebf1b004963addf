package com.tortator.music.view.youtube.player.views;

import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractYouTubePlayerListener;

/**
 * The YouTube player view (smallest form for the pronunciation guide, whose video button stays
 * hidden; issue 7 owns the full player): holds its listeners until released.
 */
public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    private final List<AbstractYouTubePlayerListener> listeners = new ArrayList<>();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addYouTubePlayerListener(AbstractYouTubePlayerListener listener) {
        listeners.add(listener);
    }

    public void release() {
        listeners.clear();
    }
}
