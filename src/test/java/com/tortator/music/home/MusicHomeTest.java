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
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.MainActivity2;
import com.tortator.music.activities.SplashActivity;
import com.tortator.music.fragment.home.CategoryFragment;
import com.tortator.music.fragment.home.SearchFragment;
import com.tortator.music.fragment.learnv2.ScheduleFragment;
import com.tortator.music.fragment.library.PlayerFragment;
import com.tortator.music.view.slider.SliderLayout;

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
import java.util.Arrays;
import java.util.List;

import unnamed.RefreshEvent;
import unnamed.Song;

@RunWith(RobolectricTestRunner.class)
public class MusicHomeTest {

    @Before
    public void setUp() throws Exception {
        StandIn.setUp();
    }

    /** The root leaves the bus with its activity, so no later test's event reaches it. */
    @After
    public void tearDown() {
        // main is still null when a test never called start.
        if (main != null) main.pause().stop().destroy();
    }

    /**
     * Set by start and kept so tearDown can take the root through pause, stop and destroy.
     */
    private ActivityController<MainActivity2> main;

    /** The app's start: the splash loads the home data and opens the music root with it. */
    private MainActivity2 start() throws Exception {
        // The splash loads the home data over the network; waitFor runs the main looper until it
        // finishes.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StandIn.waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building the root from the splash's intent gives it the home data extra just as in the
        // app.
        main = Robolectric.buildActivity(MainActivity2.class, next).setup();
        return main.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selects every tab whose text matches the title, then idles so the tab's screen is built.
     */
    private static void selectTab(MainActivity2 activity, String title) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        idle();
    }

    /**
     * Gives null when no screen of that type has been opened.
     */
    private static <T extends Fragment> T opened(MainActivity2 activity, Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** The texts of the TextViews under a view. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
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

    /**
     * Throws an AssertionError naming the text when no laid-out row shows it.
     */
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
        // The genre's songs arrive from the server, so the test waits until five rows are laid
        // out.
        StandIn.waitFor(() -> songs.getChildCount() == 5);
        assertEquals("Ballad", ((TextView) category.getView().findViewById(R.id.tvTitle)).getText().toString());
        // containsAll checks the titles but not their order.
        assertTrue(texts(songs, R.id.tvTitle).containsAll(java.util.Arrays.asList(
                "Hello Again", "Perfect Day", "Thinking Out Loud", "Paradise Road", "Hymn for Weekend")));

        category.getView().findViewById(R.id.ivBack).performClick();
        idle();
        // The screen's own back button removes the category and shows the genre list again.
        assertFalse(category.isAdded());
        assertTrue(genres.isShown());
    }

