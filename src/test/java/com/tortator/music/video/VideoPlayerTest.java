/*
 * Robolectric tests of the video player opened from the first motivation video in MainActivity's
 * video hub. setUp waits for the hub row, taps it, waits for VideoPlayerFragment and all three
 * subtitle rows, then wraps the player's view in a PlayerScriptInterface. The tests drive playback
 * by calling onTimeUpdate and onStateChange on that interface directly. They read what the
 * fragment sends back as the last javascript URL loaded into the player view. Highlight checks
 * compare each subtitle row's English text colour with R.color.highlight.
 */
package com.tortator.music.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.MainActivity;
import com.tortator.music.fragment.MainFragment;
import com.tortator.music.fragment.library.VideoPlayerFragment;
import com.tortator.music.fragment.video.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.PlayerScriptInterface;

/** The video player, opened from the hub's first motivation video (three subtitle lines: 0-4 s, 4-9 s, 9-15 s). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h720dp") // a phone's height: the three lines fit under the player
public class VideoPlayerTest {
    private MainActivity activity;
    private VideoPlayerFragment player;
    private PlayerScriptInterface page;

    @Before
    public void openAVideoFromTheHub() throws Exception {
        StandIn.setUp();
        Glide.tearDown();
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        VideoFragment hub = (VideoFragment) main.getChildFragmentManager().findFragmentByTag(VideoFragment.class.getName());
        StandIn.waitFor(() -> hub.rvMotivation.findViewHolderForAdapterPosition(0) != null);
        hub.rvMotivation.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIn.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(VideoPlayerFragment.class.getName()) != null);
        player = (VideoPlayerFragment) activity.getSupportFragmentManager().findFragmentByTag(VideoPlayerFragment.class.getName());
        // Waiting for the holder at position 2 makes sure every row is bound, which highlighted()
        // needs because it reads all three.
        StandIn.waitFor(() -> player.rvSub.findViewHolderForAdapterPosition(2) != null);
        page = new PlayerScriptInterface(player.playerView);
    }

    private void time(float seconds) {
        // Times are seconds as floats, the unit the subtitle ranges use.
        page.onTimeUpdate(seconds);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        player.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View line(int position) {
        return player.rvSub.findViewHolderForAdapterPosition(position).itemView;
    }

    private int highlighted() {
        // Scans all rows and keeps the last one with the highlight colour, so -1 means no line is
        // highlighted.
        int found = -1;
        for (int i = 0; i < player.rvSub.getAdapter().getItemCount(); i++) {
            int color = ((TextView) line(i).findViewById(R.id.tvSubEn)).getCurrentTextColor();
            if (color == ContextCompat.getColor(activity, R.color.highlight)) found = i;
        }
        return found;
    }

    private String lastCommand() {
        return shadowOf(player.playerView).getLastLoadedUrl();
    }

    private int image(int id) {
        // Returns the resource id the drawable was created from, so icons can be compared by their
        // R.drawable id.
        return shadowOf(((ImageView) player.getView().findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theYouTubePlayerFailsSoTheOwnPlayerPlaysTheVideoWithItsSubtitles() {
        assertEquals(View.GONE, player.llVideo.getVisibility());
        assertEquals(View.VISIBLE, player.rlPlayer.getVisibility());
        // llVideo hidden, rlPlayer shown and player type 1 stored mark the switch to the own
        // player, which loads the video from 0.0 s.
        assertEquals(1, player.preferences.getPlayerType());
        assertEquals("javascript:loadVideo('v001bbbbbbb', 0.0)", lastCommand());
        assertEquals("River Roads 1", player.tvTitle.getText().toString());
        assertEquals(3, player.rvSub.getAdapter().getItemCount());
        assertEquals("Good morning, everyone.", ((TextView) line(0).findViewById(R.id.tvSubEn)).getText().toString());
        assertEquals("Chào buổi sáng mọi người.", ((TextView) line(0).findViewById(R.id.tvSubVi)).getText().toString());
    }

    @Test
    public void theHighlightFollowsThePlayerTimeOneLinePerTickAndRewindsAtTheEnd() {
        assertEquals(-1, highlighted());
        time(4f);
        assertEquals(0, highlighted());
        time(4.2f);
        assertEquals(1, highlighted());

        page.onStateChange(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, highlighted());
        assertEquals("javascript:playVideo()", lastCommand());

        time(14f);
        assertEquals(0, highlighted());
        time(14.2f);
        assertEquals(1, highlighted());
        time(14.4f);
        assertEquals(2, highlighted());
    }

    @Test
    public void aTapOnALineSeeksToIt() {
        line(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:seekTo(9)", lastCommand());
        time(9.2f);
        assertEquals(2, highlighted());
    }

    @Test
    public void playPauseFollowsThePlayerState() {
        // State 1 shows the pause icon and state 2 lets the button resume; each click sends a
        // command and flips the icon at once.
        page.onStateChange(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_pause, image(R.id.ivPlayPause));
        click(R.id.ivPlayPause);
        assertEquals("javascript:pauseVideo()", lastCommand());
        assertEquals(R.drawable.ic_play, image(R.id.ivPlayPause));

        page.onStateChange(2);
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.ivPlayPause);
        assertEquals("javascript:playVideo()", lastCommand());
        assertEquals(R.drawable.ic_pause, image(R.id.ivPlayPause));
    }

    @Test
    public void repeatLoopsTheLineOnScreenUntilTurnedOff() {
        time(0.2f);
        time(5f);
        click(R.id.ivRepeat);
        time(8.8f);
        assertEquals(1, highlighted());
        time(9f);
        assertEquals("javascript:seekTo(4)", lastCommand());
        assertEquals(1, highlighted());

        click(R.id.ivRepeat);
        time(9.2f);
        assertEquals(2, highlighted());
        assertEquals("javascript:seekTo(4)", lastCommand());
    }

    @Test
    public void theLanguagesCycleBothEnglishVietnameseNone() {
        // The cycle starts from both languages shown, so the four clicks show English, Vietnamese,
        // neither, then both again.
        String[] shown = {"EN", "VI", "", "EN VI"};
        for (String languages : shown) {
            click(R.id.tvLang);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(languages.contains("EN"), line(0).findViewById(R.id.tvSubEn).getVisibility() == View.VISIBLE);
            assertEquals(languages.contains("VI"), line(0).findViewById(R.id.tvSubVi).getVisibility() == View.VISIBLE);
        }
    }
}
