package com.tortator.music.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;


import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.MainActivity;
import com.tortator.music.fragment.MainFragment;
import com.tortator.music.fragment.video.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    private MainActivity activity;
    private VideoFragment hub;

    @Before
    public void setUp() throws Exception {
        StandIn.setUp();
        Glide.tearDown(); // Glide is static: a fresh one for this test's application
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        hub = main.findChildFragment(VideoFragment.class);
        StandIn.waitFor(() -> hub.rvTopView.getAdapter() != null && hub.rvTopView.getAdapter().getItemCount() > 0);
    }

    private <T extends Fragment> T opened(Class<T> type) throws InterruptedException {
        StandIn.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getName()) != null);
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void hubFillsItsSectionsFromTheServerAndRefreshes() throws Exception {
        assertEquals(10, rows(hub.rvTopView));
        assertEquals(10, rows(hub.rvFavorite));
        assertEquals(10, rows(hub.rvNowPlay));
        assertEquals(10, rows(hub.rvMotivation));
        assertEquals(1, rows(hub.rvFashion));
        assertEquals(12, rows(hub.rvCategory));
        assertTrue(hub.imageSlider.getAdapter().getCount() > 0);
        assertEquals(0, hub.nativeAdView.getChildCount());

        hub.swipeRefresh.setRefreshing(true);
        hub.loadData();
        StandIn.waitFor(() -> !hub.swipeRefresh.isRefreshing());
        assertEquals(10, rows(hub.rvTopView));
    }
}
