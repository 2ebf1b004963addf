/*
 * Drives the learning screens of MainActivity2 the way a user reaches them: each test opens the
 * schedule, taps a step row and takes the fragment left on top, then plays the embedded player
 * page's part by calling the listener the screen registered on its YouTubePlayerView. Player
 * commands are checked as the last javascript: URL the view loaded, so every such read first lets
 * the main looper run. The helpers from ScheduleFragmentTest show the schedule and find the top
 * fragment. setUp runs StandIn.setUp() and then builds a fresh activity for every test.
 */
package com.tortator.music.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.MainActivity2;
import com.tortator.music.fragment.home.LyricTransFragment;
import com.tortator.music.fragment.learnv2.ScheduleFragment;
import com.tortator.music.fragment.learnv2.step1.PlayerMusicFragment;
import com.tortator.music.fragment.learnv2.step2.FillWordFragment;
import com.tortator.music.fragment.learnv2.step2.WordDetailFragment;
import com.tortator.music.fragment.library.PlayerFragment;
import com.tortator.music.view.youtube.player.views.YouTubePlayerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import unnamed.AbstractYouTubePlayerListener;
import unnamed.AppPreferences;
import unnamed.FragmentEvent;

@RunWith(RobolectricTestRunner.class)
public class LearnScreensTest {
    MainActivity2 activity;

