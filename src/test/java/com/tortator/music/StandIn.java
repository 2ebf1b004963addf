package com.tortator.music;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import standin.StandInServer;

/**
 * What the host does for the app under Robolectric: one stand-in server on a free port of
 * 127.0.0.1, the app's settings pointed at it, media info for MediaPlayer, and waiting on the
 * main looper for answers that arrive from the network.
 */
public final class StandIn {
    /** The hidden API base string of QuizProgress, the key of its setting. */
    public static final String API_BASE_KEY = "knQ6p2CxJeARBRKBMaSDqRTT4OS9vdcYgc0hb4uyxwRbCTq/ENKVLsj8IsDVLVVy";
    private static StandInServer server;
    private static int port;

    private StandIn() {
    }

    /** Starts the server once, and points this run's settings at it. */
    public static StandInServer setUp() throws Exception {
        if (server == null) {
            server = new StandInServer(port, new File("stubs/standin/data"));
            port = Integer.parseInt(server.baseUrl().replaceAll(".*:", ""));
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putString(API_BASE_KEY, server.baseUrl()).commit();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Static state that outlives a test: screens of earlier tests still subscribed to the bus,
        // and ButterKnife's click debounce left shut when a test ended before its looper ran.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        return server;
    }

    /** Stops the server; the next setUp starts it again on the same port. */
    public static void stop() {
        server.stop();
        server = null;
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
