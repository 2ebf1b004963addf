package com.tortator.music.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.PlayerActivity;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NotificationResult;
import unnamed.PlayerScriptInterface;
import unnamed.PushService;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    private PlayerActivity activity;
    private PlayerView playerView;
    private PlayerScriptInterface page;
    private RecyclerView rvLyric;

    @Before
    public void openTheSongOfAPushTap() throws Exception {
        // A click of an earlier test whose looper was dropped leaves ButterKnife's debounce shut.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
        StandIn.setUp();
        PushService.deliver(new NotificationResult("Morning Light", "The Sunny Days", "https://www.youtube.com/watch?v=kJQP7kiw5Fk"));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        playerView = activity.findViewById(R.id.view_player_web_view);
        page = new PlayerScriptInterface(playerView);
        rvLyric = activity.findViewById(R.id.rvLyric);
        StandIn.waitFor(() -> rvLyric.getAdapter().getItemCount() > 0);
    }

    private void time(float seconds) {
        page.onTimeUpdate(seconds);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String lastCommand() {
        return shadowOf(playerView).getLastLoadedUrl();
    }

    private boolean highlighted(int line) {
        View card = rvLyric.findViewHolderForAdapterPosition(line).itemView.findViewById(R.id.container);
        return ((ColorDrawable) card.getBackground()).getColor() == 0x5adddddd;
    }

    @Test
    public void opensWithTitleLyricsAndTheVideoCued() {
        assertEquals("Morning Light", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(4, rvLyric.getAdapter().getItemCount());
        TextView first = rvLyric.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSubEn);
        assertEquals("Wake up to the morning light", first.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.aviLoading).getVisibility());
        assertEquals("javascript:cueVideo('kJQP7kiw5Fk', 0.0)", lastCommand());
    }

    @Test
    public void theLineHighlightFollowsThePlayerTime() {
        time(0f);
        assertTrue(highlighted(0));
        time(3.9f);
        assertTrue(highlighted(0));
        time(4f);
        assertTrue(highlighted(1));
        assertTrue(!highlighted(0));
    }

    @Test
    public void repeatJumpsBackToTheLineStart() {
        time(5f);
        click(R.id.tbRepeat);
        time(7.5f);
        assertEquals("javascript:cueVideo('kJQP7kiw5Fk', 0.0)", lastCommand());
        time(8.1f);
        assertEquals("javascript:seekTo(4)", lastCommand());
        assertTrue(highlighted(1));

        click(R.id.tbRepeat);
        time(8.2f);
        assertTrue(highlighted(2));
    }
}
