/*
 * Robolectric tests of the singers tab in MainActivity's MainFragment. They cover the singer list,
 * a singer's songs, a song's learning steps, back navigation, and the message shown for a singer
 * with no songs. setUp resets Glide, builds the activity, selects the second tab and waits until
 * the first singer row is bound, because the data arrives asynchronously. The helpers scroll
 * before reading a row, since RecyclerView only has view holders for laid-out rows. Each tap is
 * followed by draining the main looper.
 */
package com.tortator.music.singer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.MainActivity;
import com.tortator.music.fragment.MainFragment;
import com.tortator.music.fragment.learnv2.ScheduleFragment;
import com.tortator.music.fragment.singer.SingerFragment;
import com.tortator.music.fragment.singer.SingerMusicFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingersTest {
    private MainActivity activity;
    private SingerFragment singers;

    @Before
    public void openTheSingersTab() throws Exception {
        StandIn.setUp();
        // Glide holds a static instance; tearing it down and initialising it against this test's
        // application keeps one test's instance from reaching the next.
        Glide.tearDown();
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab at index 1 is then selected; SingerFragment lives in MainFragment's child
        // manager under its class name.
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        ((TabLayout) main.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        singers = (SingerFragment) main.getChildFragmentManager().findFragmentByTag(SingerFragment.class.getName());
        // rvItem has no holder for position 0 until the singers have loaded and been laid out, so
        // this waits for the data.
        StandIn.waitFor(() -> singers.rvItem.findViewHolderForAdapterPosition(0) != null);
    }

    private <T extends Fragment> T opened(Class<T> type) throws InterruptedException {
        // Screens opened from a row are added to the activity's own fragment manager under their
        // class name, which this waits for before casting.
        StandIn.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getName()) != null);
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and then idling lays the row out; findViewHolderForAdapterPosition only
        // returns holders of laid-out rows.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tvName)).getText().toString();
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSingerOpensTheirSongsAndASongItsLearningSteps() throws Exception {
        assertEquals(11, singers.rvItem.getAdapter().getItemCount());
        assertEquals("Adele Grey", name(singers.rvItem, 0));
        assertEquals("Ed Lane", name(singers.rvItem, 2));

        tap(row(singers.rvItem, 2));
        SingerMusicFragment songs = opened(SingerMusicFragment.class);
        // The third singer has three songs, and the list fills after the screen opens, hence the
        // wait.
        StandIn.waitFor(() -> songs.rvSong.getAdapter().getItemCount() == 3);
        assertEquals("Ed Lane", songs.tvTitle.getText().toString());
        assertEquals(View.GONE, songs.tvMsg.getVisibility());

        tap(row(songs.rvSong, 1));
        ScheduleFragment schedule = opened(ScheduleFragment.class);
        // The schedule screen receives the tapped song: its video id equals that of the second
        // entry in songs.songs.
        assertEquals(((unnamed.Song) songs.songs.get(1)).getVideoId(), schedule.music.getVideoId());

        // Back press pops the schedule screen, while the songs screen closes through its own back
        // icon; after both, the singer list is visible again.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(schedule.isAdded());
        tap(songs.getView().findViewById(R.id.ivBack));
        assertFalse(songs.isAdded());
        assertTrue(singers.isVisible());
    }

    @Test
    public void aSingerWithoutSongsSaysSo() throws Exception {
        assertEquals("Zara Quiet", name(singers.rvItem, 10));
        tap(row(singers.rvItem, 10));
        SingerMusicFragment songs = opened(SingerMusicFragment.class);
        // The eleventh singer has no songs, so the message becomes visible and the list stays
        // empty.
        StandIn.waitFor(() -> songs.tvMsg.getVisibility() == View.VISIBLE);
        assertEquals(0, songs.rvSong.getAdapter().getItemCount());
    }
}
