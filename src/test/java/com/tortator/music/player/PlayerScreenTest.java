/*
 * Covers PlayerActivity as opened from a push notification: the @Before step delivers a
 * NotificationResult through PushService, starts the activity from the intent that produced, and
 * waits for its lyrics. The embedded web player is driven from both sides: PlayerScriptInterface
 * calls play the events the page sends, and the last URL loaded into PlayerView is read as the
 * command the activity sent back. Between the two, checks idle the main looper so posted UI work
 * has run. Further tests cover favourites against the server's song list, the find-the-word quiz,
 * the vocabulary fragment and the network receiver.
 */
package com.tortator.music.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.PlayerActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.tortator.music.fragment.voca.VocaFragment;
import com.tortator.music.widget.TextViewWithImages;

import standin.StandInServer;
import unnamed.AppUtils;
import unnamed.ExampleSentenceAdapter;
import unnamed.FavoriteDatabase;
import unnamed.LyricAdapter;
import unnamed.LyricLine;
import unnamed.NotificationResult;
import unnamed.PlayerScriptInterface;
import unnamed.PushService;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    private static StandInServer server;
    private Intent intent;
    private PlayerActivity activity;
    private PlayerView playerView;
    private PlayerScriptInterface page;
    private RecyclerView rvLyric;

    @Before
    public void openTheSongOfAPushTap() throws Exception {
        server = StandIn.setUp();
        PushService.deliver(new NotificationResult("Morning Light", "The Sunny Days", "https://www.youtube.com/watch?v=kJQP7kiw5Fk"));
        // The push delivery starts an activity; its recorded intent is kept because the offline
        // test builds more PlayerActivity instances from it.
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        playerView = activity.findViewById(R.id.view_player_web_view);
        // Calls on this interface deliver page events into playerView, as the page's script would.
        page = new PlayerScriptInterface(playerView);
        rvLyric = activity.findViewById(R.id.rvLyric);
        // The lyric rows load asynchronously; the tests after this read rows and highlights that
        // need them.
        StandIn.waitFor(() -> rvLyric.getAdapter().getItemCount() > 0);
    }

    private void time(float seconds) {
        page.onTimeUpdate(seconds);
        // Idles so the highlight change and any seek caused by this time are done before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String lastCommand() {
        // No idling here, unlike LearnScreensTest: callers have already idled through time or
        // click.
        return shadowOf(playerView).getLastLoadedUrl();
    }

    private boolean highlighted(int line) {
        View card = rvLyric.findViewHolderForAdapterPosition(line).itemView.findViewById(R.id.container);
        // A row counts as highlighted when its container's background is a ColorDrawable of
        // exactly this color; any other background type throws ClassCastException.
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
        click(R.id.ivBack);
        assertTrue(activity.isFinishing());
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

    private View rowView(int id) {
        return rvLyric.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    @Test
    public void theLanguageButtonSwitchesTheLyricDisplay() {
        TextView tvLang = activity.findViewById(R.id.tvLang);
        // Each tap moves on through EN - VI, EN and VI; the hidden text is made INVISIBLE, keeping
        // its space, not GONE as on the learning screens.
        assertEquals("EN - VI", tvLang.getText().toString());
        assertEquals(View.VISIBLE, rowView(R.id.tvSubVi).getVisibility());
        click(R.id.tvLang);
        assertEquals("EN", tvLang.getText().toString());
        assertEquals(View.VISIBLE, rowView(R.id.tvSubEn).getVisibility());
        assertEquals(View.INVISIBLE, rowView(R.id.tvSubVi).getVisibility());
        click(R.id.tvLang);
        assertEquals("VI", tvLang.getText().toString());
        assertEquals(View.INVISIBLE, rowView(R.id.tvSubEn).getVisibility());
        assertEquals(View.VISIBLE, rowView(R.id.tvSubVi).getVisibility());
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

    private static int favoriteCount() {
        // Reads the server's whole song list at once: the \\A delimiter makes the entire stream
        // one token for the Scanner.
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "/?type=7&keySearch=1").openStream()) {
            JSONArray songs = new JSONArray(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < songs.length(); i++) {
                // Returns this song's favorite count; I/O or JSON errors become an AssertionError,
                // and a list without the song fails as well.
                if (songs.getJSONObject(i).getString("videoId").equals("kJQP7kiw5Fk")) return songs.getJSONObject(i).getInt("favorite");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no such song");
    }

    private int star() {
        // The resource id the star drawable was created from tells which icon is shown.
        return shadowOf(((ImageView) activity.findViewById(R.id.ivFavorite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void favouriteTogglesTheSongAndTellsTheServer() throws Exception {
        FavoriteDatabase db = new FavoriteDatabase(activity);
        // Before any tap the stored state is -1; the first tap sets 1, shows the yellow star and
        // raises the server's count by one.
        assertEquals(-1, db.getFavoriteState("kJQP7kiw5Fk"));
        int before = favoriteCount();

        click(R.id.ivFavorite);
        assertEquals(1, db.getFavoriteState("kJQP7kiw5Fk"));
        assertEquals(R.drawable.ic_star_yellow_24dp, star());
        // The server update is asynchronous, so the count is polled until it reaches before + 1.
        StandIn.waitFor(() -> favoriteCount() == before + 1);

        click(R.id.ivFavorite);
        assertEquals(0, db.getFavoriteState("kJQP7kiw5Fk"));
        assertEquals(R.drawable.ic_star_border_black_24dp, star());
        assertTrue(db.getFavoriteVideos().isEmpty());
        // Unfavoriting stores 0 and empties the local favorite list, but the server's count stays
        // at before + 1.
        assertEquals(before + 1, favoriteCount());
    }

    private String row(RecyclerView list, int position) {
        // Reads a row without laying the list out first, since the activity's own lists are
        // already laid out.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvSubEn)).getText().toString();
    }

    private TextView option(boolean right, String word) {
        for (int id : new int[]{R.id.tvA, R.id.tvB, R.id.tvC, R.id.tvD}) {
            TextView option = activity.findViewById(id);
            // Returns the first of the four options whose text equals word when right is true, or
            // differs from it when false; tests click the option's parent view, which holds the
            // click handler and the answer colour.
            if (option.getText().toString().equals(word) == right) return option;
        }
        throw new AssertionError("no such answer");
    }

    @Test
    public void findTheWordQuizRevealsARightAnswerAndMarksAWrongOne() {
        // ivLearn swaps the lyric list for the quiz list and the answer panel.
        click(R.id.ivLearn);
        RecyclerView rvFindWord = activity.findViewById(R.id.rvFindWord);
        assertEquals(View.VISIBLE, rvFindWord.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlAnswer).getVisibility());
        assertEquals(View.GONE, rvLyric.getVisibility());
        // The line being asked hides its word behind the spin marker; the next line hides its word
        // behind the dot marker.
        assertEquals("Wake up to the [img src=spin/] light", row(rvFindWord, 0));
        assertEquals("The sun is on the road [img src=dot/]", row(rvFindWord, 1));

        TextView wrong = option(false, "morning");
        // A wrong answer colours its panel with wrongAnswer and leaves the blank in row 0.
        click(((View) wrong.getParent()).getId());
        assertEquals(activity.getResources().getColor(R.color.wrongAnswer), ((ColorDrawable) ((View) wrong.getParent()).getBackground()).getColor());
        assertEquals("Wake up to the [img src=spin/] light", row(rvFindWord, 0));

        // The right answer fills the word in, the spin marker moves to row 1, and "again" must be
        // among the new options, else option() throws.
        click(((View) option(true, "morning").getParent()).getId());
        assertEquals("Wake up to the morning light", row(rvFindWord, 0));
        assertEquals("The sun is on the road [img src=spin/]", row(rvFindWord, 1));
        option(true, "again");
    }

    @Test
    public void quizRowImagesShowAndAnimate() {
        TextViewWithImages view = new TextViewWithImages(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        // The marker text stays in the string; one ImageSpan covers the known image and the
        // unknown name gets none.
        view.setText("Wake up to the [img src=spin/] light [img src=no_such_image/]");
        Spanned text = (Spanned) view.getText();
        assertEquals("Wake up to the [img src=spin/] light [img src=no_such_image/]", text.toString());
        assertEquals(1, text.getSpans(0, text.length(), ImageSpan.class).length);

        ColorDrawable first = new ColorDrawable(Color.RED), second = new ColorDrawable(Color.BLUE);
        AnimationDrawable frames = new AnimationDrawable();
        frames.addFrame(first, 100);
        frames.addFrame(second, 100);
        // With the view as the drawable's callback, frame changes are scheduled on the main
        // looper, so 150 ms of idling passes the first 100 ms frame.
        frames.setCallback(view);
        frames.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(second, frames.getCurrent());
    }

    @Test
    public void anExampleSentenceHighlightsItsExpression() {
        LyricLine line = new LyricLine();
        line.setStr_lyric_en("Wake up to the morning light");
        line.setPhrase("wake up");
        line.setExample(">>Did you wake up at six?");
        List<LyricLine> lines = Collections.singletonList(line);
        for (RecyclerView.Adapter<RecyclerView.ViewHolder> adapter : Arrays.asList(new LyricAdapter(activity, lines), new ExampleSentenceAdapter(activity, lines))) {
            // Each adapter is created and bound by hand, so no layout is needed; both must colour
            // exactly the phrase inside the example sentence with one ForegroundColorSpan.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(rvLyric, 0);
            adapter.onBindViewHolder(holder, 0);
            Spanned sentence = (Spanned) ((TextView) holder.itemView.findViewById(R.id.sentence)).getText();
            ForegroundColorSpan[] spans = sentence.getSpans(0, sentence.length(), ForegroundColorSpan.class);
            assertEquals(1, spans.length);
            assertEquals("wake up", sentence.subSequence(sentence.getSpanStart(spans[0]), sentence.getSpanEnd(spans[0])).toString());
        }
    }

    @Test
    public void playerControlsDriveThePage() {
        PlayerControlView controls = activity.findViewById(R.id.player_control_view);
        page.onStateChange(1);
        // The page reports playing and a duration of 200 before the controls are used.
        page.onDurationChanged(200f);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ToggleButton) activity.findViewById(R.id.tbPlay)).isChecked());
        click(R.id.ivPlay);
        assertEquals("javascript:pauseVideo()", lastCommand());

        controls.getSeekBar().setProgress(42);
        // onStopTrackingTouch is called directly, as a finished drag would; progress 42 seeks to
        // 42.
        controls.onStopTrackingTouch(controls.getSeekBar());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:seekTo(42)", lastCommand());

        click(R.id.tvSpeed);
        // One tap from the starting speed gives 1.5, shown on the button and sent to the page.
        assertEquals("1.5", ((TextView) activity.findViewById(R.id.tvSpeed)).getText().toString());
        assertEquals("javascript:setPlaybackRate(1.5)", lastCommand());

        click(R.id.control_play_quality);
        // The quality button asks for 'small' first; after the page reports quality 1, the next
        // tap asks for 'hd720'.
        assertEquals("javascript:changeQuality('small')", lastCommand());
        page.onQualityChanged(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.control_play_quality);
        assertEquals("javascript:changeQuality('hd720')", lastCommand());

        page.onStateChange(2);
        shadowOf(Looper.getMainLooper()).idle();
        // After the page reports state 2, the play button sends playVideo.
        click(R.id.control_play_button);
        assertEquals("javascript:playVideo()", lastCommand());

        View panel = activity.findViewById(R.id.wrap_control);
        // Each tap on black_pannel toggles the control panel; a second of idling lets timed work
        // finish before the visibility is read.
        click(R.id.black_pannel);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(R.id.black_pannel);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void afterAPlaybackErrorTheReturningNetworkCuesTheVideoAgainWhereItWas() {
        // The last reported time, 30, is kept across the playback error, so the connectivity
        // broadcast cues the video again from 30.0.
        page.onVideoLoaded("kJQP7kiw5Fk");
        time(30f);
        page.onPlaybackError(1);
        shadowOf(Looper.getMainLooper()).idle();
        activity.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:cueVideo('kJQP7kiw5Fk', 30.0)", lastCommand());
    }

    @Test
    public void openedOfflineThePlayerStartsWhenTheNetworkReturnsAndLetsGoOfItsReceiverOnClose() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online NetworkInfo is kept so the network can be restored later in the test.
        NetworkInfo online = manager.getActiveNetworkInfo();
        ShadowConnectivityManager net = shadowOf(manager);
        net.setActiveNetworkInfo(null);
        // A second activity built while offline and then destroyed must have unregistered its
        // control view's networkReceiver.
        ActivityController<PlayerActivity> closed = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        NetworkReceiver receiver = ((PlayerControlView) closed.get().findViewById(R.id.player_control_view)).networkReceiver;
        closed.pause().stop().destroy();
        for (ShadowApplication.Wrapper left : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertTrue(left.broadcastReceiver != receiver);
        }

        // A third activity opened offline has loaded no player page; the page is loaded after the
        // network returns and the broadcast arrives.
        PlayerActivity offline = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        PlayerView view = offline.findViewById(R.id.view_player_web_view);
        assertNull(shadowOf(view).getLastLoadDataWithBaseURL());
        net.setActiveNetworkInfo(online);
        offline.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(view).getLastLoadDataWithBaseURL());
    }

    @Test
    public void vocabularyListsTheWordsOfTheLines() throws Exception {
        click(R.id.ivVoca);
        VocaFragment voca = (VocaFragment) activity.getSupportFragmentManager().findFragmentByTag(VocaFragment.class.getName());
        RecyclerView rvVoca = voca.getView().findViewById(R.id.rvVoca);
        // Waits for eight words and for row 0 to be bound before reading it.
        StandIn.waitFor(() -> rvVoca.getAdapter().getItemCount() == 8 && rvVoca.findViewHolderForAdapterPosition(0) != null);
        Toolbar bar = voca.getView().findViewById(R.id.toolbar);
        assertEquals("Morning Light", bar.getTitle().toString());
        View first = rvVoca.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("morning", ((TextView) first.findViewById(R.id.tvWord)).getText().toString());
        assertEquals("buổi sáng", ((TextView) first.findViewById(R.id.tvDefinitionVi)).getText().toString());

        first.findViewById(R.id.ivSound).performClick();
        // AppUtils.playing turns true once a clip starts and is false again after a second of
        // idling.
        StandIn.waitFor(() -> AppUtils.playing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!AppUtils.playing);
        // two quick taps, before the clip has loaded: each clip plays, ends and is released
        List<MediaPlayer> clips = new ArrayList<>();
        // Every MediaPlayer created from here is recorded; two taps before the first clip loads
        // give two players, and both end in END, so each was released.
        ShadowMediaPlayer.setCreateListener((clip, shadow) -> clips.add(clip));
        first.findViewById(R.id.ivSound).performClick();
        first.findViewById(R.id.ivSound).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, clips.size());
        for (MediaPlayer clip : clips) assertEquals(ShadowMediaPlayer.State.END, shadowOf(clip).getState());
        voca.getView().findViewById(R.id.tvLearn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tính năng đang phát triển!", ShadowToast.getTextOfLatestToast());

        // Tapping the toolbar's ImageButton children removes the fragment.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!voca.isAdded());
    }

    @Test
    public void vocabularyFoundInTheBackgroundReachesTheListOnTheMainThread() throws Exception {
        List<Runnable> background = new ArrayList<>();
        // Tasks are collected instead of run, so the test picks the thread each one runs on.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        click(R.id.ivVoca);
        VocaFragment voca = (VocaFragment) activity.getSupportFragmentManager().findFragmentByTag(VocaFragment.class.getName());
        RecyclerView rvVoca = voca.getView().findViewById(R.id.rvVoca);
        // The first collected task runs on a separate real thread and is joined before the list is
        // checked.
        Thread worker = new Thread(background.get(0));
        worker.start();
        worker.join();
        // Its result is not in the list yet; the count of 8 appears only after the main looper
        // runs.
        assertEquals(0, rvVoca.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, rvVoca.getAdapter().getItemCount());
    }
}
