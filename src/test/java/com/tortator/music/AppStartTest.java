/*
 * Robolectric tests of the app's start and its shared navigation: the Application's set-up, the
 * splash either routing to the music root or showing an error dialog, push notifications routed by
 * their link, screens opened through the EventBus with back popping them, the double-back exit,
 * and activity results posted on the bus. Before each test, StandIn starts the local server once,
 * points the app's settings at it and clears static state left by earlier tests. Most tests read
 * the intent an activity started from its Robolectric shadow instead of launching it.
 */
package com.tortator.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tortator.music.activities.MainActivity;
import com.tortator.music.activities.MainActivity2;
import com.tortator.music.activities.NotificationActivity;
import com.tortator.music.activities.PlayerActivity;
import com.tortator.music.activities.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityResultData;
import unnamed.BaseFragment;
import unnamed.FragmentEvent;
import unnamed.NotificationResult;
import unnamed.PushService;
import unnamed.Song;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        // Besides the server, this resets the default EventBus and ButterKnife's click debounce,
        // so screens of earlier tests no longer receive events and clicks are not swallowed.
        StandIn.setUp();
    }

    @Test
    public void applicationSetsUpFontAndReminder() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof VocaMusicApplication);
        assertEquals("fonts/Nunito-Regular.ttf", CalligraphyConfig.get().getFontPath());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // A scheduled alarm right after start proves the Application set up its reminder without
        // any screen being opened.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void splashOpensMusicHomeWithTheHomeData() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StandIn.waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        // The home data travels as a JSON string in the "data" extra; a non-empty listHot shows
        // that the server's answer was passed on.
        assertTrue(new JSONObject(next.getStringExtra("data")).getJSONArray("listHot").length() > 0);
    }

    @Test
    public void splashShowsTheErrorDialogWhenTheServerIsDown() throws Exception {
        // With the server stopped the splash's request fails; the finally starts it again on the
        // same port even when an assertion fails.
        StandIn.stop();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The splash stays open under the dialog; only the confirm button closes it, and then
            // no other activity is started.
            assertFalse(splash.isFinishing());
            dialog.findViewById(R.id.btConfirm).performClick();
            assertTrue(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            StandIn.setUp();
        }
    }

    @Test
    public void pushTapRoutesByLink() {
        // The link picks the route: a YouTube watch link opens the player with the video id taken
        // from the link and the notification title as the song title, another link opens an
        // ACTION_VIEW intent, and no link opens NotificationActivity.
        PushService.deliver(new NotificationResult("New song", "Listen now", "https://www.youtube.com/watch?v=kJQP7kiw5Fk"));
        // getNextStartedActivity takes the intent off the application's queue, so each block sees
        // only the intent its own delivery started.
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        Song song = player.getBundleExtra("data").getParcelable("music");
        assertEquals("kJQP7kiw5Fk", song.getVideoId());
        assertEquals("New song", song.getTitle());

        PushService.deliver(new NotificationResult("News", "Read", "https://example.com/news"));
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/news", view.getDataString());

        PushService.deliver(new NotificationResult("Hello", "A new lesson is out", null));
        Intent notification = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), notification.getComponent().getClassName());
        // Built from the delivered intent, so the screen shows the title and body the notification
        // carried.
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, notification).setup().get();
        assertEquals("Hello", ((TextView) activity.findViewById(R.id.tvEn)).getText().toString());
        assertEquals("A new lesson is out", ((TextView) activity.findViewById(R.id.tvVi)).getText().toString());
        // Back from the notification screen opens the music root and finishes this screen.
        activity.findViewById(R.id.ivBack).performClick();
        assertEquals(MainActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * An empty screen for the bus test; public and static with the default constructor, as
     * fragment classes must be for the fragment manager to create them.
     */
    public static class PlainScreen extends BaseFragment {
    }

    @Test
    public void postedFragmentOpensOnTopAndBackPopsIt() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        PlainScreen screen = new PlainScreen();
        // Posting a FragmentEvent is how any screen opens another; idling the main looper lets the
        // fragment transaction run.
        EventBus.getDefault().post(new FragmentEvent(screen));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isAdded());
        // The home music fragment, tagged with its class name, is hidden under the new screen
        // rather than removed.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(
                com.tortator.music.fragment.MainMusicFragment.class.getName()).isHidden());

        // Back pops the pushed screen, and the activity stays open.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isAdded());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void doubleBackAtTheHomeTabCloses() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();

        // At the home tab the first back only shows a toast asking for a second press; the second
        // press finishes the activity.
        activity.onBackPressed();
        assertEquals("Nhấn lần nữa để thoát!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    public static class ResultSubscriber {
        ActivityResultData received;

        @Subscribe
        public void onActivityResult(ActivityResultData result) {
            received = result;
        }
    }

    @Test
    public void activityResultsArePostedOnTheBus() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ResultSubscriber subscriber = new ResultSubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            Intent data = new Intent();
            // Request code 7 and result code 1 must reach the subscriber unchanged, and == checks
            // that the very same Intent object is posted.
            activity.onActivityResult(7, 1, data);
            assertEquals(7, subscriber.received.requestCode);
            assertEquals(1, subscriber.received.resultCode);
            assertTrue(subscriber.received.data == data);
        } finally {
            // Unregistered in finally so the subscriber leaves the bus even when an assertion
            // fails.
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
