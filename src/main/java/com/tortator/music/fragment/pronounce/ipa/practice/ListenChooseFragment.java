/*
 * Runs a listening quiz: each question shows two words, the read button speaks one of them, and
 * the user taps the word they heard. onActivityCreated repeats and shuffles the topic's listen
 * words into words. loadQuestion shows the entry at index, puts its two words in random order and
 * picks the spoken slot at random. clickRead speaks the text in the answerIndex slot.
 * onOptionClicked grades the tap, shows the pronunciation and meaning of both words, and sets
 * answerIndex to -1, which also stops clickRead until the next load.
 */
package com.tortator.music.fragment.pronounce.ipa.practice;

import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.BaseFragment;
import unnamed.AppUtils;
import org.jsoup.Jsoup;
import unnamed.IpaTopic;
import unnamed.ListenWord;

public class ListenChooseFragment extends BaseFragment {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvWordA)
    public TextView tvWordA;
    @BindView(R.id.tvPronounceA)
    public TextView tvPronounceA;
    @BindView(R.id.tvWordB)
    public TextView tvWordB;
    @BindView(R.id.tvPronounceB)
    public TextView tvPronounceB;
    @BindView(R.id.tvInfo)
    public TextView tvInfo;
    @BindView(R.id.proLearning)
    public ProgressBar proLearning;
    @BindView(R.id.llA)
    public LinearLayout llA;
    @BindView(R.id.llB)
    public LinearLayout llB;
    @BindView(R.id.tvMeanA)
    public TextView tvMeanA;
    @BindView(R.id.tvMeanB)
    public TextView tvMeanB;

    public IpaTopic ipaTopic;
    public ListenWord currentWord;
    public List<ListenWord> words = new ArrayList<>();

    public int index = 0;
    /**
     * Slot (0 = A, 1 = B) of the spoken word, or -1 once answered or before a question loads.
     */
    public int answerIndex = -1;

    public static ListenChooseFragment newInstance(IpaTopic ipaTopic) {
        Bundle args = new Bundle();
        args.putParcelable("ipa", ipaTopic);
        ListenChooseFragment fragment = new ListenChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.ipaTopic = getArguments().getParcelable("ipa");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ipa_practice_listen_choose, container, false);
        ButterKnife.bind(this, v);
        showTitle();
        return v;
    }

    /**
     * A wrong tap colours only the tapped slot false; the correct slot keeps its plain background.
     */
    public final void onOptionClicked(int position) {
        if (answerIndex > -1) {
            if (answerIndex == position) {
                updateOption(answerIndex, true);
                playCorrectSound();
            } else {
                updateOption(position, false);
                playWrongSound();
            }

            answerIndex = -1;

            tvPronounceA.setVisibility(View.VISIBLE);
            tvPronounceB.setVisibility(View.VISIBLE);

            tvMeanA.setVisibility(View.VISIBLE);
            tvMeanB.setVisibility(View.VISIBLE);

            // To tell which stored word sits in slot A, getWord1 is parsed with Jsoup and reduced
            // to its text, dropping any tags. That text is compared with the characters shown in
            // tvWordA. On a match, A is word1 and B is word2; otherwise the pronunciations and
            // meanings are swapped.
            if (tvWordA.getText().toString().equals(Jsoup.parse(currentWord.getWord1()).text())) {
                tvPronounceA.setText(currentWord.getWord1Pr());
                tvPronounceB.setText(currentWord.getWord2Pr());

                tvMeanA.setText(currentWord.getWord1Mean());
                tvMeanB.setText(currentWord.getWord2Mean());
            } else {
                tvPronounceA.setText(currentWord.getWord2Pr());
                tvPronounceB.setText(currentWord.getWord1Pr());

                tvMeanA.setText(currentWord.getWord2Mean());
                tvMeanB.setText(currentWord.getWord1Mean());
            }
        }
    }

    public final void showTitle() {
        tvTitle.setText("Nghe và chọn từ đúng");
        tvInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Only backgrounds change here; -1 from loadQuestion resets both slots to the plain drawable.
     */
    public final void updateOption(int position, boolean isTrue) {
        switch (position) {
            case 0:
                llA.setBackgroundResource(isTrue ? R.drawable.bg_corner_view_true : R.drawable.bg_corner_view_false);
                break;
            case 1:
                llB.setBackgroundResource(isTrue ? R.drawable.bg_corner_view_true : R.drawable.bg_corner_view_false);
                break;
            default:
                llA.setBackgroundResource(R.drawable.bg_corner_view);
                llB.setBackgroundResource(R.drawable.bg_corner_view);
                break;
        }
    }

    /**
     * Requires 0 <= index < words.size(); it is called only for a non-empty list and within the
     * range kept by the navigation buttons.
     */
    public final void loadQuestion() {
        proLearning.setProgress(index + 1);

        updateOption(-1, true);

        currentWord = words.get(index);
        tvInfo.setText((index + 1) + "/" + words.size());

        List<String> answers = new ArrayList<>();
        answers.add(currentWord.getWord1());
        answers.add(currentWord.getWord2());
        // With two entries, the shuffle puts word1 in slot A or in slot B.
        Collections.shuffle(answers);

        // The slot (0 = A, 1 = B) of the word to be spoken: clickRead speaks that slot's word and
        // onOptionClicked grades a tap on that slot as right.
        this.answerIndex = new Random().nextInt(2);

        tvWordA.setText(AppUtils.highlight(answers.get(0), Color.RED));
        tvWordB.setText(AppUtils.highlight(answers.get(1), Color.RED));

        // The pronunciations and meanings stay hidden until onOptionClicked fills and shows them.
        tvPronounceA.setVisibility(View.GONE);
        tvPronounceB.setVisibility(View.GONE);

        tvMeanA.setVisibility(View.GONE);
        tvMeanB.setVisibility(View.GONE);
    }

    @OnClick(R.id.llA)
    public void clickA() {
        onOptionClicked(0);
    }

    @OnClick(R.id.llB)
    public void clickB() {
        onOptionClicked(1);
    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        pop();
    }

    /**
     * At the first question the decrement gives -1, which is undone, so the tap does nothing.
     */
    @OnClick(R.id.ivPre)
    public void clickPre() {
        index--;

        if (index > -1) {
            loadQuestion();
        } else {
            index++;
        }
    }

    /**
     * At the last question the increment reaches words.size(), which is undone, so the tap does
     * nothing.
     */
    @OnClick(R.id.ivNext)
    public void clickNext() {
        index++;

        if (words.size() > index) {
            loadQuestion();
        } else {
            index--;
        }
    }

    /**
     * Speaks whatever text slot A or B shows. QUEUE_ADD plays it after any speech already queued.
     * With answerIndex at -1, after an answer or before any question, nothing is spoken.
     */
    @OnClick(R.id.ivRead)
    public void clickRead() {
        if (answerIndex == 0) {
            speak(tvWordA.getText().toString(), TextToSpeech.QUEUE_ADD);
        } else if (answerIndex == 1) {
            speak(tvWordB.getText().toString(), TextToSpeech.QUEUE_ADD);
        }
    }

    /**
     * Runs after onCreateView, so the views used by loadQuestion are bound. words is not cleared,
     * so another call appends to it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        List<ListenWord> topicWords = database.getListenWords(ipaTopic.getvID(), "");

        // Integer division as in the other quiz: 4 words give 5 copies (20 questions). More than
        // 20 words give one copy, and an empty list gives no question.
        for (int i = 0; i < 20 / Math.max(1, Math.min(20, topicWords.size())); i++) {
            words.addAll(topicWords);
        }

        Collections.shuffle(words);
        // The max equals the question count, so progress index + 1 fills the bar at the last
        // question.
        proLearning.setMax(words.size());

        if (!words.isEmpty()) loadQuestion();
    }
}
