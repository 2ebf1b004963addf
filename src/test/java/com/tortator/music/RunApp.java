/*
 * Drives the app screen by screen for a person to look at, not to assert anything. Both entry
 * points share walk, which builds the first activity, waits for it to settle, prints the texts of
 * its visible views or saves a PNG of it, prints any showing dialog, and then builds the next
 * activity from the intent the current one started. The walk ends when no activity was started,
 * the started intent names no component, or five screens have been shown.
 */
package com.tortator.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortator.music.activities.SplashActivity;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as Android would, with Robolectric as its host: the stand-in server, the
 * Application, then the launcher activity and each activity that the code starts, printing what
 * every screen shows (and, where Robolectric can draw, saves it in target/screenshots). Opt-in (not a *Test): mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 * The system property "activity" names another declared activity to start (default SplashActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    /**
     * Prints each screen's visible texts; it never draws, so it runs on any machine.
     */
    @Test
    public void run() throws Exception {
        walk(null);
    }

    /** Where Robolectric can draw (its native graphics run on x86_64), each screen is also saved as a PNG. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void screenshots() throws Exception {
        // Assume skips this test, instead of failing it, where native graphics are not available.
        Assume.assumeTrue(System.getProperty("os.arch").matches("amd64|x86_64"));
        walk(new File("target/screenshots"));
    }

    private void walk(File screenshots) throws Exception {
        System.out.println("stand-in server: " + StandIn.setUp().baseUrl());
        // The property must be a fully qualified class name; asSubclass throws if that class is
        // not an Activity.
        String start = System.getProperty("activity", SplashActivity.class.getName());
        Activity activity = Robolectric.buildActivity(Class.forName(start).asSubclass(Activity.class)).setup().get();
        // The cap of five screens keeps a pair of screens that start each other from looping
        // forever.
        for (int screen = 0; screen < 5 && activity != null; screen++) {
            Activity current = activity;
            // Only the splash has to wait for the network; for any other class the last condition
            // already holds, so waitFor returns at once.
            StandIn.waitFor(() -> current.isFinishing() || shadowOf(current).peekNextStartedActivity() != null
                    || ShadowDialog.getLatestDialog() != null || current.getClass() != SplashActivity.class);
            // One more idle lets work the screen has posted run before its views are read or
            // drawn.
            shadowOf(Looper.getMainLooper()).idle();
            if (screenshots == null) {
                print(current.getClass().getSimpleName(), current.getWindow().getDecorView());
            } else {
                // The screen index starts the file name, as in "0-SplashActivity.png", so the
                // files sort in the order shown.
                save(current.getWindow().getDecorView(), new File(screenshots, screen + "-" + current.getClass().getSimpleName() + ".png"));
            }
            // getLatestDialog can return a dialog already closed, so only a showing one is
            // printed.
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                print("dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            // An intent without a component, such as a plain ACTION_VIEW, names no class to build,
            // so the walk ends there.
            activity = next == null || next.getComponent() == null ? null
                    : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void save(View root, File png) throws Exception {
        // The decor view must already be laid out with a non-zero size, as createBitmap rejects a
        // zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the screenshot folder on the first save; on later saves mkdirs just returns
        // false.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void print(String title, View root) {
        StringBuilder out = new StringBuilder("== " + title + "\n");
        collect(root, out);
        System.out.println(out);
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out; each other text gets its own indented line, in depth-first
        // layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
