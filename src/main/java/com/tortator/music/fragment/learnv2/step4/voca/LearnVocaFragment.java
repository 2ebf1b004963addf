/*
 * Runs a vocabulary drill over a word list passed in through newInstance. A word whose status is 0
 * is first shown as a flashcard and then quizzed with randomly chosen two-choice, four-choice or
 * true/false cards. showNextQuestion picks the word and the card, and the show methods fill that
 * card and set currentCard, learnType and, for quizzes, currentWord. Answer taps store
 * selectedWord, and clickLearn grades it, saves progress through VocaDatabase and calls
 * showNextQuestion again after a feedback animation. currentIndex and consecutiveCorrect carry the
 * position between calls: a word is left after progress 5 or two correct answers, and when no word
 * below 5 remains a finish dialog closes the screen.
 */
package com.tortator.music.fragment.learnv2.step4.voca;

import android.animation.Animator;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tortator.music.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.LearnMode;
import unnamed.Logger;
import unnamed.VocaDatabase;
import unnamed.Vocabulary;
import unnamed.WordInfo;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class LearnVocaFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Holds the words to drill, copied from the fragment arguments in onCreate. currentIndex
     * points into this list, and status and progress changes are written both to these objects and
     * to the database.
     */
    public List<Vocabulary> wordList = new ArrayList<>();
    /**
     * Bound by ButterKnife.bind(this, rootView). The four card fields also serve as roots for
     * binding the holder objects, so they must be set before those binds run.
     */
    @BindView(R.id.flashCard)
    public CardView cardFlashCard;
    @BindView(R.id.cardLearnType1)
    public CardView cardLearnType1;
    @BindView(R.id.cardLearnType2)
    public CardView cardLearnType2;
    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;
    @BindView(R.id.rlLearnType3)
    public RelativeLayout rlLearnType3;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvInfo)
    public TextView tvInfo;
    @BindView(R.id.tvLearn)
    public TextView tvLearn;
    /**
     * Shows the tick or cross image during answer feedback, and is hidden again when the animation
     * ends or is cancelled.
     */
    @BindView(R.id.ivNotiAnswer)
    public ImageView ivNotiAnswer;
    /**
     * Created in onCreate. It receives status and progress updates as strings, keyed by word id.
     */
    public VocaDatabase dbHelper;
    /**
     * The card on screen. showNextQuestion hides it before choosing the next card, and clickLearn
     * hides it while feedback plays. It is null until the first card is shown.
     */
    public View currentCard;
    public View rootView;
    /**
     * Decides what a tvLearn tap does: NONE and FLASHCARD move to the next card, while TYPE1 to
     * TYPE3 grade selectedWord.
     */
    public LearnMode learnType = LearnMode.NONE;
    /**
     * The word being asked. The three question methods set it but showFlashCard does not, and
     * grading compares it by id with selectedWord.
     */
    public Vocabulary currentWord;
    /**
     * The current word plus its distractors in shuffled order, rebuilt by each question method.
     */
    public List<Vocabulary> questionWords = new ArrayList<>();
    /**
     * The answer picked for the card on screen. It is null until a choice is made and is reset
     * after each grading, which is how clickLearn tells whether an answer exists.
     */
    public Vocabulary selectedWord;

    /**
     * Holders whose view fields are filled in onCreateView, each one against its own card.
     */
    public ViewFlashCard flashCardView = new ViewFlashCard();
    public LearnType1 type1View = new LearnType1();
    public LearnType2 type2View = new LearnType2();
    public LearnType3 type3View = new LearnType3();
    /**
     * Runs the first-time highlight demo on the main thread; clickLearn clears every callback
     * still pending on it.
     */
    public Handler handler = new Handler();

    /**
     * Index of the word being studied in wordList. -1 means none is chosen yet. A value equal to
     * wordList.size() means the end was passed, and showNextQuestion then wraps to the first word
     * below progress 5.
     */
    public int currentIndex = -1;

    /**
     * Stores the list as a parcelable array under "listVoca". onCreate reads the same key, so the
     * fragment only has its arguments when it is built here.
     */
    public static LearnVocaFragment newInstance(ArrayList<Vocabulary> listVoca) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("listVoca", listVoca);
        LearnVocaFragment fragment = new LearnVocaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments, because getArguments would then
        // return null.
        wordList.addAll(getArguments().getParcelableArrayList("listVoca"));
        dbHelper = new VocaDatabase(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_learn_voca, container, false);
        // The fragment's own fields must be bound first. The next four binds use cardFlashCard,
        // cardLearnType1, cardLearnType2 and rlLearnType3 as roots, and those stay null until this
        // call fills them.
        ButterKnife.bind(this, rootView);
        // Each holder is bound against its own card's subtree, so ids repeated across cards, such
        // as ivSound or tvQuestion, reach the view inside that card.
        ButterKnife.bind(flashCardView, cardFlashCard);
        ButterKnife.bind(type1View, cardLearnType1);
        ButterKnife.bind(type2View, cardLearnType2);
        ButterKnife.bind(type3View, rlLearnType3);
        updateHeader();
        showAds();
        return rootView;
    }

    public final void updateHeader() {
        // The title is fixed text, and tvInfo shows the word count; with 12 words it reads "12
        // Từ".
        tvTitle.setText("Luyện tập Từ vựng");
        tvInfo.setVisibility(View.VISIBLE);
        tvInfo.setText(wordList.size() + " Từ");
    }

    public final void showAds() {
        // preferences and adsManager come from BaseFragment. When ads are off, rlAds stays empty.
        if (preferences.isShowAds()) {
            rlAds.addView(adsManager.createBannerView(context));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // tìm index tiếp theo để học, nếu có status = 0
        for (Vocabulary word : wordList) {
            // The first word with status 0, meaning one whose flashcard has not been shown yet,
            // becomes the start. If every word already has another status, currentIndex stays -1
            // and showNextQuestion picks the first word below progress 5 instead.
            if (word.getStatus() == 0) {
                currentIndex = wordList.indexOf(word);
                break;
            }
        }
        // learnType is still NONE here, so this call only shows the first card.
        clickLearn();
    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        pop();
    }

    @OnClick(R.id.tvLearn)
    public void clickLearn() {
        // Cancels any first-time highlight steps still queued, so they cannot repaint answers on
        // the next card.
        handler.removeCallbacksAndMessages(null);
        switch (learnType) {
            case TYPE1:
            case TYPE2:
            case TYPE3: {
                // The toast asks the user to choose an answer first. Nothing else changes, so the
                // card stays up.
                if (selectedWord == null) {
                    Toast.makeText(context, "Bạn vui lòng chọn đáp án trước!", Toast.LENGTH_LONG).show();
                    return;
                }
                currentCard.setVisibility(View.GONE);
                // Grading compares ids only. For true/false cards, the button mapping in
                // showType3Question makes this test match the user's judgment.
                if (selectedWord.getId() == currentWord.getId()) {
                    playCorrectSound();
                    // Progress rises by one for each correct answer and is saved as a string.
                    // Example: progress 3 becomes 4 and is written as "4"; once it reaches 5,
                    // showNextQuestion skips the word.
                    currentWord.setProgress(currentWord.getProgress() + 1);
                    dbHelper.updateWord(currentWord.getId(), "progress",
                            String.valueOf(currentWord.getProgress()));
                    // Wrong answers leave this count alone, so two correct answers on the same
                    // word since its last reset move the drill on.
                    consecutiveCorrect++;
                    ivNotiAnswer.setImageResource(R.drawable.ic_noti_true);
                } else {
                    playWrongSound();
                    ivNotiAnswer.setImageResource(R.drawable.ic_noti_false);
                }
                // The feedback icon zooms in for 800 ms. The next card appears only when the
                // animation ends or is cancelled, so the user sees the result first.
                YoYo.with(Techniques.ZoomIn).duration(800).withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        ivNotiAnswer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ivNotiAnswer.setVisibility(View.GONE);
                        continueLearning(LearnVocaFragment.this);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        ivNotiAnswer.setVisibility(View.GONE);
                        continueLearning(LearnVocaFragment.this);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).playOn(ivNotiAnswer);
                // Cleared at once rather than after the animation, so a tvLearn tap during
                // feedback meets the null check and only shows the toast.
                selectedWord = null;
                break;
            }
            default: {
                // Covers NONE on first entry and FLASHCARD after "Đã hiểu"; both simply move on.
                showNextQuestion();
                break;
            }
        }
    }

    /**
     * Static bridge used from the anonymous animation listener; it only forwards to
     * showNextQuestion.
     */
    public static void continueLearning(LearnVocaFragment fragment) {
        fragment.showNextQuestion();
    }

    public final void showNextQuestion() {

        // Hides the previous card first. The show methods only fill their own card, and the card
        // made visible at the end is whatever currentCard then holds.
        if (currentCard != null) {
            currentCard.setVisibility(View.GONE);
        }

        // On first entry, or after passing the last word, restarts at the first word whose
        // progress is under 5. Example: progress values 5, 5, 3, 0 give currentIndex 2.
        if (currentIndex == -1 || currentIndex == wordList.size()) {
            for (Vocabulary word : wordList) {
                if (word.getProgress() < 5) {
                    currentIndex = wordList.indexOf(word);
                    break;
                }
            }
        }

        // Still unset means no word has progress under 5, which includes an empty list. The finish
        // dialog then shows "Chúc mừng" in tvScore and the method stops.
        if (currentIndex == -1 || currentIndex == wordList.size()) {
            Dialog dialog = new Dialog(context);
            // requestFeature has to come before setContentView, so the title is removed first.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.dialog_learning_finish);
            TextView tvScore = dialog.findViewById(R.id.tvScore);
            tvScore.setText("Chúc mừng");
            // Closing dismisses the dialog and pops this fragment.
            dialog.findViewById(R.id.btClose).setOnClickListener(v -> onCloseFinishDialog(dialog, v));
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogGeneralAnimation;
            dialog.show();
            return;
        }

        // A word whose flashcard has not been shown gets the flashcard first. showFlashCard sets
        // its status to 1, so the next pass reaches the questions.
        if (wordList.get(currentIndex).getStatus() == 0) {
            showFlashCard();
            currentCard.setVisibility(View.VISIBLE);
            return;
        }

        // Leaves the word when progress is exactly 5 or after two correct answers, then recurses.
        // Example: at index 3 of 4 words with consecutiveCorrect 2, the index becomes 4, which
        // equals size, so the recursion wraps to the first word below 5.
        if (wordList.get(currentIndex).getProgress() == 5 || consecutiveCorrect >= 2) {
            currentIndex++;
            consecutiveCorrect = 0;
            showNextQuestion();
            currentCard.setVisibility(View.VISIBLE);
            return;
        }

        // select card
        int rand = new Random().nextInt(4); // 0 1 2 3
        // rand 0 gives a two-choice card, 1 and 3 a four-choice card, and 2 a true/false card.
        // Four-choice cards therefore appear about half the time, and the other two a quarter
        // each.
        switch (rand) {
            case 0: {
                int questionType1 = new Random().nextInt(12); // 0 1 2 3 4 5 6 7 8 9 10 11
                showType1Question(questionType1);
                break;
            }
            case 1:
            case 3: {
                int questionType2 = new Random().nextInt(6); // 0 1 2 3 4 5
                showType2Question(questionType2);
                break;
            }
            case 2: {
                int questionType3 = new Random().nextInt(12); // 0 1 2 3 4 5 6 7 8 9 10 11
                showType3Question(questionType3);
                break;
            }
        }
        // currentCard was set by whichever show method ran.
        currentCard.setVisibility(View.VISIBLE);
    }

    // đếm số lần trả lời đúng khi chưa học xong word
    public int consecutiveCorrect = 0;

    /**
     * Builds a two-choice card. questionType 0 to 11 picks what the question shows and what the
     * answers show, and currentWord plus one distractor fill the two answers in random order.
     * Answer taps only record selectedWord until tvLearn is pressed. Any exception is logged and
     * the rest of the setup is skipped.
     */
    public final void showType1Question(int questionType) {
        tvLearn.setVisibility(View.VISIBLE);
        // "Kiểm tra" labels tvLearn as this card's check button.
        tvLearn.setText("Kiểm tra");
        try {
            questionWords.clear();
            currentWord = wordList.get(currentIndex);
            learnType = LearnMode.TYPE1;
            currentCard = cardLearnType1;
            questionWords.add(currentWord);
            // The pool is a random value from 0 to 3, so earlier words alone are used only when it
            // is 1. With a one-word list the result is empty, and get(0) throws into the catch
            // below.
            List<Vocabulary> words = pickDistractors(new Random().nextInt(4), 1);
            Vocabulary wordRandom1 = words.get(0);
            questionWords.add(wordRandom1);
            // After the shuffle, the correct word is in the first or second slot with equal
            // chance.
            Collections.shuffle(questionWords);
            Vocabulary first = questionWords.get(0);
            Vocabulary second = questionWords.get(1);

            // chuyển về questionType 0 nếu từ không có sound
            if (TextUtils.isEmpty(currentWord.getAudio()) && (questionType == 10 || questionType == 11))
                questionType = 0;
            // Variants 3, 7 and 9 show answers only as sound icons, so both answers need audio;
            // otherwise the card falls back to variant 0. Example: questionType 7 with a
            // distractor that has no audio becomes 0.
            if ((TextUtils.isEmpty(first.getAudio()) || TextUtils.isEmpty(second.getAudio())) && (questionType == 3
                    || questionType == 7 || questionType == 9))
                questionType = 0;

            // The card is reused, so every optional view is hidden first and each case shows only
            // what it needs.
            type1View.tvQuestion.setVisibility(View.GONE);
            type1View.ivSound.setVisibility(View.GONE);
            type1View.ivSoundAnswer1.setVisibility(View.GONE);
            type1View.ivSoundAnswer2.setVisibility(View.GONE);
            type1View.tvAnswer1.setVisibility(View.GONE);
            type1View.tvAnswer2.setVisibility(View.GONE);

            switch (questionType) {
                case 0: {
                    // voca -> mean + mean
                    type1View.tvQuestion.setVisibility(View.VISIBLE);
                    type1View.tvAnswer1.setVisibility(View.VISIBLE);
                    type1View.tvAnswer2.setVisibility(View.VISIBLE);
                    type1View.tvQuestion.setText(currentWord.getVoca());
                    type1View.tvAnswer1.setText(first.getMeaning());
                    type1View.tvAnswer2.setText(second.getMeaning());
                    break;
                }
                case 1: {
                    // Voca -> Transcript + Transcript
                    type1View.tvQuestion.setVisibility(View.VISIBLE);
                    type1View.tvAnswer1.setVisibility(View.VISIBLE);
                    type1View.tvAnswer2.setVisibility(View.VISIBLE);
                    type1View.tvQuestion.setText(currentWord.getVoca());
                    type1View.tvAnswer1.setText(first.getTranscript());
                    type1View.tvAnswer2.setText(second.getTranscript());
                    break;
                }
                case 2: {
                    // Voca -> Meaning(en) + Meaning(en).
                    type1View.tvQuestion.setVisibility(View.VISIBLE);
                    type1View.tvAnswer1.setVisibility(View.VISIBLE);
                    type1View.tvAnswer2.setVisibility(View.VISIBLE);
                    type1View.tvQuestion.setText(currentWord.getVoca());
                    if (!TextUtils.isEmpty(first.getEnMeaning()))
                        type1View.tvAnswer1.setText(first.getEnMeaning());
                    else
                        type1View.tvAnswer1.setText(first.getMeaning());
                    if (!TextUtils.isEmpty(second.getEnMeaning()))
                        type1View.tvAnswer2.setText(second.getEnMeaning());
                    else
                        type1View.tvAnswer2.setText(second.getMeaning());
                    break;
                }
                case 3: {
                    // Voca -> Sound + Sound
                    type1View.tvQuestion.setVisibility(View.VISIBLE);
                    // Sound-answer variants show no answer text. Each answer's audio plays when it
                    // is tapped, in onType1Answer1Clicked and onType1Answer2Clicked.
                    type1View.ivSoundAnswer1.setVisibility(View.VISIBLE);
                    type1View.ivSoundAnswer2.setVisibility(View.VISIBLE);
                    type1View.tvQuestion.setText(currentWord.getVoca());
                    break;
                }
                case 4: {
                    // Transcript -> Mean + Mean
                    type1View.tvQuestion.setVisibility(View.VISIBLE);
                    type1View.tvAnswer1.setVisibility(View.VISIBLE);
                    type1View.tvAnswer2.setVisibility(View.VISIBLE);
                    type1View.tvQuestion.setText(currentWord.getTranscript());
                    type1View.tvAnswer1.setText(first.getMeaning());
                    type1View.tvAnswer2.setText(second.getMeaning());
                    break;
                }
                case 5: {
                    // Transcript -> Voca + Voca
                    type1View.tvQuestion.setVisibility(View.VISIBLE);
                    type1View.tvAnswer1.setVisibility(View.VISIBLE);
                    type1View.tvAnswer2.setVisibility(View.VISIBLE);
                    type1View.tvQuestion.setText(currentWord.getTranscript());
                    type1View.tvAnswer1.setText(first.getVoca());
                    type1View.tvAnswer2.setText(second.getVoca());
                    break;
                }
                case 6: {
                    // Transcript -> Meaning(EN) + Meaning(EN)
                    type1View.tvQuestion.setVisibility(View.VISIBLE);
                    type1View.tvAnswer1.setVisibility(View.VISIBLE);
                    type1View.tvAnswer2.setVisibility(View.VISIBLE);
                    type1View.tvQuestion.setText(currentWord.getTranscript());
                    if (!TextUtils.isEmpty(first.getEnMeaning()))
                        type1View.tvAnswer1.setText(first.getEnMeaning());
                    else
                        type1View.tvAnswer1.setText(first.getMeaning());
                    if (!TextUtils.isEmpty(second.getEnMeaning()))
                        type1View.tvAnswer2.setText(second.getEnMeaning());
                    else
                        type1View.tvAnswer2.setText(second.getMeaning());
                    break;
                }
                case 7: {
                    // Transcript -> Sound + Sound
                    type1View.tvQuestion.setVisibility(View.VISIBLE);
                    type1View.ivSoundAnswer1.setVisibility(View.VISIBLE);
                    type1View.ivSoundAnswer2.setVisibility(View.VISIBLE);
                    type1View.tvQuestion.setText(currentWord.getTranscript());
                    break;
                }
                case 8: {
                    // Mean -> Voca + Voca
                    type1View.tvQuestion.setVisibility(View.VISIBLE);
                    type1View.tvAnswer1.setVisibility(View.VISIBLE);
                    type1View.tvAnswer2.setVisibility(View.VISIBLE);
                    type1View.tvQuestion.setText(currentWord.getMeaning());
                    type1View.tvAnswer1.setText(first.getVoca());
                    type1View.tvAnswer2.setText(second.getVoca());
                    break;
                }
                case 9: {
                    // Mean -> Sound + Sound
                    type1View.tvQuestion.setVisibility(View.VISIBLE);
                    type1View.ivSoundAnswer1.setVisibility(View.VISIBLE);
                    type1View.ivSoundAnswer2.setVisibility(View.VISIBLE);
                    type1View.tvQuestion.setText(currentWord.getMeaning());
                    break;
                }
                case 10: {
                    // Sound -> Voca + Voca
                    type1View.ivSound.setOnClickListener(this::onType1VocaSoundClicked);
                    type1View.ivSound.setVisibility(View.VISIBLE);
                    type1View.tvAnswer1.setVisibility(View.VISIBLE);
                    type1View.tvAnswer2.setVisibility(View.VISIBLE);
                    type1View.tvAnswer1.setText(first.getVoca());
                    type1View.tvAnswer2.setText(second.getVoca());
                    break;
                }
                case 11: {
                    // Sound -> Transcript + Transcript
                    type1View.ivSound.setOnClickListener(this::onType1TranscriptSoundClicked);
                    type1View.ivSound.setVisibility(View.VISIBLE);
                    type1View.tvAnswer1.setVisibility(View.VISIBLE);
                    type1View.tvAnswer2.setVisibility(View.VISIBLE);
                    type1View.tvAnswer1.setText(first.getTranscript());
                    type1View.tvAnswer2.setText(second.getTranscript());
                    break;
                }
            }
            // Only variants 10 and 11 show ivSound, so only they play the word as soon as the card
            // appears.
            if (type1View.ivSound.getVisibility() == View.VISIBLE) {
                playWordSound(currentWord, type1View.ivSound);
            }
            // Clears any highlight left over from the previous two-choice card.
            setType1Highlight(0);
            // questionType may have been reassigned above, so the lambdas need an effectively
            // final copy.
            int finalQuestionType = questionType;
            // Each listener captures the word shown in its slot, so the slot that is tapped
            // decides selectedWord.
            type1View.llAnswer1.setOnClickListener((view) -> {
                onType1Answer1Clicked(first, finalQuestionType, view);
            });
            type1View.llAnswer2.setOnClickListener((view) -> {
                onType1Answer2Clicked(second, finalQuestionType, view);
            });
            // Giving the question area a listener makes it clickable, so taps on it are consumed
            // there.
            type1View.rlQuestion.setOnClickListener((view) -> {
                // disable click
            });
            // first time into learn type 1
            if (AppPreferences.getInstance().get("isFirstLearn", Boolean.class, true)) {
                // The flag is cleared at once, so the demo runs only on the first two-choice card
                // ever shown. It highlights answer 1 at 500 ms, answer 2 at 1500 ms, and clears
                // both at 2500 ms.
                AppPreferences.getInstance().put("isFirstLearn", false);
                handler.postDelayed(this::startDelayedHighlight, 500);
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    /**
     * First demo step: highlights answer 1, then queues the second step 1000 ms later.
     */
    private void startDelayedHighlight() {
        setType1Highlight(1);
        handler.postDelayed(this::delayClearType1Highlight, 1000);
    }

    /**
     * Builds a four-choice card from currentWord and three distractors. The six variants pick the
     * question and answer fields, and soundQuestion separately decides whether the question is
     * shown as text, sound or both.
     */
    public final void showType2Question(int questionType) {
        tvLearn.setVisibility(View.VISIBLE);
        tvLearn.setText("Kiểm tra");
        try {
            questionWords.clear();
            currentWord = wordList.get(currentIndex);
            learnType = LearnMode.TYPE2;
            currentCard = cardLearnType2;
            questionWords.add(currentWord);
            // subList(0, 3) throws when fewer than three distractors exist, that is with fewer
            // than four words, and the catch logs it. With pool 1 and many earlier words, only
            // three of them are used.
            List<Vocabulary> words = pickDistractors(new Random().nextInt(4), 3);
            questionWords.addAll(words.subList(0, 3));
            Collections.shuffle(questionWords);
            Vocabulary ans1 = questionWords.get(0);
            Vocabulary ans2 = questionWords.get(1);
            Vocabulary ans3 = questionWords.get(2);
            Vocabulary ans4 = questionWords.get(3);

            // 1 hides the sound icon and 2 hides the text, while 0, 3, 4 and 5 keep both, so both
            // are shown about two thirds of the time.
            int soundQuestion = new Random().nextInt(6); // 0 1 2 3 4 5
            // Both views are made visible first, because the card keeps whatever visibility the
            // previous question set.
            type2View.ivSound.setVisibility(View.VISIBLE);
            type2View.tvQuestion.setVisibility(View.VISIBLE);
            if (soundQuestion == 1) {
                // ẩn sound, hiện text
                type2View.ivSound.setVisibility(View.GONE);
            } else if (soundQuestion == 2) {
                // ẩn text, hiện sound
                type2View.tvQuestion.setVisibility(View.GONE);
            }

            // The word plays at once whenever the icon is shown, including when only the sound is
            // shown.
            if (type2View.ivSound.getVisibility() == View.VISIBLE) {
                playWordSound(currentWord, type2View.ivSound);
            }

            type2View.ivSound.setOnClickListener(this::onType2SoundClicked);

            switch (questionType) {
                case 0: {
                    // Voca -> Transcript + Transcript + Transcript + Transcript
                    type2View.tvQuestion.setText(currentWord.getVoca());
                    type2View.tvAnswer1.setText(ans1.getTranscript());
                    type2View.tvAnswer2.setText(ans2.getTranscript());
                    type2View.tvAnswer3.setText(ans3.getTranscript());
                    type2View.tvAnswer4.setText(ans4.getTranscript());
                    break;
                }
                case 1: {
                    // Voca -> Meaning + Meaning + Meaning + Meaning
                    type2View.tvQuestion.setText(currentWord.getVoca());
                    type2View.tvAnswer1.setText(ans1.getMeaning());
                    type2View.tvAnswer2.setText(ans2.getMeaning());
                    type2View.tvAnswer3.setText(ans3.getMeaning());
                    type2View.tvAnswer4.setText(ans4.getMeaning());
                    break;
                }
                case 2: {
                    // Mean -> Voca + Voca + Voca + Voca
                    type2View.tvQuestion.setText(currentWord.getMeaning());
                    type2View.tvAnswer1.setText(ans1.getVoca());
                    type2View.tvAnswer2.setText(ans2.getVoca());
                    type2View.tvAnswer3.setText(ans3.getVoca());
                    type2View.tvAnswer4.setText(ans4.getVoca());
                    break;
                }
                case 3: {
                    // Mean -> Transcript + Transcript + Transcript + Transcript
                    type2View.tvQuestion.setText(currentWord.getMeaning());
                    type2View.tvAnswer1.setText(ans1.getTranscript());
                    type2View.tvAnswer2.setText(ans2.getTranscript());
                    type2View.tvAnswer3.setText(ans3.getTranscript());
                    type2View.tvAnswer4.setText(ans4.getTranscript());
                    break;
                }
                case 4: {
                    // Transcript -> Voca + Voca + Voca + Voca
                    type2View.tvQuestion.setText(currentWord.getTranscript());
                    type2View.tvAnswer1.setText(ans1.getVoca());
                    type2View.tvAnswer2.setText(ans2.getVoca());
                    type2View.tvAnswer3.setText(ans3.getVoca());
                    type2View.tvAnswer4.setText(ans4.getVoca());
                    break;
                }
                case 5: {
                    // Transcript -> Meaning + Meaning + Meaning + Meaning
                    type2View.tvQuestion.setText(currentWord.getTranscript());
                    type2View.tvAnswer1.setText(ans1.getMeaning());
                    type2View.tvAnswer2.setText(ans2.getMeaning());
                    type2View.tvAnswer3.setText(ans3.getMeaning());
                    type2View.tvAnswer4.setText(ans4.getMeaning());
                    break;
                }
            }
            // Removes the highlight from the answer chosen on the previous four-choice card.
            resetType2AnswerBackgrounds();
            // Each answer view is bound to the word shown in it; tapping marks that view and
            // stores its word.
            type2View.tvAnswer1.setOnClickListener((view) -> onAnswer1Clicked(ans1, view));
            type2View.tvAnswer2.setOnClickListener((view) -> onAnswer2Clicked(ans2, view));
            type2View.tvAnswer3.setOnClickListener((view) -> onAnswer3Clicked(ans3, view));
            type2View.tvAnswer4.setOnClickListener((view) -> onAnswer4Clicked(ans4, view));
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    /**
     * Builds a true/false card whose proposed answer comes from first, which is currentWord or the
     * distractor with equal chance. True selects first and False selects second, so clickLearn's
     * id check is right exactly when the user's judgment is right. Example: if first is the
     * distractor, True selects it and is graded wrong, while False selects currentWord and is
     * graded right.
     */
    public final void showType3Question(int questionType) {
        // Hidden because the True and False buttons call clickLearn themselves.
        tvLearn.setVisibility(View.GONE);
        try {
            questionWords.clear();
            currentWord = wordList.get(currentIndex);
            learnType = LearnMode.TYPE3;
            currentCard = rlLearnType3;
            questionWords.add(currentWord);
            // Only one distractor is needed; subList(0, 1) throws when none exists, and the catch
            // logs it.
            List<Vocabulary> words = pickDistractors(new Random().nextInt(4), 1);
            questionWords.addAll(words.subList(0, 1));
            Collections.shuffle(questionWords);
            Vocabulary first = questionWords.get(0);
            Vocabulary second = questionWords.get(1);

            type3View.tvQuestion.setVisibility(View.VISIBLE);
            type3View.tvAnswer.setVisibility(View.VISIBLE);
            // Shown by default for the sound variants 9 to 11. The text variants 0 to 8 make it
            // INVISIBLE, which keeps its layout space.
            type3View.ivSound.setVisibility(View.VISIBLE);
            // The icon replays first, the proposed answer, not currentWord.
            type3View.ivSound.setOnClickListener((view) -> onType3SoundClicked(first, view));
            switch (questionType) {
                case 0: {
                    // Voca -> Mean
                    type3View.ivSound.setVisibility(View.INVISIBLE);
                    type3View.tvQuestion.setText(currentWord.getVoca());
                    type3View.tvAnswer.setText(first.getMeaning());
                    break;
                }
                case 1: {
                    // Voca -> Transcript
                    type3View.ivSound.setVisibility(View.INVISIBLE);
                    type3View.tvQuestion.setText(currentWord.getVoca());
                    type3View.tvAnswer.setText(first.getTranscript());
                    break;
                }
                case 2: {
                    // Voca -> Meaning(en)
                    type3View.ivSound.setVisibility(View.INVISIBLE);
                    type3View.tvQuestion.setText(currentWord.getVoca());
                    // When no English meaning exists, this variant shows the transcript instead,
                    // while variants 5 and 8 fall back to the word.
                    if (TextUtils.isEmpty(first.getEnMeaning()))
                        type3View.tvAnswer.setText(first.getTranscript());
                    else
                        type3View.tvAnswer.setText(first.getEnMeaning());
                    break;
                }
                case 3: {
                    // Transcript -> Voca
                    type3View.ivSound.setVisibility(View.INVISIBLE);
                    type3View.tvQuestion.setText(currentWord.getTranscript());
                    type3View.tvAnswer.setText(first.getVoca());
                    break;
                }
                case 4: {
                    // Transcript -> Mean
                    type3View.ivSound.setVisibility(View.INVISIBLE);
                    type3View.tvQuestion.setText(currentWord.getTranscript());
                    type3View.tvAnswer.setText(first.getMeaning());
                    break;
                }
                case 5: {
                    // Transcript -> Meaning(EN)
                    type3View.ivSound.setVisibility(View.INVISIBLE);
                    type3View.tvQuestion.setText(currentWord.getTranscript());
                    if (TextUtils.isEmpty(first.getEnMeaning()))
                        type3View.tvAnswer.setText(first.getVoca());
                    else
                        type3View.tvAnswer.setText(first.getEnMeaning());
                    break;
                }
                case 6: {
                    // Mean -> Voca
                    type3View.ivSound.setVisibility(View.INVISIBLE);
                    type3View.tvQuestion.setText(currentWord.getMeaning());
                    type3View.tvAnswer.setText(first.getVoca());
                    break;
                }
                case 7: {
                    // Mean -> Transcript
                    type3View.ivSound.setVisibility(View.INVISIBLE);
                    type3View.tvQuestion.setText(currentWord.getMeaning());
                    type3View.tvAnswer.setText(first.getTranscript());
                    break;
                }
                case 8: {
                    // Mean -> Meaning(en)
                    type3View.ivSound.setVisibility(View.INVISIBLE);
                    type3View.tvQuestion.setText(currentWord.getMeaning());
                    if (TextUtils.isEmpty(first.getEnMeaning()))
                        type3View.tvAnswer.setText(first.getVoca());
                    else
                        type3View.tvAnswer.setText(first.getEnMeaning());
                    break;
                }
                case 9: {
                    // Sound -> Voca
                    type3View.tvAnswer.setVisibility(View.INVISIBLE);
                    type3View.tvQuestion.setText(currentWord.getVoca());
                    break;
                }
                case 10: {
                    // Sound -> Mean
                    type3View.tvAnswer.setVisibility(View.INVISIBLE);
                    type3View.tvQuestion.setText(currentWord.getMeaning());
                    break;
                }
                case 11: {
                    // Sound -> Transcript
                    type3View.tvAnswer.setVisibility(View.INVISIBLE);
                    type3View.tvQuestion.setText(currentWord.getTranscript());
                    break;
                }
            }

            // Only the sound variants reach here with the icon visible, and they play first's
            // audio as the proposed answer.
            if (type3View.ivSound.getVisibility() == View.VISIBLE) {
                playWordSound(first, type3View.ivSound);
            }
            type3View.ivTrueType3.setOnClickListener((view) -> onType3TrueClicked(first, view));
            type3View.ivFalseType3.setOnClickListener((view) -> onType3FalseClicked(second, view));
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    /**
     * Shows the flashcard for the word at currentIndex and marks it seen. tvLearn becomes "Đã
     * hiểu", and its next tap goes through clickLearn's default branch to showNextQuestion. Any
     * exception, such as malformed sample or note JSON, is logged and the rest of the setup is
     * skipped.
     */
    public final void showFlashCard() {
        try {
            // A word fresh from its flashcard starts with no correct answers counted.
            consecutiveCorrect = 0;
            learnType = LearnMode.FLASHCARD;
            currentCard = cardFlashCard;
            Vocabulary word = wordList.get(currentIndex);
            // Status 1, in memory and in the database, stops showNextQuestion from showing this
            // flashcard again.
            word.setStatus(1);
            dbHelper.updateWord(word.getId(), "status", "1");
            // The image name is appended to a fixed base address. no_image shows while loading and
            // on failure, and the corners are rounded with a 16 px radius.
            Glide.with(context)
                    .load("http://cdn.example/data/resource/word_img/" + word.getImg())
                    .apply(new RequestOptions().placeholder(R.drawable.no_image).error(R.drawable.no_image)
                            .transform(new RoundedCorners(16))).into(flashCardView.ivThumb);
            flashCardView.tvVoca.setText(word.getVoca());
            flashCardView.tvMean.setText(word.getMeaning());
            flashCardView.tvTranscript.setText(word.getTranscript());
            if (TextUtils.isEmpty(word.getEnMeaning())) {
                flashCardView.tvEnMean.setVisibility(View.GONE);
            } else {
                flashCardView.tvEnMean.setVisibility(View.VISIBLE);
                flashCardView.tvEnMean.setText(word.getEnMeaning());
            }
            // The word plays as soon as the card appears, and tapping the icon replays it.
            playWordSound(word, flashCardView.ivSound);
            flashCardView.ivSound.setOnClickListener(v -> onFlashCardSoundClicked(word, v));
            tvLearn.setVisibility(View.VISIBLE);
            tvLearn.setText("Đã hiểu");
            // example
            if (TextUtils.isEmpty(word.getSample())) {
                flashCardView.tvSample.setVisibility(View.GONE);
            } else {
                flashCardView.tvSample.setVisibility(View.VISIBLE);
                // sample is a JSON array of objects. Each object adds its phrases line, plus the
                // sentence and translate lines only when both keys exist, with inner newlines
                // removed so each stays on one line. Example: phrases a, sentence b and translate
                // c give a, b and c on three lines.
                JSONArray jsonArray = new JSONArray(word.getSample());
                StringBuilder str = new StringBuilder();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.optJSONObject(i);
                    str.append(item.optString("phrases") + "\n");
                    if (item.has("sentence") && item.has("translate")) {
                        str
                                .append(item.optString("sentence").replaceAll("\n", "") + "\n")
                                .append(item.optString("translate").replaceAll("\n", "") + "\n");
                    }
                }
                flashCardView.tvSample.setText(str.toString());
            }
            // note
            flashCardView.llInfo.removeAllViews();
            // Note views from the previous flashcard were removed above, so an empty note leaves
            // the section empty.
            if (TextUtils.isEmpty(word.getNote())) {
                return;
            }
            // note is a JSON array. optString turns each element, whether object or string, into
            // text that Gson parses as a WordInfo.
            JSONArray wordNote = new JSONArray(word.getNote());
            for (int i = 0; i < wordNote.length(); i++) {
                WordInfo info = new Gson().fromJson(wordNote.optString(i), new TypeToken<WordInfo>() {
                }.getType());
                // Each note becomes a grey, italic, 14 sp line reading definition: definitionVi,
                // which is passed to AppUtils.highlightText together with definitionVi and the
                // app's blue colour.
                TextView item = new TextView(context);
                item.setTextColor(ContextCompat.getColor(context, R.color.grey_600));
                item.setTextSize(14);
                item.setTypeface(ResourcesCompat.getFont(context, R.font.nunito_regular), Typeface.ITALIC);
                item.setText(AppUtils.highlightText(info.getDefinition() + ": " + info.getDefinitionVi(), info.getDefinitionVi(), ContextCompat.getColor(context, R.color.colorAppBlue)));
                flashCardView.llInfo.addView(item);
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    /**
     * Ignores the view and replays the captured word.
     */
    private void onFlashCardSoundClicked(Vocabulary word, View v) {
        playWordSound(word, flashCardView.ivSound);
    }

    /**
     * Variants 10 and 11 both replay currentWord through this handler or the next.
     */
    private void onType1VocaSoundClicked(View v) {
        playWordSound(currentWord, type1View.ivSound);
    }

    private void onType1TranscriptSoundClicked(View v) {
        playWordSound(currentWord, type1View.ivSound);
    }

    /**
     * Marks answer 1 and stores its word, and grading waits for tvLearn. In variants 3, 7 and 9
     * the answer has no text, so its audio plays to let the user hear the choice.
     */
    private void onType1Answer1Clicked(Vocabulary item, int questionType, View v) {
        setType1Highlight(1);
        selectedWord = item;
        // if questionType = sound, se phat am thanh dap an
        if (questionType == 3 || questionType == 7 || questionType == 9)
            playAnswerSound(item);
    }

    /**
     * Same as answer 1, for the second slot.
     */
    private void onType1Answer2Clicked(Vocabulary item, int questionType, View v) {
        setType1Highlight(2);
        selectedWord = item;
        if (questionType == 3 || questionType == 7 || questionType == 9)
            playAnswerSound(item);
    }

    /**
     * Second demo step: highlights answer 2 and queues the clearing step 1000 ms later.
     */
    private void delayClearType1Highlight() {
        setType1Highlight(2);
        handler.postDelayed(this::clearType1Highlight, 1000);
    }

    /**
     * Last demo step: removes the highlight.
     */
    private void clearType1Highlight() {
        setType1Highlight(0);
    }

    /**
     * 0 clears both answers. 1 or 2 paints that answer blue with white text and the other one
     * white with black text. Any other value changes nothing.
     */
    public final void setType1Highlight(int index) {
        switch (index) {
            case 1: {
                type1View.tvAnswer1.setTextColor(Color.WHITE);
                type1View.tvAnswer2.setTextColor(Color.BLACK);
                type1View.llAnswer1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAppBlue));
                type1View.llAnswer2.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                break;
            }
            case 2: {
                type1View.tvAnswer2.setTextColor(Color.WHITE);
                type1View.tvAnswer1.setTextColor(Color.BLACK);
                type1View.llAnswer2.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAppBlue));
                type1View.llAnswer1.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                break;
            }
            case 0: {
                type1View.tvAnswer1.setTextColor(Color.BLACK);
                type1View.tvAnswer2.setTextColor(Color.BLACK);
                type1View.llAnswer1.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                type1View.llAnswer2.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                break;
            }
        }
    }

    private void onType2SoundClicked(View v) {
        playWordSound(currentWord, type2View.ivSound);
    }

    /**
     * Only one answer is marked at a time: all four are reset before the tapped view gets the
     * chosen background.
     */
    private void onAnswer1Clicked(Vocabulary word, View v) {
        resetType2AnswerBackgrounds();
        v.setBackgroundResource(R.drawable.bg_corner_radius_choose);
        selectedWord = word;
    }

    private void onAnswer2Clicked(Vocabulary word, View v) {
        resetType2AnswerBackgrounds();
        v.setBackgroundResource(R.drawable.bg_corner_radius_choose);
        selectedWord = word;
    }

    private void onAnswer3Clicked(Vocabulary word, View v) {
        resetType2AnswerBackgrounds();
        v.setBackgroundResource(R.drawable.bg_corner_radius_choose);
        selectedWord = word;
    }

    private void onAnswer4Clicked(Vocabulary word, View v) {
        resetType2AnswerBackgrounds();
        v.setBackgroundResource(R.drawable.bg_corner_radius_choose);
        selectedWord = word;
    }

    public final void resetType2AnswerBackgrounds() {
        type2View.tvAnswer1.setBackgroundResource(R.drawable.bg_corner_radius);
        type2View.tvAnswer2.setBackgroundResource(R.drawable.bg_corner_radius);
        type2View.tvAnswer3.setBackgroundResource(R.drawable.bg_corner_radius);
        type2View.tvAnswer4.setBackgroundResource(R.drawable.bg_corner_radius);
    }

    /**
     * Plays the word the listener captured, which is first, the proposed answer.
     */
    private void onType3SoundClicked(Vocabulary word, View v) {
        playWordSound(word, type3View.ivSound);
    }

    /**
     * True selects first, and grading follows at once because this card has no check button.
     */
    private void onType3TrueClicked(Vocabulary word, View v) {
        selectedWord = word;
        clickLearn();
    }

    /**
     * False selects second, which is currentWord whenever first is the distractor.
     */
    private void onType3FalseClicked(Vocabulary word, View v) {
        selectedWord = word;
        clickLearn();
    }

    /**
     * Returns shuffled candidates other than the current word. pool 1 takes the words
     * before currentIndex; if that gives fewer than limit, it takes all other words instead, so the
     * result can exceed limit and callers take only what they need. Any other value takes the
     * whole list minus currentWord. Example: currentIndex 2 and limit 3 give every other word
     * once.
     */
    public final List<Vocabulary> pickDistractors(int pool, int limit) {
        List<Vocabulary> result = new ArrayList<>();
        try {
            switch (pool) {
                case 1: {
                    // lấy các từ đã học
                    result.addAll(wordList.subList(0, currentIndex));
                    // Example: currentIndex 1 and limit 3 give one earlier word, so the list is
                    // rebuilt from every word except currentWord.
                    if (result.size() < limit) {
                        // không đủ từ đã học, lấy ngẫu nhiên
                        result.clear();
                        // Pool 0 takes the default branch, so this recursion goes only one level
                        // deep.
                        result.addAll(pickDistractors(0, limit));
                    }
                    break;
                }
                default: {
                    // lấy ngẫu nhiên
                    result.addAll(wordList);
                    // remove(Object) is the overload used, because the argument is a Vocabulary,
                    // and it drops only the first equal element.
                    result.remove(currentWord); // đảm bảo không trùng từ hiện tại
                    break;
                }
            }
            // xáo trộn danh sách
            Collections.shuffle(result);
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        // Errors are logged, and whatever was collected is still returned, possibly an empty list.
        return result;
    }

    private void onCloseFinishDialog(Dialog dialog, View v) {
        dialog.dismiss();
        pop();
    }

    /**
     * View holder for the flashcard, filled by binding against cardFlashCard.
     */
    public static class ViewFlashCard {
        @BindView(R.id.ivThumb)
        public ImageView ivThumb;
        @BindView(R.id.ivSound)
        public ImageView ivSound;
        @BindView(R.id.tvVoca)
        public TextView tvVoca;
        @BindView(R.id.tvTranscript)
        public TextView tvTranscript;
        @BindView(R.id.tvMean)
        public TextView tvMean;
        @BindView(R.id.tvEnMean)
        public TextView tvEnMean;
        @BindView(R.id.tvSample)
        public TextView tvSample;
        @BindView(R.id.llInfo)
        public LinearLayout llInfo;
    }

    /**
     * View holder for the two-choice card, bound against cardLearnType1. llAnswer1 and llAnswer2
     * take the taps and the highlight colours, and the tvAnswer views hold the text.
     */
    public static class LearnType1 {
        @BindView(R.id.tvQuestion)
        public TextView tvQuestion;
        @BindView(R.id.tvAnswer1)
        public TextView tvAnswer1;
        @BindView(R.id.tvAnswer2)
        public TextView tvAnswer2;
        @BindView(R.id.llAnswer1)
        public LinearLayout llAnswer1;
        @BindView(R.id.llAnswer2)
        public LinearLayout llAnswer2;
        @BindView(R.id.ivSound)
        public AppCompatImageView ivSound;
        @BindView(R.id.ivSoundAnswer1)
        public AppCompatImageView ivSoundAnswer1;
        @BindView(R.id.ivSoundAnswer2)
        public AppCompatImageView ivSoundAnswer2;
        @BindView(R.id.rlQuestion)
        public RelativeLayout rlQuestion;
    }

    /**
     * View holder for the four-choice card, bound against cardLearnType2; the answer texts take
     * the taps themselves.
     */
    public static class LearnType2 {
        @BindView(R.id.tvQuestion)
        public TextView tvQuestion;
        @BindView(R.id.tvAnswer1)
        public TextView tvAnswer1;
        @BindView(R.id.tvAnswer2)
        public TextView tvAnswer2;
        @BindView(R.id.tvAnswer3)
        public TextView tvAnswer3;
        @BindView(R.id.tvAnswer4)
        public TextView tvAnswer4;
        @BindView(R.id.ivSound)
        public AppCompatImageView ivSound;
    }

    /**
     * View holder for the true/false card, bound against rlLearnType3.
     */
    public static class LearnType3 {
        @BindView(R.id.tvQuestion)
        public TextView tvQuestion;
        @BindView(R.id.tvAnswer)
        public TextView tvAnswer;
        @BindView(R.id.ivSound)
        public AppCompatImageView ivSound;
        @BindView(R.id.ivFalseType3)
        public ImageView ivFalseType3;
        @BindView(R.id.ivTrueType3)
        public ImageView ivTrueType3;
    }
}