    @Test
    public void homeShowsTheHomeData() throws Exception {
        MainActivity2 activity = start();
        ViewPager slides = (ViewPager) activity.findViewById(R.id.imageSlider);
        // The slides are filled once the home data is applied; the first text of the slider is the
        // first slide's caption.
        StandIn.waitFor(() -> slides.getAdapter().getCount() == 4);
        assertEquals("Morning Light - The Sunny Days", texts(slides).get(0));

        RecyclerView topViews = activity.findViewById(R.id.rvTopView);
        RecyclerView favorites = activity.findViewById(R.id.rvFavorite);
        RecyclerView titles = activity.findViewById(R.id.rvListTitle);
        assertEquals(10, topViews.getAdapter().getItemCount());
        assertEquals("See You Again", texts(topViews, R.id.tvName).get(0));
        assertEquals("Hello Again", texts(favorites, R.id.tvName).get(0));
        assertEquals(20, titles.getAdapter().getItemCount());
        View first = titles.getChildAt(0);
        assertEquals("Morning Light", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        // Like and subscriber counts are shown as plain numbers taken from the data.
        assertEquals("820", ((TextView) first.findViewById(R.id.tvLike)).getText().toString());
        assertEquals("5400", ((TextView) first.findViewById(R.id.tvSub)).getText().toString());
    }

    @Test
    public void songTapsOpenThePlayer() throws Exception {
        MainActivity2 activity = start();
        ViewPager slides = (ViewPager) activity.findViewById(R.id.imageSlider);
        // The test waits for a slide page to be laid out before clicking it.
        StandIn.waitFor(() -> slides.getChildCount() > 0);
        slides.getChildAt(0).performClick();
        idle();
        assertEquals("kJQP7kiw5Fk", playing(activity).getVideoId());

        // Back pops the player, showing home again so a row of the favourites list can be tapped.
        activity.onBackPressed();
        idle();
        RecyclerView favorites = activity.findViewById(R.id.rvFavorite);
        rowWithText(favorites, R.id.tvName, "Hello Again").performClick();
        idle();
        assertEquals("YQHsXMglC9A", playing(activity).getVideoId());
    }

    /**
     * The player keeps its song as the "music" Parcelable in its arguments.
     */
    private static Song playing(MainActivity2 activity) {
        return opened(activity, PlayerFragment.class).getArguments().getParcelable("music");
    }

    @Test
    public void onlyAHomeRefreshRebuildsHome() throws Exception {
        MainActivity2 activity = start();
        SliderLayout slider = activity.findViewById(R.id.imageSlider);
        // The same view seen as a ViewPager, to reach its adapter.
        ViewPager slides = slider;
        StandIn.waitFor(() -> slides.getAdapter().getCount() == 4);

        // With the slides cleared, the count shows whether a refresh rebuilt them.
        slider.clearSliderViews();
        // A RefreshEvent with any number other than 0 must leave the home alone; 0 rebuilds it
        // from the home data.
        EventBus.getDefault().post(new RefreshEvent(1));
        // The checks come straight after each post without idling, so the refresh has to be
        // handled within post.
        assertEquals(0, slides.getAdapter().getCount());
        EventBus.getDefault().post(new RefreshEvent(0));
        assertEquals(4, slides.getAdapter().getCount());
    }

    @Test
    public void moreOfMostViewedPagesUntilAnEmptyPage() throws Exception {
        MainActivity2 activity = start();
        // The "more" link of the most-viewed list opens a category screen titled "Được nghe nhiều
        // nhất".
        activity.findViewById(R.id.tvMoreMoreView).performClick();
        idle();
        CategoryFragment category = opened(activity, CategoryFragment.class);
        assertEquals("Được nghe nhiều nhất", ((TextView) category.getView().findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView songs = category.getView().findViewById(R.id.rvMusic);
        RecyclerView.Adapter<?> adapter = songs.getAdapter();
        // The first page holds 20 songs.
        StandIn.waitFor(() -> adapter.getItemCount() == 20);
        assertEquals("See You Again", texts(songs, R.id.tvTitle).get(0));

        // the end of the list asks for the next page
        songs.scrollToPosition(19);
        idle();
        // The second page adds two songs: 22 items, with position 21 a song row of view type 0
        // rather than the loading row.
        StandIn.waitFor(() -> adapter.getItemCount() == 22 && adapter.getItemViewType(21) == 0);
        songs.scrollToPosition(21);
        idle();
        assertEquals("Hymn for Weekend", texts(songs, R.id.tvTitle).get(songs.getChildCount() - 1));

        // the third page is empty: the loading row goes, and no more page is asked for
        StandIn.waitFor(() -> adapter.getItemCount() == 22);
        // Scrolling away and back to the end again must not ask for a further page, so the count
        // stays at 22.
        songs.scrollToPosition(0);
        idle();
        songs.scrollToPosition(21);
        idle();
        assertEquals(22, adapter.getItemCount());
    }

    private static SearchFragment openSearch(MainActivity2 activity) throws Exception {
        // The search bar opens SearchFragment; the wait lasts until its keyword chips have loaded
        // from the server.
        activity.findViewById(R.id.llSearch).performClick();
        idle();
        SearchFragment search = opened(activity, SearchFragment.class);
        StandIn.waitFor(() -> search.flKeyword.getChildCount() > 0);
        return search;
    }

    /** Types a word and presses the keyboard's search action. */
    private static void typeAndSearch(SearchFragment search, String word) {
        // onEditorAction with IME_ACTION_SEARCH acts as pressing the keyboard's search key.
        search.etSearch.setText(word);
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchListsTheSongsOfAChipOrATypedWordElseTheMessage() throws Exception {
        SearchFragment search = openSearch(start());
        List<String> chips = texts(search.flKeyword);
        assertEquals("love", chips.get(0));
        assertTrue(chips.contains("Ed Lane"));

        // Clicks the chip with this text; its results must list three songs in this order.
        for (int i = 0; i < search.flKeyword.getChildCount(); i++) {
            TextView chip = (TextView) search.flKeyword.getChildAt(i);
            if (chip.getText().toString().equals("Ed Lane")) chip.performClick();
        }
        StandIn.waitFor(() -> texts(search.rvSong, R.id.tvTitle).equals(
                Arrays.asList("Shape of Words", "Perfect Day", "Thinking Out Loud")));
        // While results are listed, the keyword panel is hidden.
        assertFalse(search.llKeyword.isShown());

        // The close button clears the query and shows the keywords again instead of the results.
        search.ivCloseSearch.performClick();
        idle();
        assertEquals("", search.etSearch.getText().toString());
        assertTrue(search.llKeyword.isShown());
        assertFalse(search.rvSong.isShown());

        typeAndSearch(search, "day");
        StandIn.waitFor(() -> texts(search.rvSong, R.id.tvTitle).equals(
                Arrays.asList("Morning Light", "Perfect Day", "Roar of the Day")));

        typeAndSearch(search, "love");
        // A typed "love" finds nothing, so the message is shown; the idle lets the emptied list
        // lay out before its rows are read.
        StandIn.waitFor(() -> search.tvMsg.isShown());
        idle();
        assertTrue(texts(search.rvSong, R.id.tvTitle).isEmpty());
    }

    @Test
    public void aSearchResultTapSavesItAndOpensTheLearningSteps() throws Exception {
        MainActivity2 activity = start();
        SearchFragment search = openSearch(activity);
        typeAndSearch(search, "perfect");
        StandIn.waitFor(() -> search.rvSong.getChildCount() == 1);
        search.rvSong.getChildAt(0).performClick();
        // Tapping a search result opens ScheduleFragment with that song in its arguments.
        idle();
        Song song = opened(activity, ScheduleFragment.class).getArguments().getParcelable("music");
        assertEquals("Perfect Day", song.getTitle());

        // The first back pops the learning steps; the search screen's own back button then removes
        // it and shows home again.
        activity.onBackPressed();
        idle();
        search.getView().findViewById(R.id.ivBack).performClick();
        idle();
        assertFalse(search.isAdded());
        assertTrue(activity.findViewById(R.id.rvListTitle).isShown());

        // the tapped song is in the search history: the keywords now hold it
        assertTrue(texts(openSearch(activity).flKeyword).contains("Perfect Day"));
    }
}
