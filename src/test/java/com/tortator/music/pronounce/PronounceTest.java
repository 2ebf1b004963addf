/*
 * Robolectric UI tests that drive the pronunciation screens of MainActivity: the hub, the IPA
 * chart, a sound's four pages, the three practice exercises and the stress rules. Each test
 * reaches a screen by clicking real views through the navigation helpers and then checks views,
 * colors and counters. Spoken and played output is read back through Robolectric shadows: media
 * players recorded as they are created, the last TextToSpeech instance, the latest
 * SpeechRecognizer, permission requests and toasts. Speech checks need engineReady() after the tap
 * that creates the engine, and a permission answer must be read after the tap that asks for it.
 */
package com.tortator.music.pronounce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.MainActivity;
import com.tortator.music.fragment.MainFragment;
import com.tortator.music.fragment.pronounce.TopicPronounceFragment;
import com.tortator.music.fragment.pronounce.ipa.CompareIpaFragment;
import com.tortator.music.fragment.pronounce.ipa.ExampleIpaFragment;
import com.tortator.music.fragment.pronounce.ipa.GuideIpaFragment;
import com.tortator.music.fragment.pronounce.ipa.IpaCategoryFragment;
import com.tortator.music.fragment.pronounce.ipa.IpaFragment;
import com.tortator.music.fragment.pronounce.ipa.SignIpaFragment;
import com.tortator.music.fragment.pronounce.ipa.practice.ChooseDifferentFragment;
import com.tortator.music.fragment.pronounce.ipa.practice.ListenChooseFragment;
import com.tortator.music.fragment.pronounce.ipa.practice.PracticeFragment;
import com.tortator.music.fragment.pronounce.ipa.practice.SpeakingFragment;
import com.tortator.music.fragment.pronounce.stress.ListStressFragment;
import com.tortator.music.fragment.pronounce.stress.StressFragment;

import org.jsoup.Jsoup;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ChoiceWord;
import unnamed.IpaCategoryRepository;

