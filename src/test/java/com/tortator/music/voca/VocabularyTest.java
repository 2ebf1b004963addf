/*
 * Robolectric tests of the vocabulary screens in MainActivity2. They cover a song's word topics
 * and their word lists, the words grouped by progress, and the practice drill with its flash card,
 * three question types, grading, saved progress and finish dialog. Screens are opened by posting a
 * FragmentEvent on the default EventBus and are looked up by class-name tag in the activity's
 * fragment manager. setUp records every data source handed to MediaPlayer so tests can check which
 * sounds played. Progress and status are read back through VocaDatabase, so the checks cover what
 * was saved and not only what the screen holds.
 */
package com.tortator.music.voca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.MainActivity2;
import com.tortator.music.fragment.learnv2.ScheduleFragment;
import com.tortator.music.fragment.learnv2.step4.ListWordFragment;
import com.tortator.music.fragment.learnv2.step4.voca.LearnVocaFragment;
import com.tortator.music.fragment.learnv2.step4.voca.ListVocaFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentEvent;
import unnamed.LearnMode;
import unnamed.Song;
import unnamed.Topic;
import unnamed.VocaDatabase;
import unnamed.Vocabulary;

@RunWith(RobolectricTestRunner.class)
public class VocabularyTest {
    private MainActivity2 activity;
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StandIn.setUp();
        // Each source given to a MediaPlayer is recorded and reported as 100 ms long with no
        // preparation delay, so playback never waits on real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    private VocaDatabase db;

    private VocaDatabase db() {
        // Created on first use and reused by every helper for the rest of the test.
        if (db == null) db = new VocaDatabase(activity);
        return db;
    }

    /** Runs what is due on the main looper, and the next frame's layout. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private <T extends Fragment> T open(FragmentEvent event, Class<T> type) {
        // The activity shows the fragment carried by the event, and idle runs that transaction
        // before the lookup.
        EventBus.getDefault().post(event);
        idle();
        return top(type);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T top(Class<T> type) {
        // Returns null when no fragment has that tag; the cast is unchecked.
        return (T) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView rv, int position) {
        // Only laid-out rows have a holder, which is why tests measure and lay out long lists
        // first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The song's word topics: a song's learning steps, then step 4 ("Phân tích từ vựng"). */
    private ListWordFragment openWordTopics() throws Exception {
        Song song = new Song();
        song.setVideoId("CevxZvSJLk8");
        ScheduleFragment schedule = open(new FragmentEvent(ScheduleFragment.newInstance(song)), ScheduleFragment.class);
        // More than four steps are needed, since step 4 is the fifth row, at position 4.
        StandIn.waitFor(() -> schedule.rvStep.getAdapter().getItemCount() > 4);
        schedule.rvStep.measure(0, 0);
        // Laying the list out at 1000 by 4000 px binds every step row, so row 4 can be clicked.
        schedule.rvStep.layout(0, 0, 1000, 4000);
        row(schedule.rvStep, 4).performClick();
        idle();
        ListWordFragment screen = top(ListWordFragment.class);
        // tvLearn becomes visible once the topics are ready; the extra idle lets the list lay out
        // its rows.
        StandIn.waitFor(() -> screen.tvLearn.getVisibility() == View.VISIBLE);
        idle();
        return screen;
    }

    /** A song's word topics, opened as step 4 opens them, once the song's words are matched. */
    private ListWordFragment analysed(ListWordFragment screen) throws Exception {
        open(new FragmentEvent(screen), ListWordFragment.class);
        // The words count as matched once allWords is filled and the loading dialog is gone.
        StandIn.waitFor(() -> !screen.allWords.isEmpty() && !screen.loadingDialog.isShowing());
        return screen;
    }

    private static Song song(String videoId) {
        Song song = new Song();
        song.setVideoId(videoId);
        return song;
    }

    @Test
    public void aSongOfFewerThanFiveKnownWordsOffersNoLearning() throws Exception {
        ListWordFragment screen = analysed(ListWordFragment.newInstance(song("fRh_vgS2dFE")));
        // This song yields no topic rows and no learn button.
        assertEquals(0, screen.rvItem.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.tvLearn.getVisibility());
    }

