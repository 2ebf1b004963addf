/*
 * Robolectric tests of the video screens reached from MainActivity's hub. They cover the hub's
 * sections and refresh, the paged most-viewed list, the category list and a category's videos, and
 * search with its empty and failing answers. setUp resets Glide, builds the activity and waits
 * until the top-views section has rows, since the hub loads asynchronously. Opened screens are
 * found in the activity's fragment manager by class-name tag. Two tests call StandIn.stop so loads
 * fail, and restart it in a finally block so a failed assertion still restores it.
 */
package com.tortator.music.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.MainActivity;
import com.tortator.music.fragment.MainFragment;
import com.tortator.music.fragment.library.VideoPlayerFragment;
import com.tortator.music.fragment.video.CategoryVideoFragment;
import com.tortator.music.fragment.video.ListCategoryVideoFragment;
import com.tortator.music.fragment.video.SearchVideoFragment;
import com.tortator.music.fragment.video.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.Category;
import unnamed.Video;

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
        hub = (VideoFragment) main.getChildFragmentManager().findFragmentByTag(VideoFragment.class.getName());
        // The top-views adapter may be absent before the data arrives, so the wait passes both the
        // null and the empty state.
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
        // A list with no adapter yet counts as empty rather than throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void hubFillsItsSectionsFromTheServerAndRefreshes() throws Exception {
        assertEquals(10, rows(hub.rvTopView));
        assertEquals(10, rows(hub.rvFavorite));
        assertEquals(10, rows(hub.rvNowPlay));
        assertEquals(10, rows(hub.rvMotivation));
        // Each section has ten rows, except the fashion section with one entry and the categories
        // with twelve; the slider only has to have at least one page.
        assertEquals(1, rows(hub.rvFashion));
        assertEquals(12, rows(hub.rvCategory));
        assertTrue(hub.imageSlider.getAdapter().getCount() > 0);

        hub.swipeRefresh.setRefreshing(true);
        // The refreshing flag is set by hand before calling loadData, and the wait ends when the
        // load clears it. The count stays 10, so a reload replaces the rows instead of adding to
        // them.
        hub.loadData();
        StandIn.waitFor(() -> !hub.swipeRefresh.isRefreshing());
        assertEquals(10, rows(hub.rvTopView));
    }

    @Test
    public void moreTopViewsPagesByTwentyAndStopsOnAShortPage() throws Exception {
        click(hub.getView().findViewById(R.id.moreTopViews));
        CategoryVideoFragment list = opened(CategoryVideoFragment.class);
        // The first page holds 20 videos.
        StandIn.waitFor(() -> rows(list.rvMusic) == 20);
        assertEquals("Xem nhiều nhất", list.tvTitle.getText().toString());
        View top = list.rvMusic.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Golden Lessons 24", ((TextView) top.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("3:48", ((TextView) top.findViewById(R.id.tvTime)).getText().toString()); // 228 s

        // Scrolling to the last row of a page asks for the next one; 39 items means the second
        // page brought 19, fewer than twenty.
        list.rvMusic.scrollToPosition(19);
        StandIn.waitFor(() -> list.videos.size() == 39);
        // Kept to check that tapping the last row opens this video.
        Video last = (Video) list.videos.get(38);

        list.rvMusic.scrollToPosition(38);
        shadowOf(Looper.getMainLooper()).idle();
        // A short page ends paging: after scrolling to row 38, the sleep and second idle give any
        // further request time to answer, and the list still holds 39.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(39, list.videos.size());

        list.rvMusic.findViewHolderForAdapterPosition(38).itemView.performClick();
        VideoPlayerFragment player = opened(VideoPlayerFragment.class);
        assertEquals(last.getVideoId(), player.video.getVideoId());
    }

    @Test
    public void categoriesOpenTheirVideos() throws Exception {
        click(hub.getView().findViewById(R.id.moreCategory));
        ListCategoryVideoFragment categories = opened(ListCategoryVideoFragment.class);
        assertEquals(12, rows(categories.rvGenres));
        // measure(0, 0) passes unspecified measure specs, so the list measures at its natural
        // size.
        categories.rvGenres.measure(0, 0);
        int education = -1;
        for (int i = 0; i < categories.categories.size(); i++) {
            // The category with id 2 is found by id because the test does not rely on its position
            // in the list.
            if (((Category) categories.categories.get(i)).getId() == 2) education = i;
        }
        categories.rvGenres.scrollToPosition(education);
        shadowOf(Looper.getMainLooper()).idle();
        categories.rvGenres.findViewHolderForAdapterPosition(education).itemView.performClick();
        CategoryVideoFragment list = opened(CategoryVideoFragment.class);
        // Category 2 lists two videos under the title checked below.
        StandIn.waitFor(() -> rows(list.rvMusic) == 2);
        assertEquals("Education", list.tvTitle.getText().toString());

        click(list.getView().findViewById(R.id.ivBack));
        assertFalse(list.isAdded());

        click(hub.getView().findViewById(R.id.moreEducation));
        CategoryVideoFragment byId = opened(CategoryVideoFragment.class);
        // The hub's own education button opens the same two videos, and the wait after it checks
        // that no second page is appended.
        StandIn.waitFor(() -> rows(byId.rvMusic) == 2);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows(byId.rvMusic));
    }

    @Test
    public void aPageThatFailsLeavesNoPlaceholder() throws Exception {
        click(hub.getView().findViewById(R.id.moreTopViews));
        CategoryVideoFragment list = opened(CategoryVideoFragment.class);
        StandIn.waitFor(() -> rows(list.rvMusic) == 20);
        // From here on loads fail, so the request for page two cannot succeed.
        StandIn.stop();
        try {
            list.rvMusic.scrollToPosition(19);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            // The list still has 20 items ending in a Video, and page is still 1: a failed page
            // leaves no loading row behind and does not count as loaded.
            assertEquals(20, list.videos.size());
            assertTrue(list.videos.get(19) instanceof Video);
            assertEquals(1, list.page);
        } finally {
            StandIn.setUp();
        }
    }

    @Test
    public void searchListsMatchesOrSaysNoResult() throws Exception {
        click(hub.getView().findViewById(R.id.ivSearch));
        SearchVideoFragment search = opened(SearchVideoFragment.class);
        search.etSearch.setText("kitchen");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor(() -> search.videoList.size() > 0);
        assertEquals(View.VISIBLE, search.rvSong.getVisibility());
        search.rvSong.measure(0, 0);
        // Laying the list out at 1000 by 4000 px gives every result row a view holder for the
        // lookup below.
        search.rvSong.layout(0, 0, 1000, 4000);
        assertEquals(4, search.rvSong.getAdapter().getItemCount());
        View row = search.rvSong.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Wild Kitchen 8", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // Shrinking the list to 200 px high leaves rows off screen, so the scroll after the next
        // search has rows it could reuse.
        search.rvSong.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        search.rvSong.layout(0, 0, 1000, 200);

        search.etSearch.setText("nothing like this");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search.rvSong.scrollBy(0, 300); // the old rows are gone while the answer is on its way
        assertEquals(0, search.rvSong.getChildCount());
        StandIn.waitFor(() -> search.tvMsg.getVisibility() == View.VISIBLE);
        // A search with no match shows the message and empties videoList.
        assertEquals(0, search.videoList.size());

        click(search.ivCloseSearch);
        // Closing the search clears the text and hides the message.
        assertEquals("", search.etSearch.getText().toString());
        assertEquals(View.GONE, search.tvMsg.getVisibility());
    }

    @Test
    public void aFailedSearchStopsTheSpinnerAndSaysSo() throws Exception {
        click(hub.getView().findViewById(R.id.ivSearch));
        SearchVideoFragment search = opened(SearchVideoFragment.class);
        StandIn.stop();
        try {
            search.etSearch.setText("kitchen");
            search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The spinner stopping marks the failed answer, and the toast then shows the
            // load-error string.
            StandIn.waitFor(() -> search.aviLoading.getVisibility() != View.VISIBLE);
            assertEquals(activity.getString(R.string.error_load_data), ShadowToast.getTextOfLatestToast());
        } finally {
            StandIn.setUp();
        }
    }
}
