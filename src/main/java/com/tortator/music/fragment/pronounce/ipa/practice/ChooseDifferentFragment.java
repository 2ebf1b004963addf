/*
 * Runs a four-option quiz built from the choice words of one topic. onActivityCreated repeats and
 * shuffles those words into words. loadQuestion shows the entry at index, shuffles its four
 * options and records in answerIndex which slot holds the right one. A tap on a slot goes through
 * onOptionClicked, which colours the chosen and correct slots, plays a sound, shows the
 * pronunciations and sets answerIndex to -1, so later taps on that question do nothing. ivPre and
 * ivNext move index within the list and reload, which makes a question answerable again.
 */
package com.tortator.music.fragment.pronounce.ipa.practice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import unnamed.BaseFragment;
import unnamed.ChoiceWord;
import unnamed.AppUtils;
import unnamed.IpaTopic;

public class ChooseDifferentFragment extends BaseFragment {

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
    @BindView(R.id.tvWordC)
    public TextView tvWordC;
    @BindView(R.id.tvPronounceC)
    public TextView tvPronounceC;
    @BindView(R.id.tvWordD)
    public TextView tvWordD;
    @BindView(R.id.tvPronounceD)
    public TextView tvPronounceD;
    @BindView(R.id.tvInfo)
    public TextView tvInfo;
    @BindView(R.id.proLearning)
    public ProgressBar proLearning;
    @BindView(R.id.llA)
    public LinearLayout llA;
    @BindView(R.id.llB)
    public LinearLayout llB;
    @BindView(R.id.llC)
    public LinearLayout llC;
    @BindView(R.id.llD)
    public LinearLayout llD;
    @BindView(R.id.ivRead)
    public ImageView ivRead;

    /**
     * index is the position in words of the question on screen; answerIndex is the slot (0 = A to
     * 3 = D) of the right option, or -1 once answered or before any question loads.
     */
    public IpaTopic ipaTopic;
    public ChoiceWord currentWord;
    public List<ChoiceWord> words = new ArrayList<>();

    public int index = 0;
    public int answerIndex = -1;

    public static ChooseDifferentFragment newInstance(IpaTopic ipaTopic) {
        Bundle args = new Bundle();
        args.putParcelable("ipa", ipaTopic);
        ChooseDifferentFragment fragment = new ChooseDifferentFragment();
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
        View v = inflater.inflate(R.layout.fragment_ipa_practice_choose_different, container, false);
        ButterKnife.bind(this, v);
        showTitle();
        return v;
    }

    /**
     * In the wrong-answer branch the order of the calls matters: updateOption rewrites every
     * pronunciation, so the later call with answerIndex leaves getVoR under the correct slot and
     * getVoC under the rest.
     */
    public final void onOptionClicked(int position) {
        if (answerIndex > -1) {
            if (answerIndex == position) {
                updateOption(answerIndex, true);
                playCorrectSound();
            } else {
                updateOption(position, false);
                updateOption(answerIndex, true);
                playWrongSound();
            }

            answerIndex = -1;

            tvPronounceA.setVisibility(View.VISIBLE);
            tvPronounceB.setVisibility(View.VISIBLE);
            tvPronounceC.setVisibility(View.VISIBLE);
            tvPronounceD.setVisibility(View.VISIBLE);
        }
    }