    @Test
    public void theTopicsTheListShowsChangeOnTheMainThread() throws Exception {
        ListWordFragment screen = ListWordFragment.newInstance(song("CevxZvSJLk8"));
        List<Thread> changedOn = new ArrayList<>();
        // The override of add(int, Topic) records the thread of each indexed insert; other forms
        // of add are not recorded.
        screen.wordLists = new ArrayList<Topic>() {
            @Override
            public void add(int index, Topic topic) {
                changedOn.add(Thread.currentThread());
                super.add(index, topic);
            }
        };
        analysed(screen);
        assertEquals(3, screen.rvItem.getAdapter().getItemCount());
        // The first insert ran on the test thread, which Robolectric uses as the main thread.
        assertEquals(Thread.currentThread(), changedOn.get(0));
    }

    @Test
    public void wordLookupsCloseTheirCursors() {
        // Opening the database first keeps its own opening out of the count taken next.
        db().getReadableDatabase();
        int open = ShadowCloseGuard.getErrors().size();
        db().findWord("sun", 3);
        db().findWord("nothing", 3);
        // Neither a found word nor a missing one adds a close-guard error, so both paths close
        // what they open.
        assertEquals(open, ShadowCloseGuard.getErrors().size());
    }

    private LearnVocaFragment openPractice(List<Vocabulary> words) {
        // The words are copied into a new ArrayList before being passed to newInstance.
        return open(new FragmentEvent(LearnVocaFragment.newInstance(new ArrayList<>(words))), LearnVocaFragment.class);
    }

    /** Picks the right or a wrong answer of the question on screen, as a user taps it. */
    private void answer(LearnVocaFragment screen, boolean right) {
        if (screen.learnType == LearnMode.TYPE3) {
            // Type 3 shows one word and asks whether it matches, so true is right when the shown
            // word is the current one. For a right answer with the current word shown, the true
            // icon is tapped; with another word shown, the false icon is tapped.
            boolean shownIsCurrent = screen.questionWords.get(0) == screen.currentWord;
            (shownIsCurrent == right ? screen.type3View.ivTrueType3 : screen.type3View.ivFalseType3).performClick();
            return;
        }
        View[] choices = screen.learnType == LearnMode.TYPE1
                ? new View[]{screen.type1View.llAnswer1, screen.type1View.llAnswer2}
                : new View[]{screen.type2View.tvAnswer1, screen.type2View.tvAnswer2, screen.type2View.tvAnswer3, screen.type2View.tvAnswer4};
        for (View choice : choices) {
            choice.performClick();
            // Choices are tapped in order until the selection's id matches the current word (for
            // right) or differs from it (for wrong); if none fits, the last tap stands.
            if ((screen.selectedWord.getId() == screen.currentWord.getId()) == right) break;
        }
        // Submits the selected answer for checking.
        screen.tvLearn.performClick();
    }

