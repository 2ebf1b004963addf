/*
 * Checks the favourites tab end to end: it starts empty with a message, a song marked as favourite
 * in the player then appears as a row, and tapping that row opens the music player on the same
 * song. The player is opened by posting a FragmentEvent on the EventBus, as other screens do, and
 * the main looper is idled after each action so fragment transactions and list updates run before
 * the checks.
 */
package com.tortator.music.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.MainActivity2;
import com.tortator.music.fragment.library.MusicPlayerFragment;
import com.tortator.music.fragment.library.PlayerFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FragmentEvent;
import unnamed.Song;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTabTest {

    /**
     * Runs the tasks queued on the main looper, which fragment changes and list refreshes wait on.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSongMadeFavouriteInThePlayerIsListedAndOpensThePlayer() throws Exception {
        StandIn.setUp();
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a tab without text into "null" rather than failing.
            if ("Yêu thích".equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        idle();
        TextView tvMsg = activity.findViewById(R.id.tvMsg);
        RecyclerView rvSong = activity.findViewById(R.id.rvSong);
        // With no favourites the list is replaced by this message.
        assertEquals(View.VISIBLE, tvMsg.getVisibility());
        assertEquals("Chưa có bài hát yêu thích nào", tvMsg.getText().toString());

        Song song = new Song();
        song.setVideoId("RgKAFK5djSk");
        song.setTitle("See You Again");
        song.setDesc("Wiz Band");
        // The song is built in the test, so only its id, title and description reach the player.
        EventBus.getDefault().post(new FragmentEvent(PlayerFragment.newInstance(song)));
        idle();
        activity.findViewById(R.id.ivFavorite).performClick();
        idle();
        // Back pops the player and returns to the favourites tab, which must now show the song
        // without being reopened.
        activity.onBackPressed();
        idle();

        assertEquals(View.GONE, tvMsg.getVisibility());
        assertEquals(1, rvSong.getAdapter().getItemCount());
        // The row has to be laid out already; findViewHolderForAdapterPosition gives null for a
        // row not yet bound.
        View row = rvSong.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("See You Again", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Wiz Band", ((TextView) row.findViewById(R.id.tvDesc)).getText().toString());

        row.performClick();
        idle();
        // Screens are tagged with their class name, which is how the opened player is found.
        MusicPlayerFragment player = (MusicPlayerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MusicPlayerFragment.class.getName());
        assertTrue(player.isVisible());
        assertEquals("See You Again", ((TextView) player.getView().findViewById(R.id.tvTitle)).getText().toString());
    }
}
