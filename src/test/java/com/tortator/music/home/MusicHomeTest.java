package com.tortator.music.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.MainActivity2;
import com.tortator.music.activities.SplashActivity;
import com.tortator.music.fragment.home.CategoryFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentEvent;

@RunWith(RobolectricTestRunner.class)
public class MusicHomeTest {

    @Before
    public void setUp() throws Exception {
        StandIn.setUp();
        // a fresh bus: screens of earlier tests' activities (never paused) stay subscribed
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // and clicks on: a test that ended right after a click left them off (ButterKnife's debounce)
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /** The root leaves the bus with its activity, so no later test's event reaches it. */
    @After
    public void tearDown() {
        if (main != null) main.pause().stop().destroy();
    }

    private ActivityController<MainActivity2> main;

    /** The app's start: the splash loads the home data and opens the music root with it. */
    private MainActivity2 start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StandIn.waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity2.class, next).setup();
        return main.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void selectTab(MainActivity2 activity, String title) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        idle();
    }

    private static <T extends Fragment> T opened(MainActivity2 activity, Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** The texts of the TextView with that id in each shown row. */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    private static View rowWithText(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.contentEquals(view.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void genreOpensItsSongsAndBackReturns() throws Exception {
        MainActivity2 activity = start();
        selectTab(activity, "Thể loại");
        RecyclerView genres = activity.findViewById(R.id.rvGenres);
        assertEquals(4, genres.getAdapter().getItemCount());

        rowWithText(genres, R.id.tvName, "Ballad").performClick();
        idle();
        CategoryFragment category = opened(activity, CategoryFragment.class);
        RecyclerView songs = category.getView().findViewById(R.id.rvMusic);
        StandIn.waitFor(() -> songs.getChildCount() == 5);
        assertEquals("Ballad", ((TextView) category.getView().findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(texts(songs, R.id.tvTitle).containsAll(java.util.Arrays.asList(
                "Hello Again", "Perfect Day", "Thinking Out Loud", "Paradise Road", "Hymn for Weekend")));

        category.getView().findViewById(R.id.ivBack).performClick();
        idle();
        assertFalse(category.isAdded());
        assertTrue(genres.isShown());
    }

    @Test
    public void categoryPagesUntilAnEmptyPage() throws Exception {
        MainActivity2 activity = start();
        EventBus.getDefault().post(new FragmentEvent(CategoryFragment.newInstance(2, "Được nghe nhiều nhất")));
        idle();
        RecyclerView songs = opened(activity, CategoryFragment.class).getView().findViewById(R.id.rvMusic);
        RecyclerView.Adapter<?> adapter = songs.getAdapter();
        StandIn.waitFor(() -> adapter.getItemCount() == 20);
        assertEquals("See You Again", texts(songs, R.id.tvTitle).get(0));

        // the end of the list asks for the next page
        songs.scrollToPosition(19);
        idle();
        StandIn.waitFor(() -> adapter.getItemCount() == 22 && adapter.getItemViewType(21) == 0);
        songs.scrollToPosition(21);
        idle();
        assertEquals("Hymn for Weekend", texts(songs, R.id.tvTitle).get(songs.getChildCount() - 1));

        // the third page is empty: the loading row goes, and no more page is asked for
        StandIn.waitFor(() -> adapter.getItemCount() == 22);
        songs.scrollToPosition(0);
        idle();
        songs.scrollToPosition(21);
        idle();
        assertEquals(22, adapter.getItemCount());
    }
}