    /** Lets the answer's feedback animation end, which shows the next card. */
    private void feedbackEnds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private boolean playedRaw(int rawId) {
        // Raw resources play through an android.resource address built from the package name and
        // the raw id, which is the form the recorded sources are compared in.
        return played.contains(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + rawId));
    }

    private int savedProgress(int id) {
        // Reads every word through getVocabulary(-1), so the value comes from the database and not
        // from an object the screen holds.
        for (Vocabulary word : db().getVocabulary(-1)) {
            if (word.getId() == id) return word.getProgress();
        }
        // An unknown id fails the test.
        throw new AssertionError("no word " + id);
    }

    @Test
    public void wordTopicsOfTheSong() throws Exception {
        ListWordFragment screen = openWordTopics();
        RecyclerView rv = screen.rvItem;
        // 15 words of the song matched; music (4 words) and time (2) have fewer than 5
        assertEquals(3, rv.getAdapter().getItemCount());
        // Row 0 gathers all 15 words, and the topic rows follow with their own counts.
        assertEquals("Tất cả từ vựng trong bài hát", text(row(rv, 0), R.id.tvName));
        assertEquals("15", text(row(rv, 0), R.id.tvCount));
        assertEquals("Thiên nhiên", text(row(rv, 1), R.id.tvName));
        assertEquals("6", text(row(rv, 1), R.id.tvCount));
        assertEquals("Cảm xúc", text(row(rv, 2), R.id.tvName));
        assertEquals("5", text(row(rv, 2), R.id.tvCount));

        row(rv, 2).performClick();
        idle();
        // Tapping a topic opens a dialog that lists its five words, the first being heart.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Cảm xúc", text(dialog.findViewById(R.id.tvTitle), R.id.tvTitle));
        RecyclerView words = dialog.findViewById(R.id.rvItem);
        assertEquals(5, words.getAdapter().getItemCount());
        assertEquals("heart", text(row(words, 0), R.id.tvWord));
        assertEquals("trái tim", text(row(words, 0), R.id.tvDefinitionVi));
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());

        screen.tvLearn.performClick();
        idle();
        ListVocaFragment list = top(ListVocaFragment.class);
        // The learn button opens the full list of 15 words.
        assertEquals(15, list.vocaList.size());
        // Back press pops the word list, while the topics screen closes through its back icon,
        // leaving the schedule visible.
        activity.onBackPressed();
        idle();
        assertFalse(list.isAdded());
        assertTrue(screen.isVisible());
        screen.getView().findViewById(R.id.ivBack).performClick();
        idle();
        assertFalse(screen.isAdded());
        assertTrue(top(ScheduleFragment.class).isVisible());
    }

    @Test
    public void wordsGroupedByProgressAndRegroupedOnReturn() throws Exception {
        openWordTopics().tvLearn.performClick();
        idle();
        ListVocaFragment list = top(ListVocaFragment.class);
        assertEquals("15 Từ", list.tvInfo.getText().toString());
        RecyclerView rv = list.rvVoca;
        // Three group headers carry counts, and all 15 words start in the last group.
        assertEquals("Từ vựng đã thuộc (0)", text(row(rv, 0), android.R.id.text1));
        assertEquals("Từ vựng đang học (0)", text(row(rv, 1), android.R.id.text1));
        assertEquals("Từ vựng cần học (15)", text(row(rv, 2), android.R.id.text1));

        list.getView().findViewById(R.id.tvLearn).performClick();
        idle();
        LearnVocaFragment practice = top(LearnVocaFragment.class);
        practice.tvLearn.performClick(); // the flash card, understood
        idle();
        // One right answer after the flash card moves a word from the last group to the middle
        // one.
        answer(practice, true);
        feedbackEnds();
        practice.getView().findViewById(R.id.ivBack).performClick();
        idle();
        assertFalse(practice.isAdded());
        assertEquals("Từ vựng đang học (1)", text(row(rv, 1), android.R.id.text1));
        // The middle group now shows one word row under its header, so the last header moves from
        // position 2 to 3.
        assertEquals("Từ vựng cần học (14)", text(row(rv, 3), android.R.id.text1));
        list.getView().findViewById(R.id.ivBack).performClick();
        idle();
        assertFalse(list.isAdded());
    }

    @Test
    public void practiceShowsTheFlashCardThenRefusesNoChoice() throws Exception {
        // Takes the first six words of the database; the first is sun.
        List<Vocabulary> words = db().getVocabulary(-1).subList(0, 6);
        LearnVocaFragment screen = openPractice(words);
        Vocabulary sun = words.get(0);

        assertEquals(LearnMode.FLASHCARD, screen.learnType);
        assertEquals(View.VISIBLE, screen.cardFlashCard.getVisibility());
        assertEquals("sun", screen.flashCardView.tvVoca.getText().toString());
        assertEquals("mặt trời", screen.flashCardView.tvMean.getText().toString());
        assertEquals("/sʌn/", screen.flashCardView.tvTranscript.getText().toString());
        assertEquals("a sun\nI see the sun.\nTôi thấy mặt trời.\n", screen.flashCardView.tvSample.getText().toString());
        assertEquals("the star that gives the earth light: mặt trời",
                ((TextView) screen.flashCardView.llInfo.getChildAt(0)).getText().toString());
        // Showing the card plays the word's audio from the resource host and swaps the sound icon
        // to sound_playing.
        assertTrue(played.contains(DataSource.toDataSource("http://resource-host.example/data/resource/audio/sun.mp3")));
        assertEquals(R.drawable.sound_playing, shadowOf(screen.flashCardView.ivSound.getDrawable()).getCreatedFromResId());
        // Showing the card also saves status 1 for the word.
        assertEquals(1, db().getVocabulary(-1).get(0).getStatus());

        // Moving past the card brings up a question.
        screen.tvLearn.performClick();
        idle();
        screen.tvLearn.performClick(); // check, with nothing chosen
        assertEquals("Bạn vui lòng chọn đáp án trước!", ShadowToast.getTextOfLatestToast());
        // Checking with no choice only shows the toast, and progress stays 0.
        assertEquals(0, sun.getProgress());
    }

    /** Words seen before (status 1), at the given progress. */
    private List<Vocabulary> seenWords(int... progress) {
        for (int i = 0; i < progress.length; i++) {
            // Marks the words with ids 1 to n as seen and stores their progress as strings, the
            // form updateWord takes.
            db().updateWord(i + 1, "status", "1");
            db().updateWord(i + 1, "progress", String.valueOf(progress[i]));
        }
        // Re-read after the updates, so the list carries the new status and progress.
        return db().getVocabulary(-1).subList(0, progress.length);
    }

    /** Answers wrong until the drill asks a question of that type. */
    private void askedUntil(LearnVocaFragment screen, LearnMode type) {
        // Wrong answers change no progress, so they can be used to move on until the wanted type
        // comes up.
        while (screen.learnType != type) {
            answer(screen, false);
            feedbackEnds();
        }
    }

    @Test
    public void eachQuestionTypeIsGradedRightAndWrong() {
        LearnVocaFragment screen = openPractice(seenWords(0, 0, 0, 0, 0, 0));
        for (LearnMode type : new LearnMode[]{LearnMode.TYPE1, LearnMode.TYPE2, LearnMode.TYPE3}) {
            askedUntil(screen, type);
            Vocabulary word = screen.currentWord;
            int before = word.getProgress();
            played.clear();
            answer(screen, false);
            // A wrong answer plays wrong_answer, shows the false icon and leaves saved progress
            // unchanged.
            assertTrue(type + " wrong", playedRaw(R.raw.wrong_answer));
            assertEquals(R.drawable.ic_noti_false, shadowOf(screen.ivNotiAnswer.getDrawable()).getCreatedFromResId());
            assertEquals(before, savedProgress(word.getId()));
            feedbackEnds();

            askedUntil(screen, type);
            word = screen.currentWord;
            before = word.getProgress();
            played.clear();
            answer(screen, true);
            // A right answer plays right_answer, shows the true icon and adds one to saved
            // progress.
            assertTrue(type + " right", playedRaw(R.raw.right_answer));
            assertEquals(R.drawable.ic_noti_true, shadowOf(screen.ivNotiAnswer.getDrawable()).getCreatedFromResId());
            assertEquals(before + 1, savedProgress(word.getId()));
            feedbackEnds();
        }
    }

    @Test
    public void progressStopsAtFiveAndTheFinishDialogClosesTheScreen() {
        LearnVocaFragment screen = openPractice(seenWords(5, 5, 5, 4));
        assertEquals(4, screen.currentWord.getId()); // only the word below 5 is asked
        answer(screen, true);
        feedbackEnds();

        // After one right answer, word 4 goes from 4 to 5 and the others stay at 5, so progress
        // stops at five.
        for (int id = 1; id <= 4; id++) assertEquals(5, savedProgress(id));
        // With every word at five, the finish dialog appears.
        Dialog finish = ShadowDialog.getLatestDialog();
        assertTrue(finish.isShowing());
        assertEquals("Chúc mừng", ((TextView) finish.findViewById(R.id.tvScore)).getText().toString());
        finish.findViewById(R.id.btClose).performClick();
        idle();
        assertFalse(finish.isShowing());
        // Closing the dialog also removes the practice screen.
        assertFalse(screen.isAdded());
    }
}