    @Before
    public void setUp() throws Exception {
        StandIn.setUp();
        // setup() drives the activity through create, start and resume, so its fragment manager
        // can take the transactions the schedule helpers post at once.
        activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    /** From the schedule, as the user does: the step's row. */
    <T> T openStep(int position) throws Exception {
        ScheduleFragment schedule = ScheduleFragmentTest.open(activity);
        ScheduleFragmentTest.tapStep(schedule, position);
        // The cast is unchecked: T is whatever the caller assigns the result to, so a step that
        // opens a different screen fails with a ClassCastException at the caller's assignment, not
        // inside this method.
        return (T) ScheduleFragmentTest.top(activity);
    }

    /** The player page's events reach the screen through its listener, as the page sends them. */
    static AbstractYouTubePlayerListener page(YouTubePlayerView view) {
        // Takes the first listener in iteration order, on the basis that the screen's own listener
        // comes first; an empty set throws NoSuchElementException.
        return (AbstractYouTubePlayerListener) view.getListeners().iterator().next();
    }

    static String lastCommand(YouTubePlayerView view) {
        // Idling first lets posted loadUrl calls run; only the most recent URL is kept, so a
        // command is no longer visible once another has been sent after it.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(view).getLastLoadedUrl();
    }

    static void click(View view) {
        view.performClick();
        // Idling after the click lets work posted by the click handler finish before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listenWithLyrics() throws Exception {
        PlayerMusicFragment screen = openStep(1);
        // Lyrics load asynchronously, so the later row lookups and time checks would find an empty
        // list without this wait.
        StandIn.waitFor(() -> screen.lyrics.size() == 4);
        // Step 1 starts playback with loadVideo from 0.0, while the word-detail step below sends
        // cueVideo instead.
        assertEquals("javascript:loadVideo('fRh_vgS2dFE', 0.0)", lastCommand(screen.youtubePlayerView));
        AbstractYouTubePlayerListener page = page(screen.youtubePlayerView);

        // After the page reports state 1 the screen counts as playing and the play toggle is
        // checked; state 2, reported below, unchecks it.
        page.onStateChange(1);
        assertTrue(screen.playing);
        assertTrue(screen.tbPlay.isChecked());

        // Tapping ivPlay while playing sends pauseVideo; the toggle is asserted only after the
        // page has reported state 2.
        click(screen.getView().findViewById(R.id.ivPlay));
        assertEquals("javascript:pauseVideo()", lastCommand(screen.youtubePlayerView));
        page.onStateChange(2);
        assertFalse(screen.tbPlay.isChecked());

        // RecyclerView binds no rows until it is measured and laid out; the 1000 by 4000 box gives
        // room for the rows, otherwise findViewHolderForAdapterPosition returns null.
        screen.rvLyric.measure(0, 0);
        screen.rvLyric.layout(0, 0, 1000, 4000);
        click(screen.rvLyric.findViewHolderForAdapterPosition(2).itemView);
        // Tapping row 2 seeks to that line's start in whole seconds: 7, which fits between the
        // starts of 3 and 11 seen in the repeat test.
        assertEquals("javascript:seekTo(7)", lastCommand(screen.youtubePlayerView));

        click(screen.tvLang);
        PopupMenu languages = ShadowPopupMenu.getLatestPopupMenu();
        // The shadow's stored listener is called directly with item 1, since no real menu item is
        // tapped here.
        shadowOf(languages).getOnMenuItemClickListener().onMenuItemClick(languages.getMenu().getItem(1));
        assertEquals("Tiếng Anh", screen.tvLang.getText().toString());
        // The language change rebinds the rows, so the list is laid out again before row 0 is
        // read.
        screen.rvLyric.measure(0, 0);
        screen.rvLyric.layout(0, 0, 1000, 4000);
        View row = screen.rvLyric.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("I never meant to make you cry", ((TextView) row.findViewById(R.id.tvSubEn)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tvSubVi).getVisibility());

        click(screen.tvSpeed);
        PopupMenu speeds = ShadowPopupMenu.getLatestPopupMenu();
        // Item 0 of the speed menu gives a playback rate of 0.5.
        shadowOf(speeds).getOnMenuItemClickListener().onMenuItemClick(speeds.getMenu().getItem(0));
        assertEquals("javascript:setPlaybackRate(0.5)", lastCommand(screen.youtubePlayerView));

        // Each tap flips the stored state for this video: the first gives 0, the second 1, and the
        // add-favorite toast is checked after the second.
        click(screen.ivFavorite);
        assertEquals(0, screen.favoriteDatabase.getFavoriteState("fRh_vgS2dFE"));
        click(screen.ivFavorite);
        assertEquals(1, screen.favoriteDatabase.getFavoriteState("fRh_vgS2dFE"));
        assertEquals(activity.getString(R.string.msg_add_favorite), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Lays the list out before reading, because rows exist only once laid out; the lyric list and
     * the quiz list both keep a row's English text in tvSubEn, so it serves both.
     */
    static String line(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvSubEn)).getText().toString();
    }

    /** The song's lines, stored once, open in the music player and its find-the-word quiz too. */
    @Test
    public void theSameLinesOpenInTheMusicPlayerAndItsQuiz() throws Exception {
        // Step 0 opens PlayerFragment, whose lyric list and quiz list are both checked against the
        // same four lines.
        PlayerFragment player = openStep(0);
        RecyclerView lyrics = player.getView().findViewById(R.id.rvLyric);
        StandIn.waitFor(() -> lyrics.getAdapter().getItemCount() == 4);
        assertEquals("I never meant to make you cry", line(lyrics, 0));
        // ivLearn shows the find-the-word list; its first row keeps the line's text with one word
        // replaced by the spin image marker.
        click(player.getView().findViewById(R.id.ivLearn));
        RecyclerView quiz = player.getView().findViewById(R.id.rvFindWord);
        assertEquals(4, quiz.getAdapter().getItemCount());
        assertTrue(line(quiz, 0).contains("[img src=spin/]"));
    }

    @Test
    public void theLineMatchingTheTimeAndRepeat() throws Exception {
        PlayerMusicFragment screen = openStep(1);
        StandIn.waitFor(() -> screen.lyrics.size() == 4);
        AbstractYouTubePlayerListener page = page(screen.youtubePlayerView);
        page.onStateChange(1);
        page.onTimeUpdate(0.2f);
        assertEquals(0, screen.lastIndex);
        page.onTimeUpdate(3.0f);
        assertEquals(0, screen.lastIndex);
        page.onTimeUpdate(3.5f);
        assertEquals(1, screen.lastIndex);

        click(screen.tbRepeat);
        page.onTimeUpdate(7.2f);
        assertEquals("javascript:seekTo(3)", lastCommand(screen.youtubePlayerView));
        assertEquals(1, screen.lastIndex);

        // the last line loops too
        click(screen.tbRepeat);
        // Repeat is off here, so 7.5 and 11.5 advance normally to the last line before repeat is
        // turned back on.
        page.onTimeUpdate(7.5f);
        page.onTimeUpdate(11.5f);
        click(screen.tbRepeat);
        page.onTimeUpdate(15.2f);
        assertEquals("javascript:seekTo(11)", lastCommand(screen.youtubePlayerView));
        assertEquals(3, screen.lastIndex);
    }

    /** The language menu of the line-by-line screen chooses which of the line's texts show. */
    @Test
    public void fillWordLanguageChoosesTheTextsShown() throws Exception {
        // FillWordFragment is built by hand with the song under the "music" key and shown by
        // posting a FragmentEvent, the same route ScheduleFragmentTest.open takes.
        FillWordFragment screen = new FillWordFragment();
        Bundle args = new Bundle();
        args.putParcelable("music", ScheduleFragmentTest.song());
        screen.setArguments(args);
        EventBus.getDefault().post(new FragmentEvent(screen));
        // Idling lets the posted fragment be shown so its view and tvLang exist before the click.
        shadowOf(Looper.getMainLooper()).idle();
        click(screen.tvLang);
        PopupMenu languages = ShadowPopupMenu.getLatestPopupMenu();
        // Item 6 hides the English text and shows the Vietnamese text and the pronunciation
        // together.
        shadowOf(languages).getOnMenuItemClickListener().onMenuItemClick(languages.getMenu().getItem(6));
        assertEquals("Tiếng Việt - Phiên âm", screen.tvLang.getText().toString());
        assertEquals(View.GONE, screen.tvSubEn.getVisibility());
        assertEquals(View.VISIBLE, screen.tvSubVi.getVisibility());
        assertEquals(View.VISIBLE, screen.tvPronounce.getVisibility());
    }

    @Test
    public void wordDetail() throws Exception {
        // Step 2 opens WordDetailFragment, which keeps its own subtitles list and a subtitleIndex
        // moved by ivLeft.
        WordDetailFragment screen = openStep(2);
        StandIn.waitFor(() -> screen.subtitles.size() == 4);
        assertEquals("javascript:cueVideo('fRh_vgS2dFE', 0.0)", lastCommand(screen.youtubePlayerView));
        AbstractYouTubePlayerListener page = page(screen.youtubePlayerView);
        page.onStateChange(1);
        page.onTimeUpdate(0.5f);
        assertEquals("I never meant to make you cry", screen.tvSubEn.getText().toString());
        assertEquals("Nhấn vào từng từ để xem nghĩa", screen.tvSubVi.getText().toString());
        page.onTimeUpdate(3.6f);
        assertEquals("Sorry for the things I said", screen.tvSubEn.getText().toString());
        assertEquals(View.GONE, screen.tvSubVi.getVisibility());

        // Going back to 0.6 leaves the second line shown: its six words, starting with "Sorry",
        // each carry a ClickableSpan.
        page.onTimeUpdate(0.6f);
        Spanned line = (Spanned) screen.tvSubEn.getText();
        ClickableSpan[] words = line.getSpans(0, line.length(), ClickableSpan.class);
        assertEquals(6, words.length);
        assertEquals("Sorry", line.subSequence(line.getSpanStart(words[0]), line.getSpanEnd(words[0])).toString());

        page.onTimeUpdate(0.7f);
        page.onTimeUpdate(0.8f);
        page.onTimeUpdate(7.5f);
        line = (Spanned) screen.tvSubEn.getText();
        assertEquals("Hold my hand and stay tonight", line.toString());
        // Offsets 8 to 9 fall inside "hand" (H is 0, h of hand is 8), so the span found there is
        // that word's.
        ClickableSpan hand = line.getSpans(8, 9, ClickableSpan.class)[0];
        hand.onClick(screen.tvSubEn);
        // Tapping a word pauses the video and loads its entry asynchronously, hence the wait for
        // tvWord: one definition page and four pronunciation chips, the second being "æ".
        assertEquals("javascript:pauseVideo()", lastCommand(screen.youtubePlayerView));
        StandIn.waitFor(() -> "hand".equals(screen.tvWord.getText().toString()));
        assertEquals(1, screen.vpDefinition.getAdapter().getCount());
        assertEquals(4, screen.flPronounce.getChildCount());
        TextView chip = (TextView) screen.flPronounce.getChildAt(1);
        assertEquals("æ", chip.getText().toString());
        click(chip);
        assertTrue(chip.getBackground() instanceof TransitionDrawable);

        click(screen.ivLeft);
        assertEquals("javascript:playVideo()", lastCommand(screen.youtubePlayerView));
        assertEquals(1, screen.subtitleIndex);

        click(screen.getView().findViewById(R.id.ivBack));
        assertTrue(ScheduleFragmentTest.top(activity) instanceof ScheduleFragment);
    }

    LyricTransFragment openEditor() throws Exception {
        PlayerMusicFragment player = openStep(1);
        StandIn.waitFor(() -> player.lyrics.size() == 4);
        // The page reports state 1 before ivSubtitle is tapped, and the dialog that opens is
        // confirmed; the editor then loads the four lines itself.
        page(player.youtubePlayerView).onStateChange(1);
        click(player.ivSubtitle);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btConfirm));
        LyricTransFragment editor = (LyricTransFragment) ScheduleFragmentTest.top(activity);
        StandIn.waitFor(() -> editor.lyrics.size() == 4);
        return editor;
    }

    @Test
    public void translationEditorSendsTheEditedLines() throws Exception {
        LyricTransFragment editor = openEditor();
        editor.rvLyric.measure(0, 0);
        editor.rvLyric.layout(0, 0, 1000, 4000);
        RecyclerView.ViewHolder row = editor.rvLyric.findViewHolderForAdapterPosition(0);
        assertEquals("I never meant to make you cry", ((TextView) row.itemView.findViewById(R.id.tvSubEn)).getText().toString());
        ((EditText) row.itemView.findViewById(R.id.etSubVi)).setText("Anh không bao giờ muốn em khóc");

        // tvUpdate asks for confirmation; the wait ends once the video id is stored under
        // user_sub, by which time the edited text is in the editor's list.
        click(editor.getView().findViewById(R.id.tvUpdate));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btConfirm));
        StandIn.waitFor(() -> "fRh_vgS2dFE".equals(AppPreferences.getInstance().get("user_sub", String.class)));
        assertEquals("Anh không bao giờ muốn em khóc", editor.lyrics.get(0).getViSub());
        assertEquals("Cập nhật thành công! Chúng tôi sẽ sớm duyệt bài dịch của bạn!", ShadowToast.getTextOfLatestToast());
        // After a successful send the editor closes and the player step is back on top.
        assertTrue(ScheduleFragmentTest.top(activity) instanceof PlayerMusicFragment);
    }

    @Test
    public void translationEditorOffline() throws Exception {
        LyricTransFragment editor = openEditor();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the confirm sends nothing: the offline toast shows and the
        // confirm dialog stays open.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(editor.getView().findViewById(R.id.tvUpdate));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.btConfirm));
        assertEquals("Vui lòng kiểm tra lại kết nối mạng của bạn trước khi cập nhật!", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isShowing());
    }

    /** The editor's view made again (detached and attached) loads the lines once. */
    @Test
    public void translationEditorViewMadeAgainListsEachLineOnce() throws Exception {
        LyricTransFragment editor = openEditor();
        FragmentManager fragments = editor.getFragmentManager();
        // Detach then attach destroys and recreates the view on the same fragment instance;
        // commitNow runs each transaction at once.
        fragments.beginTransaction().detach(editor).commitNow();
        fragments.beginTransaction().attach(editor).commitNow();
        // The count is taken after the latest dialog has closed; four, not eight, shows the reload
        // did not append to the lines from the first load.
        StandIn.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, editor.lyricAdapter.getItemCount());
    }
}
