/*
 * Builds the pronunciation hub's view and turns each tapped row into a FragmentEvent on the
 * default EventBus. The event carries a new fragment for whichever subscriber handles
 * FragmentEvent to show.
 */
package com.tortator.music.fragment.pronounce;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.tortator.music.R;
import com.tortator.music.fragment.pronounce.ipa.IpaCategoryFragment;
import com.tortator.music.fragment.pronounce.stress.ListStressFragment;

import org.greenrobot.eventbus.EventBus;

import unnamed.BaseFragment;
import unnamed.FragmentEvent;

/**
 * The pronunciation hub: the IPA chart, the stress rules and speaking practice, over a native ad.
 */
public class TopicPronounceFragment extends BaseFragment {
    @BindView(R.id.rlIpa)
    public RelativeLayout rlIpa;
    @BindView(R.id.unifiedNativeAdView)
    public NativeAdView nativeAdView;

    public static TopicPronounceFragment newInstance() {
        return new TopicPronounceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_pronounce, container, false);
        // ButterKnife fills rlIpa and nativeAdView from the inflated view and wires the three
        // @OnClick methods to their row ids, so it must run after inflate and before any of those
        // fields are read.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.rlIpa)
    public void clickIpa() {
        // A fresh IpaCategoryFragment is made on each tap, so no state carries over from an
        // earlier visit; clickSpeaking posts the same kind of fragment.
        EventBus.getDefault().post(new FragmentEvent(IpaCategoryFragment.newInstance()));
    }

    @OnClick(R.id.rlFocus)
    public void clickStreesEnglish() {
        EventBus.getDefault().post(new FragmentEvent(ListStressFragment.newInstance()));
    }

    /** Speaking practice is per sound, so it starts at the chart, where the learner picks one. */
    @OnClick(R.id.rlSpeaking)
    public void clickSpeaking() {
        EventBus.getDefault().post(new FragmentEvent(IpaCategoryFragment.newInstance()));
    }
}
