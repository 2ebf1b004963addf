/*
 * Exercises the learning schedule in MainActivity2 and provides the static helpers
 * LearnScreensTest uses to reach a step. A schedule is shown by posting a FragmentEvent for it, a
 * step row is tapped once the list is laid out, and the screen that results is read as the last
 * fragment after the main looper runs. Steps come from the server, or from the schedule_data
 * preference when it holds a cached list.
 */
package com.tortator.music.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.MainActivity2;
import com.tortator.music.fragment.learnv2.ScheduleFragment;
import com.tortator.music.fragment.learnv2.step1.PlayerMusicFragment;
import com.tortator.music.fragment.learnv2.step2.WordDetailFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPreferences;
import unnamed.FragmentEvent;
import unnamed.Song;

@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentTest {
    MainActivity2 activity;

    @Before
    public void setUp() throws Exception {
        StandIn.setUp();
        activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    /**
     * Only the video id and title are set; the helpers here and in LearnScreensTest all use this
     * one song.
     */
    static Song song() {
        Song song = new Song();
        song.setVideoId("fRh_vgS2dFE");
        song.setTitle("Sorry Not Sorry");
        return song;
    }

    /** Opens the schedule as a song list does: a posted FragmentEvent. */
    static ScheduleFragment open(MainActivity2 activity) throws Exception {
        ScheduleFragment schedule = ScheduleFragment.newInstance(song());
        EventBus.getDefault().post(new FragmentEvent(schedule));
        // rvStep is null until the fragment's view exists, so it is checked first; a non-empty
        // adapter means the steps have arrived.
        StandIn.waitFor(() -> schedule.rvStep != null && schedule.rvStep.getAdapter().getItemCount() > 0);
        return schedule;
    }

    static Fragment top(MainActivity2 activity) {
        // Idling runs pending fragment transactions; the last entry of getFragments() is taken as
        // the screen on top, and an empty list would throw.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    static void tapStep(ScheduleFragment schedule, int position) {
        // Measuring and laying out binds the rows; without it the view holder lookup returns null
        // and the click throws NullPointerException.
        schedule.rvStep.measure(0, 0);
        schedule.rvStep.layout(0, 0, 1000, 4000);
        RecyclerView.ViewHolder holder = schedule.rvStep.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stepsFromTheServerOpenTheirScreens() throws Exception {
        ScheduleFragment schedule = open(activity);
        assertEquals(8, schedule.rvStep.getAdapter().getItemCount());
        assertEquals("Các bước học Tiếng Anh", schedule.tvTitle.getText().toString());
        // Step 7 answers a tap with a toast; the schedule's rows are still readable afterwards.
        tapStep(schedule, 7);
        assertEquals("Tính năng đang được phát triển!", ShadowToast.getTextOfLatestToast());
        TextView title = schedule.rvStep.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTitle);
        assertEquals("Nghe cùng lời bài hát", title.getText().toString());

        tapStep(schedule, 1);
        // Each step screen is pushed over the schedule, so back pressing returns to it.
        assertTrue(top(activity) instanceof PlayerMusicFragment);
        activity.onBackPressed();
        assertTrue(top(activity) instanceof ScheduleFragment);

        tapStep(schedule, 2);
        assertTrue(top(activity) instanceof WordDetailFragment);
        activity.onBackPressed();
        assertTrue(top(activity) instanceof ScheduleFragment);

        schedule.getView().findViewById(R.id.ivBack).performClick();
        assertFalse(top(activity) instanceof ScheduleFragment);
    }

    @Test
    public void theCachedScheduleIsUsedWithoutARequest() throws Exception {
        // One cached step with id 4, against the eight seen in the test above, shows which source
        // filled the list.
        AppPreferences.getInstance().put("schedule_data", "[{\"id\":4,\"title\":\"Cached\"}]");
        StandIn.stop();
        try {
            ScheduleFragment schedule = open(activity);
            assertEquals(1, schedule.rvStep.getAdapter().getItemCount());
            assertEquals(4, schedule.steps.get(0).getId());
        } finally {
            // Restored in finally so an assertion failure does not leave later tests without it.
            StandIn.setUp();
        }
    }
}
