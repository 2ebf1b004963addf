/*
 * Shows the ordered learning steps for one song and opens the screen for whichever step is tapped.
 * newInstance puts the song into the arguments, and onCreate reads it into music. onCreateView
 * binds the views and calls setupView, which records an action for the song, sets its favorite
 * state to 2 and attaches a StepAdapter over the shared steps list. onLazyInitView either passes
 * the JSON cached under schedule_data straight to onArrayResponse or, with no cache, shows loading
 * and calls quizProgress.loadSchedule(this). openStep turns a tapped step's id into a fragment for
 * the same song and posts it on the EventBus as a FragmentEvent.
 */
package com.tortator.music.fragment.learnv2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.fragment.learnv2.step1.PlayerMusicFragment;
import com.tortator.music.fragment.learnv2.step2.WordDetailFragment;
import com.tortator.music.fragment.learnv2.step4.ListWordFragment;
import com.tortator.music.fragment.library.PlayerFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.AppPreferences;
import unnamed.BaseFragment;
import unnamed.Logger;
import unnamed.FragmentEvent;
import unnamed.Step;
import unnamed.StepAdapter;
import unnamed.Song;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class ScheduleFragment extends BaseFragment {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.rvStep)
    public RecyclerView rvStep;
    @BindView(R.id.tvDemo)
    public TextView tvDemo;
    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;

    public Song music;
    public StepAdapter adapter;
    /**
     * Backing list shared with adapter; onArrayResponse refills it in place, so the adapter keeps
     * the same reference and only needs a notify.
     */
    public List<Step> steps = new ArrayList<>();

    /**
     * The "music" key must match the one onCreate reads back.
     */
    public static ScheduleFragment newInstance(Song item) {
        Bundle args = new Bundle();
        args.putParcelable("music", item);
        ScheduleFragment fragment = new ScheduleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        music = getArguments().getParcelable("music");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_learn_schedule, container, false);
        ButterKnife.bind(this, rootView);
        setupView();
        return rootView;
    }

    /**
     * Runs from onCreateView after ButterKnife.bind, so the bound views are set. music must already have
     * been read in onCreate, or getVideoId fails.
     */
    public final void setupView() {
        if(preferences.isShowAds())
            addAds();

        quizProgress.sendAction(0, music.getVideoId());
        favoriteDatabase.setFavorite(music, 2);

        tvTitle.setText("Các bước học Tiếng Anh");
        // The adapter starts over the still-empty steps list, and rows appear once onArrayResponse
        // fills it.
        adapter = new StepAdapter(activity, steps, 0);
        adapter.setOnItemClickListener(this::openStep);
        rvStep.setAdapter(adapter);
    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        pop();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Use the cached schedule when there is one, otherwise fetch it
        if(TextUtils.isEmpty(AppPreferences.getInstance().get("schedule_data", String.class))) {
            showLoading();
            quizProgress.loadSchedule(this);
        } else {
            try {
                // The cached string goes through the same handler as a fresh response, with
                // apiCode 9, which the handler only passes on to super. A string that is not a
                // JSON array throws here, and the catch only shows the loading indicator.
                onArrayResponse(new JSONArray(AppPreferences.getInstance().get("schedule_data", String.class)), 9);
            } catch (Exception e) {
                showLoading();
            }
        }
    }

    @Override
    public void onArrayResponse(JSONArray response, int apiCode) {
        super.onArrayResponse(response, apiCode);
        hideLoading();
        try {
            // Clearing before addAll replaces rather than appends, so a second response does not
            // duplicate steps. A Gson error lands in the catch after the clear, leaving the list
            // empty.
            steps.clear();
            steps.addAll(new Gson().fromJson(response.toString(), new TypeToken<List<Step>>() {}.getType()));
            // Only a non-empty result is cached and shown; an empty array leaves the old
            // schedule_data in place, so the next visit still reads it.
            if(steps.size() > 0) {
                AppPreferences.getInstance().put("schedule_data", response.toString());
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    private void openStep(Step item) {
        // Ids map to screens in pairs: 0 and 3 open PlayerFragment, 1 and 6 PlayerMusicFragment, 2
        // and 5 WordDetailFragment, 4 opens ListWordFragment, and any other id only shows a short
        // toast.
        switch (item.getId()) {
            case 0:
                EventBus.getDefault().post(new FragmentEvent(PlayerFragment.newInstance(music)));
                break;
            case 1:
                EventBus.getDefault().post(new FragmentEvent(PlayerMusicFragment.newInstance(music)));
                break;
            case 2:
                EventBus.getDefault().post(new FragmentEvent(WordDetailFragment.newInstance(music)));
                break;
            case 6:
                EventBus.getDefault().post(new FragmentEvent(PlayerMusicFragment.newInstance(music)));
                break;
            case 5:
                EventBus.getDefault().post(new FragmentEvent(WordDetailFragment.newInstance(music)));
                break;
            case 3:
                EventBus.getDefault().post(new FragmentEvent(PlayerFragment.newInstance(music)));
                break;
            case 4:
                EventBus.getDefault().post(new FragmentEvent(ListWordFragment.newInstance(music)));
                break;
            default:
                Toast.makeText(activity, "Tính năng đang được phát triển!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks isShowAds itself as well, so a caller that skips the check still adds no banner when
     * ads are off.
     */
    public final void addAds() {
        if(preferences.isShowAds())
            rlAds.addView(adsManager.createBannerView(context));
    }
}
