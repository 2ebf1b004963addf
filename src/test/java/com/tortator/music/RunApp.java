package com.tortator.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortator.music.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would, with Robolectric as its host: the stand-in server, the
 * Application, then the launcher activity and each activity that the code starts, printing what
 * every screen shows. Opt-in (not a *Test): mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        System.out.println("stand-in server: " + StandIn.setUp().baseUrl());
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int screen = 0; screen < 5 && activity != null; screen++) {
            Activity current = activity;
            StandIn.waitFor(() -> current.isFinishing() || shadowOf(current).peekNextStartedActivity() != null
                    || ShadowDialog.getLatestDialog() != null || current.getClass() != SplashActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            print(current.getClass().getSimpleName(), current.getWindow().getDecorView());
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                print("dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            activity = next == null || next.getComponent() == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void print(String title, View root) {
        StringBuilder out = new StringBuilder("== " + title + "\n");
        collect(root, out);
        System.out.println(out);
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