@RunWith(RobolectricTestRunner.class)
public class PronounceTest {
    /**
     * Built fresh in setUp for each test; tearDown walks it back through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Filled by the create listener in setUp, in creation order, so the last entry is the newest
     * player and a change in size shows that a sound was started.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, so whatever it prepares is already in place when
        // MainActivity starts.
        StandIn.setUp();
        // The listener has to be registered before setup() so that players created while the first
        // screens start are captured as well.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // exist when a test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so fragment transactions and posted work
        // started by a click finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(View view) {
        // performClick only queues some effects, such as fragment changes; the idle call that
        // follows makes them visible to the caller.
        view.performClick();
        idle();
    }

    /** The fragment on top of the activity's screens. */
    private Fragment top() {
        // The manager's fragment list is taken to end with the most recently added fragment, which
        // the helpers treat as the visible screen.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private TopicPronounceFragment hub() {
        // Both lookups use class names as tags: MainFragment in the activity's manager, then
        // TopicPronounceFragment in MainFragment's child manager.
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        return (TopicPronounceFragment) main.getChildFragmentManager().findFragmentByTag(TopicPronounceFragment.class.getName());
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the row (or cell) of a list whose text view shows the text. */
    private void tapRow(RecyclerView list, int id, String text) {
        // Only rows that are currently laid out as children are searched, so a row scrolled out of
        // view gives the AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The null check skips rows that lack the view, such as header rows, before their text
            // is read.
            if (row.findViewById(id) != null && text(row, id).equals(text)) {
                tap(row);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Hub, chart, then the sound with the symbol. */
    private IpaFragment openSound(String symbol) {
        // Every call starts from the hub, so openSound can be used again after a back press, as
        // the guide's related-sound test does.
        tap(hub().rlIpa);
        RecyclerView chart = ((IpaCategoryFragment) top()).rvItem;
        for (int i = 0; i < chart.getChildCount(); i++) {
            // Each chart row holds a nested RecyclerView of cells, and each cell shows its symbol
            // inside slashes, for example "/θ/".
            RecyclerView cells = chart.getChildAt(i).findViewById(R.id.rvItem);
            for (int j = 0; j < cells.getChildCount(); j++) {
                if (text(cells.getChildAt(j), R.id.tvIpa).equals("/" + symbol + "/")) {
                    tap(cells.getChildAt(j));
                    return (IpaFragment) top();
                }
            }
        }
        throw new AssertionError("no sound " + symbol);
    }

    private Fragment page(IpaFragment sound, int index) {
        // After changing the page, the idle lets the pager attach the new page fragment before the
        // child manager is searched.
        sound.vpPager.setCurrentItem(index);
        idle();
        for (Fragment f : sound.getChildFragmentManager().getFragments()) {
            // A fragment counts only if its view is attached to a parent and its class maps to the
            // title at the requested index. This skips pages the pager still keeps alive but has
            // taken off screen.
            if (f.getView() != null && f.getView().getParent() != null
                    && sound.vpPager.getAdapter().getPageTitle(index).equals(titleOf(sound, f))) return f;
        }
        throw new AssertionError("no page " + index);
    }

    private static String titleOf(IpaFragment sound, Fragment f) {
        // The array order has to match the pager's page order (guide, words, examples, pairs) for
        // the title comparison in page() to pick the right class.
        Class<?>[] pages = {GuideIpaFragment.class, SignIpaFragment.class, ExampleIpaFragment.class, CompareIpaFragment.class};
        return sound.vpPager.getAdapter().getPageTitle(Arrays.asList(pages).indexOf(f.getClass())).toString();
    }

    private PracticeFragment openPractice(String symbol) {
        GuideIpaFragment guide = (GuideIpaFragment) page(openSound(symbol), 0);
        // The practice screen is reached only through the guide page's practice link, so the
        // sound's page 0 is opened first.
        tap(guide.getView().findViewById(R.id.tvPractice));
        return (PracticeFragment) top();
    }

    /** What the screen's speech engine said last, once the engine reports ready. */
    private static String spoken() {
        // Reads the newest engine, so it has to run after the tap that made the screen create or
        // use one.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ShadowTextToSpeech shadow = shadowOf(tts);
        return shadow.getLastSpokenText();
    }

    private static void engineReady() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reports a successful start to the screen's init listener. The tests call it after the
        // first speaking tap, and spoken() is checked only after that. If no engine has been made
        // yet, it does nothing.
        if (tts != null) shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    }

    private int color(View view) {
        // Expects the view's background to be a GradientDrawable with a single fill color; the
        // default color is what the quiz colors are compared against.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void hubOpensTheChartTheStressRulesAndSpeakingPractice() {
        TopicPronounceFragment hub = hub();
        // The IPA row and the speaking row both lead to the chart, while the focus row leads to
        // the stress rule list; back presses return to the hub between taps.
        tap(hub.rlIpa);
        assertTrue(top() instanceof IpaCategoryFragment);
        activity.onBackPressed();
        idle();
        tap(hub.getView().findViewById(R.id.rlFocus));
        assertTrue(top() instanceof ListStressFragment);
        activity.onBackPressed();
        idle();
        tap(hub.getView().findViewById(R.id.rlSpeaking));
        assertTrue(top() instanceof IpaCategoryFragment);
    }

    @Test
    public void chartGroupsTheSoundsAndOpensOne() {
        tap(hub().rlIpa);
        IpaCategoryFragment chart = (IpaCategoryFragment) top();
        assertEquals("Bảng âm tiếng anh: IPA", chart.tvTitle.getText().toString());
        // The chart is expected to show three groups, and the third group to hold three cells.
        assertEquals(3, chart.rvItem.getChildCount());
        assertEquals("Nguyên âm đơn", text(chart.rvItem.getChildAt(0), R.id.tvTitle));
        assertEquals(3, ((RecyclerView) chart.rvItem.getChildAt(2).findViewById(R.id.rvItem)).getChildCount());
        activity.onBackPressed();
        idle();

        IpaFragment sound = openSound("θ");
        assertEquals("Hướng dẫn phát âm: θ", sound.tvTitle.getText().toString());
        assertEquals(4, sound.tabs.getTabCount());
        activity.onBackPressed();
        idle();
        // After the back press the sound screen must be detached, not only hidden.
        assertFalse(sound.isAdded());
    }

    @Test
    public void guideShowsTheSoundPlaysItAndLeadsOn() {
        IpaFragment sound = openSound("iː");
        View guide = page(sound, 0).getView();
        // Looks the raw resource up by name; the newest player must have been created with it when
        // the guide opened.
        int raw = activity.getResources().getIdentifier("ipa_i_long", "raw", activity.getPackageName());
        assertEquals(raw, players.get(players.size() - 1).getSourceResId());
        assertEquals("/iː/", text(guide, R.id.tvIpa));
        assertEquals("/siː/", text(guide, R.id.tvPronounce));
        Spanned sample = (Spanned) ((TextView) guide.findViewById(R.id.tvWordSample)).getText();
        // The first foreground color span in the sample word must cover exactly the letters that
        // spell the sound, "ee" in "see".
        ForegroundColorSpan red = sample.getSpans(0, sample.length(), ForegroundColorSpan.class)[0];
        assertEquals("ee", sample.subSequence(sample.getSpanStart(red), sample.getSpanEnd(red)).toString());
        assertEquals(View.GONE, guide.findViewById(R.id.btVideo).getVisibility());

        int played = players.size();
        tap(guide.findViewById(R.id.ivReadIpa));
        // Tapping the symbol must create exactly one new media player, whereas the sample word is
        // read by the speech engine instead.
        assertEquals(played + 1, players.size());
        tap(guide.findViewById(R.id.ivReadSample));
        engineReady();
        assertEquals("see", spoken());

        assertEquals("Âm liên quan: /ɪ/", text(guide, R.id.btIpaRe));
        // The related-sound button opens another sound screen on top and does not replace the
        // current one in place.
        tap(guide.findViewById(R.id.btIpaRe));
        assertEquals("Hướng dẫn phát âm: ɪ", ((IpaFragment) top()).tvTitle.getText().toString());
    }

    @Test
    public void wordsExamplesAndPairsSpeakWhenTapped() {
        IpaFragment sound = openSound("iː");
        RecyclerView words = ((SignIpaFragment) page(sound, 1)).rvItem;
        // The count includes the header rows, so six items include the "e" header. Collapsing the
        // first group must bring the count down from six to five.
        assertEquals(6, words.getAdapter().getItemCount());
        assertEquals("e", text(words.getChildAt(0), R.id.tvTitle));
        tapRow(words, R.id.tvWord, "sea");
        engineReady();
        assertEquals("sea", spoken());
        tap(words.getChildAt(0).findViewById(R.id.collapseButton));
        assertEquals(5, words.getAdapter().getItemCount());

        RecyclerView examples = ((ExampleIpaFragment) page(sound, 2)).rvItem;
        tapRow(examples, R.id.tvEn, "I see the sea.");
        engineReady();
        assertEquals("I see the sea.", spoken());

        CompareIpaFragment pairs = (CompareIpaFragment) page(sound, 3);
        assertEquals(4, pairs.gvCompareWord.getAdapter().getCount());
        // Builds the cell for position 1 straight from the adapter and clicks it, which makes the
        // check independent of how far the grid has been laid out.
        pairs.gvCompareWord.getAdapter().getView(1, null, pairs.gvCompareWord).performClick();
        engineReady();
        assertEquals("ship", spoken());
    }

    @Test
    public void pairsAreListedOnceWhenTheirPageComesBack() {
        IpaFragment sound = openSound("iː");
        // Leaving page 3 for page 0 and then coming back makes the pager rebuild the pairs page;
        // the count must still be 4, not a repeated list.
        page(sound, 3);
        page(sound, 0);
        CompareIpaFragment pairs = (CompareIpaFragment) page(sound, 3);
        assertEquals(4, pairs.gvCompareWord.getAdapter().getCount());
    }

    @Test
    public void practiceMenuOpensItsExercises() {
        // The practice title shows the symbol in slashes, and each of the three menu rows opens
        // its exercise on top of the menu.
        PracticeFragment practice = openPractice("p");
        assertEquals("Luyện tập âm: /p/", practice.tvTitle.getText().toString());
        tap(practice.getView().findViewById(R.id.rlSpeaking));
        assertTrue(top() instanceof SpeakingFragment);
        activity.onBackPressed();
        idle();
        tap(practice.getView().findViewById(R.id.rlChooseDifferent));
        assertTrue(top() instanceof ChooseDifferentFragment);
        activity.onBackPressed();
        idle();
        tap(practice.getView().findViewById(R.id.rlListenChoose));
        assertTrue(top() instanceof ListenChooseFragment);
    }

    private SpeakingFragment openSpeaking() {
        tap(openPractice("b").getView().findViewById(R.id.rlSpeaking));
        return (SpeakingFragment) top();
    }

    private void hear(String... matches) {
        Bundle results = new Bundle();
        // Passing null sends a results bundle whose recognition list is null, unlike an empty
        // list; speakingScoreBands relies on this.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, matches == null ? null : new ArrayList<>(Arrays.asList(matches)));
        // Results go to the newest recognizer, so a listening session has to have been started by
        // a microphone tap first.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
    }

    @Test
    public void speakingListensAfterThePermissionAndRatesWhatItHears() {
        SpeakingFragment speaking = openSpeaking();
        assertEquals("1/5", speaking.tvInfo.getText().toString());
        // On the first of five words the previous button does not wrap, so the counter stays at
        // 1/5.
        tap(speaking.ivPre);
        assertEquals("1/5", speaking.tvInfo.getText().toString());
        tap(speaking.ivNext);
        assertEquals("2/5", speaking.tvInfo.getText().toString());
        tap(speaking.ivRead);
        engineReady();
        assertEquals(speaking.currentWord, spoken());

        tap(speaking.getView().findViewById(R.id.ivMicro));
        // The helper reads the last permission request as soon as it is built, so it has to be
        // created after the microphone tap.
        ShadowActivityPermission request = new ShadowActivityPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.permission());
        request.answer(PackageManager.PERMISSION_GRANTED);
        // A running ripple marks the screen as listening; an exact lowercase match rates 5 stars
        // and stops the ripple.
        assertTrue(speaking.rbMicro.isRippleAnimationRunning());
        hear(speaking.currentWord.toLowerCase());
        assertEquals(5, speaking.mrbRating.getRating(), 0);
        assertFalse(speaking.rbMicro.isRippleAnimationRunning());
    }

    @Test
    public void speakingLeavesWhenTheMicrophoneIsRefused() {
        SpeakingFragment speaking = openSpeaking();
        tap(speaking.getView().findViewById(R.id.ivMicro));
        // A denied microphone must close the speaking screen and leave the practice menu on top.
        new ShadowActivityPermission().answer(PackageManager.PERMISSION_DENIED);
        idle();
        assertFalse(speaking.isAdded());
        assertTrue(top() instanceof PracticeFragment);
    }

    @Test
    public void speakingAsksForEnglishStopsOnAnErrorAndReleasesTheRecognizer() {
        SpeakingFragment speaking = openSpeaking();
        // With the permission already granted, the microphone tap starts the recognizer at once,
        // and its last intent can be checked for the "en" language extra.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(speaking.getView().findViewById(R.id.ivMicro));
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals("en", recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // A no-match error must stop the ripple and show the "No match" toast; leaving through the
        // back icon must destroy the recognizer.
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        idle();
        assertFalse(speaking.rbMicro.isRippleAnimationRunning());
        assertEquals("No match", ShadowToast.getTextOfLatestToast());
        tap(speaking.getView().findViewById(R.id.ivBack));
        assertTrue(recognizer.isDestroyed());
    }

    /** The activity's last runtime permission request, answered as the user would. */
    private class ShadowActivityPermission {
        /**
         * The field is set when the helper is constructed, which pins it to the request made just
         * before.
         */
        final org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();

        String permission() {
            return request.requestedPermissions[0];
        }

        void answer(int result) {
            // Feeds the answer back through the activity with the captured request code and one
            // result per permission, as the platform would after the dialog.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
            idle();
        }
    }

    @Test
    public void speakingScoreBands() {
        // Next is tapped until the word has at least twelve characters, so that every wrong share
        // below changes at least one letter.
        SpeakingFragment speaking = openSpeaking();
        while (speaking.currentWord.length() < 12) tap(speaking.ivNext);
        // Granting the permission up front lets each later microphone tap listen without another
        // request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The target keeps only letters and spaces in lower case, the same form in which a correct
        // answer earns 5 stars.
        String target = speaking.currentWord.replaceAll("[^\\p{L} ]", "").toLowerCase();
        int[] expected = {4, 3, 2, 1};
        double[] wrongShare = {0.1, 0.3, 0.5, 0.7};
        for (int band = 0; band < expected.length; band++) {
            // For a 12-letter target: 12×0.1 gives 2 wrong letters, 0.3 gives 4, 0.5 gives 6 and
            // 0.7 gives 9. These are expected to rate 4, 3, 2 and 1 stars.
            int wrong = (int) Math.ceil(target.length() * wrongShare[band]);
            tap(speaking.getView().findViewById(R.id.ivMicro));
            // The first "wrong" letters are swapped for zeros taken from the fixed prefix, so at
            // most nineteen letters can be replaced.
            hear("0000000000000000000".substring(0, wrong) + target.substring(wrong));
            assertEquals(expected[band], speaking.mrbRating.getRating(), 0);
        }
        tap(speaking.getView().findViewById(R.id.ivMicro));
        // Case and trailing punctuation must not lower the score: the uppercased word with "!"
        // still rates 5.
        hear(speaking.currentWord.toUpperCase() + "!");
        assertEquals(5, speaking.mrbRating.getRating(), 0);
        tap(speaking.getView().findViewById(R.id.ivMicro));
        // A null result list must leave the last rating in place and keep the ripple running, so
        // listening does not stop.
        hear((String[]) null);
        assertEquals(5, speaking.mrbRating.getRating(), 0);
        assertTrue(speaking.rbMicro.isRippleAnimationRunning());
    }

    private ChooseDifferentFragment openChooseDifferent() {
        tap(openPractice("iː").getView().findViewById(R.id.rlChooseDifferent));
        return (ChooseDifferentFragment) top();
    }

    @Test
    public void chooseDifferentGradesTheFirstPickAndShowsTheSounds() {
        ChooseDifferentFragment quiz = openChooseDifferent();
        View[] options = {quiz.llA, quiz.llB, quiz.llC, quiz.llD};
        TextView[] sounds = {quiz.tvPronounceA, quiz.tvPronounceB, quiz.tvPronounceC, quiz.tvPronounceD};
        // ipaRight and ipaWrong are the background colors expected on graded options.
        int right = activity.getResources().getColor(R.color.ipaRight);
        int wrong = activity.getResources().getColor(R.color.ipaWrong);
        assertEquals("1/20", quiz.tvInfo.getText().toString());

        // answerIndex is the option slot the screen holds as correct after placing the words.
        int answer = quiz.answerIndex;
        int played = players.size();
        tap(options[answer]);
        assertEquals(right, color(options[answer]));
        // The first player created after the correct tap must play the right-answer sound.
        assertEquals(R.raw.right_answer, players.get(played).getSourceResId());
        for (int i = 0; i < 4; i++) {
            assertEquals(View.VISIBLE, sounds[i].getVisibility());
            // After grading, all four pronunciations are shown: the answer slot gets getVoR() and
            // the other three get getVoC(), each inside slashes.
            assertEquals(i == answer ? "/" + quiz.currentWord.getVoR() + "/" : "/" + quiz.currentWord.getVoC() + "/", sounds[i].getText().toString());
        }

        tap(quiz.getView().findViewById(R.id.ivNext));
        assertEquals("2/20", quiz.tvInfo.getText().toString());
        answer = quiz.answerIndex;
        // Adding one modulo 4 always picks another slot, wrapping from slot 3 to slot 0.
        int pick = (answer + 1) % 4;
        tap(options[pick]);
        assertEquals(wrong, color(options[pick]));
        assertEquals(right, color(options[answer]));
        assertEquals(R.raw.wrong_answer, players.get(players.size() - 1).getSourceResId());
        played = players.size();
        // A second tap after a wrong pick starts no player, so only the first pick of a question
        // is graded.
        tap(options[answer]);
        assertEquals(played, players.size());
        tap(quiz.getView().findViewById(R.id.ivBack));
        assertFalse(quiz.isAdded());
    }

    @Test
    public void chooseDifferentAnswerIsTheOddWordAfterTheShuffle() {
        ChooseDifferentFragment quiz = openChooseDifferent();
        TextView[] words = {quiz.tvWordA, quiz.tvWordB, quiz.tvWordC, quiz.tvWordD};
        for (int i = 0; i < 20; i++) {
            ChoiceWord question = quiz.currentWord;
            // getAnC() counts from one, so a value of 1 picks getW1(). Jsoup keeps only the text
            // of the stored word, because the screen shows it without markup.
            String odd = Arrays.asList(question.getW1(), question.getW2(), question.getW3(), question.getW4()).get(question.getAnC() - 1);
            assertEquals(Jsoup.parse(odd).text(), words[quiz.answerIndex].getText().toString());
            tap(quiz.getView().findViewById(R.id.ivNext));
        }
        // After nineteen Next taps and a twentieth at the end, the counter must stay at 20/20
        // rather than run past the last question.
        assertEquals("20/20", quiz.tvInfo.getText().toString());
    }

    /** Runs SQL on the content database for the sound with the id. */
    private void content(String sql, int vID) {
        // The repository is opened on the live activity and closed after each statement. Changes
        // made before a quiz opens are read when that quiz loads.
        IpaCategoryRepository content = new IpaCategoryRepository(activity);
        content.getWritableDatabase().execSQL(sql, new Object[]{vID});
        content.close();
    }

    @Test
    public void quizzesOfASoundWithMoreThanTwentyWordsAskEachOnce() {
        for (int i = 0; i < 4; i++) {
            // Each pass copies every row already stored for vID 1, so the row count doubles with
            // each pass and is sixteen times the starting count after four passes. The quizzes of
            // /iː/ must then show all 32 questions.
            content("insert into choice_word (vID, w1, w2, w3, w4, anC, voR, voC) select vID, w1, w2, w3, w4, anC, voR, voC from choice_word where vID = ?", 1);
            content("insert into listen_word (vID, word1, word2, word1Pr, word2Pr, word1Mean, word2Mean) select vID, word1, word2, word1Pr, word2Pr, word1Mean, word2Mean from listen_word where vID = ?", 1);
        }
        PracticeFragment practice = openPractice("iː");
        tap(practice.getView().findViewById(R.id.rlChooseDifferent));
        assertEquals("1/32", ((ChooseDifferentFragment) top()).tvInfo.getText().toString());
        activity.onBackPressed();
        idle();
        tap(practice.getView().findViewById(R.id.rlListenChoose));
        assertEquals("1/32", ((ListenChooseFragment) top()).tvInfo.getText().toString());
    }

    @Test
    public void quizzesOfASoundWithNoWordsOpenEmpty() {
        // With all vID 4 rows deleted, both quizzes of /p/ must open and stay open on Next and
        // Read taps instead of failing or closing.
        content("delete from choice_word where vID = ?", 4);
        content("delete from listen_word where vID = ?", 4);
        PracticeFragment practice = openPractice("p");
        tap(practice.getView().findViewById(R.id.rlChooseDifferent));
        tap(top().getView().findViewById(R.id.ivNext));
        assertTrue(top() instanceof ChooseDifferentFragment);
        activity.onBackPressed();
        idle();
        tap(practice.getView().findViewById(R.id.rlListenChoose));
        tap(top().getView().findViewById(R.id.ivRead));
        assertTrue(top() instanceof ListenChooseFragment);
    }

    @Test
    public void listenAndChooseAnswerIsTheWordSpoken() {
        tap(openPractice("iː").getView().findViewById(R.id.rlListenChoose));
        ListenChooseFragment quiz = (ListenChooseFragment) top();
        View[] options = {quiz.llA, quiz.llB};
        TextView[] words = {quiz.tvWordA, quiz.tvWordB};
        int right = activity.getResources().getColor(R.color.ipaRight);
        // This first tap creates the speech engine, so it can be readied once; later taps in the
        // loop reuse the same engine.
        tap(quiz.getView().findViewById(R.id.ivRead));
        engineReady();
        for (int i = 0; i < 20; i++) {
            tap(quiz.getView().findViewById(R.id.ivRead));
            // The slot is found from the text that was spoken, and the assertion that follows
            // confirms that the spoken word appears in one of the two slots.
            int slot = words[0].getText().toString().equals(spoken()) ? 0 : 1;
            assertEquals(spoken(), words[slot].getText().toString());
            tap(options[slot]);
            assertEquals(right, color(options[slot]));
            // After any pick, the meaning under the first option is shown.
            assertEquals(View.VISIBLE, quiz.tvMeanA.getVisibility());
            tap(quiz.getView().findViewById(R.id.ivNext));
        }
    }

    @Test
    public void stressRulesOpenARuleWhoseExamplesSpeak() {
        tap(hub().getView().findViewById(R.id.rlFocus));
        ListStressFragment rules = (ListStressFragment) top();
        // The rule list is expected to show two rows; tapping one opens its detail, whose first
        // example row has the title "Động từ".
        assertEquals(2, rules.rvItem.getChildCount());
        tapRow(rules.rvItem, R.id.tvTitle, "Động từ hai âm tiết");
        StressFragment rule = (StressFragment) top();
        assertEquals("Động từ hai âm tiết", rule.tvTitle.getText().toString());
        assertEquals("Trọng âm thường rơi vào âm tiết thứ hai.", rule.tvDetail.getText().toString());
        assertEquals("Động từ", text(rule.rvItem.getChildAt(0), R.id.tvTitle));
        tapRow(rule.rvItem, R.id.tvEn, "relax");
        engineReady();
        assertEquals("relax", spoken());
        // The back icon must pop only the rule screen and leave the rule list on top.
        tap(rule.getView().findViewById(R.id.ivBack));
        assertTrue(top() instanceof ListStressFragment);
    }
}