    public final void showTitle() {
        tvTitle.setText("Chọn âm khác nhất");
        // INVISIBLE hides the read button but keeps its space in the layout.
        ivRead.setVisibility(View.INVISIBLE);
        tvInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Slots 0 to 3 colour that slot true or false and put getVoR under it and getVoC under the
     * other three. For example, updateOption(2, false) turns llC to the false background with
     * getVoR under C. Any other position, such as -1 from loadQuestion, resets all four
     * backgrounds and leaves the texts as they are.
     */
    public final void updateOption(int position, boolean isTrue) {
        switch (position) {
            case 0:
                llA.setBackgroundResource(isTrue ? R.drawable.bg_corner_view_true : R.drawable.bg_corner_view_false);

                tvPronounceA.setText("/" + currentWord.getVoR() + "/");
                tvPronounceB.setText("/" + currentWord.getVoC() + "/");
                tvPronounceC.setText("/" + currentWord.getVoC() + "/");
                tvPronounceD.setText("/" + currentWord.getVoC() + "/");
                break;
            case 1:
                llB.setBackgroundResource(isTrue ? R.drawable.bg_corner_view_true : R.drawable.bg_corner_view_false);

                tvPronounceA.setText("/" + currentWord.getVoC() + "/");
                tvPronounceB.setText("/" + currentWord.getVoR() + "/");
                tvPronounceC.setText("/" + currentWord.getVoC() + "/");
                tvPronounceD.setText("/" + currentWord.getVoC() + "/");
                break;
            case 2:
                llC.setBackgroundResource(isTrue ? R.drawable.bg_corner_view_true : R.drawable.bg_corner_view_false);

                tvPronounceA.setText("/" + currentWord.getVoC() + "/");
                tvPronounceB.setText("/" + currentWord.getVoC() + "/");
                tvPronounceC.setText("/" + currentWord.getVoR() + "/");
                tvPronounceD.setText("/" + currentWord.getVoC() + "/");
                break;
            case 3:
                llD.setBackgroundResource(isTrue ? R.drawable.bg_corner_view_true : R.drawable.bg_corner_view_false);

                tvPronounceA.setText("/" + currentWord.getVoC() + "/");
                tvPronounceB.setText("/" + currentWord.getVoC() + "/");
                tvPronounceC.setText("/" + currentWord.getVoC() + "/");
                tvPronounceD.setText("/" + currentWord.getVoR() + "/");
                break;
            default:
                llA.setBackgroundResource(R.drawable.bg_corner_view);
                llB.setBackgroundResource(R.drawable.bg_corner_view);
                llC.setBackgroundResource(R.drawable.bg_corner_view);
                llD.setBackgroundResource(R.drawable.bg_corner_view);
                break;
        }
    }

    /**
     * Requires 0 <= index < words.size(); onActivityCreated calls it only for a non-empty list,
     * and the navigation buttons keep index inside that range.
     */
    public final void loadQuestion() {
        // Progress is one-based, so the first question fills 1 of the max set in
        // onActivityCreated.
        proLearning.setProgress(index + 1);

        updateOption(-1, true);

        currentWord = words.get(index);
        tvInfo.setText((index + 1) + "/" + words.size());

        List<String> answers = new ArrayList<>();
        answers.add(currentWord.getW1());
        answers.add(currentWord.getW2());
        answers.add(currentWord.getW3());
        answers.add(currentWord.getW4());

        // getAnC is a one-based position among W1 to W4: a value of 3 picks getW3. It is read
        // before the shuffle. A value outside 1 to 4 throws IndexOutOfBoundsException.
        String answer = answers.get(currentWord.getAnC() - 1);

        // After the shuffle, the loop finds the slot that now holds the answer text. If two
        // options have the same text, indexOf returns the first of them, so answerIndex is the
        // lower slot.
        Collections.shuffle(answers);
        for (String option : answers) {
            if (answer.equals(option)) {
                answerIndex = answers.indexOf(option);
            }
        }

        tvWordA.setText(AppUtils.highlight(answers.get(0), Color.RED));
        tvWordB.setText(AppUtils.highlight(answers.get(1), Color.RED));
        tvWordC.setText(AppUtils.highlight(answers.get(2), Color.RED));
        tvWordD.setText(AppUtils.highlight(answers.get(3), Color.RED));

        // The pronunciations stay hidden until onOptionClicked shows them.
        tvPronounceA.setVisibility(View.GONE);
        tvPronounceB.setVisibility(View.GONE);
        tvPronounceC.setVisibility(View.GONE);
        tvPronounceD.setVisibility(View.GONE);
    }

    @OnClick(R.id.llA)
    public void clickA() {
        onOptionClicked(0);
    }

    @OnClick(R.id.llB)
    public void clickB() {
        onOptionClicked(1);
    }

    @OnClick(R.id.llC)
    public void clickC() {
        onOptionClicked(2);
    }

    @OnClick(R.id.llD)
    public void clickD() {
        onOptionClicked(3);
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
     * Views are bound by now, since onCreateView has run. words is never cleared here, so another
     * call appends a second set.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        List<ChoiceWord> topicWords = database.getChoiceWords(ipaTopic.getvID());

        // Integer division: 3 words give 6 copies (18 questions) and 7 give 2 (14). More than 20
        // words give one copy, and an empty list gives no question.
        for (int i = 0; i < 20 / Math.max(1, Math.min(20, topicWords.size())); i++) {
            words.addAll(topicWords);
        }

        // The whole list is shuffled after repeating, so the copies of each word land in random
        // order.
        Collections.shuffle(words);
        // The max equals the question count, so the bar is full at the last question, where
        // progress is index + 1.
        proLearning.setMax(words.size());

        if (!words.isEmpty()) loadQuestion();
    }
}
