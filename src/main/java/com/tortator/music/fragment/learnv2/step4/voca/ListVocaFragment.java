/*
 * Shows a topic's vocabulary in three sticky-header sections grouped by learning progress, with an
 * optional banner ad above, and can open the learning screen. onCreate reads the topic from the
 * arguments, and onCreateView binds the views and builds the adapter over the shared sections
 * list. groupVocaByProgress then refills that same list in place and refreshes the adapter.
 * Grouping first runs in onLazyInitView and runs again each time the fragment becomes visible, so
 * changes to word progress show up on return. The learn button posts a FragmentEvent carrying a
 * LearnVocaFragment built over the whole word list.
 */
package com.tortator.music.fragment.learnv2.step4.voca;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.view.stickyheader.StickyHeaderLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.FragmentEvent;
import unnamed.VocaAdapter;
import unnamed.Topic;
import unnamed.Vocabulary;
import org.greenrobot.eventbus.EventBus;

public class ListVocaFragment extends BaseFragment {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvInfo)
    public TextView tvInfo;
    @BindView(R.id.rvVoca)
    public RecyclerView rvVoca;
    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;
    public VocaAdapter vocaAdapter;
    public ArrayList<Vocabulary> vocaList = new ArrayList<>();
    public Topic topic;
    /**
     * This is the same list instance the adapter was built with, so it must be cleared and
     * refilled, never reassigned, or the adapter would keep showing stale sections.
     */
    public List<VocaAdapter.Section> sections = new ArrayList<>();

    /**
     * The topic travels as a Parcelable under "wordTopic", the same key onCreate reads back.
     */
    public static ListVocaFragment newInstance(Topic topic) {
        Bundle args = new Bundle();
        args.putParcelable("wordTopic", topic);
        ListVocaFragment fragment = new ListVocaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Grouping calls refresh on the adapter, so it is skipped until initViews has created it.
        if (vocaAdapter != null) {
            groupVocaByProgress();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null for a fragment made without newInstance, and this call would then
        // throw.
        topic = getArguments().getParcelable("wordTopic");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_voca, container, false);
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    public final void addAdsView() {
        if (preferences.isShowAds()) {
            rlAds.addView(adsManager.createBannerView(context));
        }
    }

    public final void initViews() {
        addAdsView();
        tvTitle.setText("Danh sách Từ vựng");
        tvInfo.setVisibility(View.VISIBLE);
        // The label counts the topic's words, so a topic with 12 words shows "12 Từ".
        tvInfo.setText(topic.getListVoca().size() + " Từ");

        vocaList.addAll(topic.getListVoca());
        vocaAdapter = new VocaAdapter(context, sections);

        rvVoca.setLayoutManager(new StickyHeaderLayoutManager());
        rvVoca.setAdapter(vocaAdapter);
    }

    /**
     * A progress of exactly 5 counts as learned, any other positive value as learning, and zero or
     * negative as new; for example, progress 3 goes to the middle section. All three sections are
     * always added in that order, even when a group is empty.
     */
    public final void groupVocaByProgress() {
        List<Vocabulary> learnedWords = new ArrayList<>();
        List<Vocabulary> learningWords = new ArrayList<>();
        List<Vocabulary> newWords = new ArrayList<>();

        for (Vocabulary voca : vocaList) {
            if (voca.getProgress() == 5) {
                learnedWords.add(voca);
            } else if (voca.getProgress() > 0) {
                learningWords.add(voca);
            } else {
                newWords.add(voca);
            }
        }

        // The list is cleared first so that repeated calls from onSupportVisible do not stack
        // extra sections.
        sections.clear();
        sections.add(new VocaAdapter.Section("Từ vựng đã thuộc", learnedWords));
        sections.add(new VocaAdapter.Section("Từ vựng đang học", learningWords));
        sections.add(new VocaAdapter.Section("Từ vựng cần học", newWords));
        vocaAdapter.refresh();
        // Only section 0, the learned words, is expanded after each regrouping.
        vocaAdapter.expandSection(0, true);
    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        pop();
    }

    @OnClick(R.id.tvLearn)
    public void clickLearn() {
        // The learning screen receives every word in the topic, whatever its progress, not just
        // one group.
        EventBus.getDefault().post(new FragmentEvent(LearnVocaFragment.newInstance(vocaList)));
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // This is the first grouping; later ones come from onSupportVisible.
        groupVocaByProgress();
    }
}
