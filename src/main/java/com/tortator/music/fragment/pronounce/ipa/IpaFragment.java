/*
 * Hosts the tabbed pages for one IPA topic. onCreate reads the topic from the "ipa" argument.
 * onCreateView binds the views, writes the title with the topic's symbol and, when isShowAds
 * allows, adds a banner to rlAds. onActivityCreated builds an IpaPagerAdapter on the child
 * fragment manager, the topic and the database, and links the TabLayout to the pager.
 */
package com.tortator.music.fragment.pronounce.ipa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import android.support.design.widget.TabLayout;

import unnamed.BaseFragment;
import unnamed.IpaPagerAdapter;
import unnamed.IpaTopic;

public class IpaFragment extends BaseFragment {

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.vpPager)
    public ViewPager vpPager;
    @BindView(R.id.tabs)
    public TabLayout tabs;
    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;

    public IpaTopic ipa;

    public static IpaFragment newInstance(IpaTopic ipa) {
        Bundle args = new Bundle();
        args.putParcelable("ipa", ipa);
        IpaFragment fragment = new IpaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ipa = getArguments().getParcelable("ipa");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ipa, container, false);
        ButterKnife.bind(this, view);
        showHeader();
        return view;
    }

    public final void showHeader() {
        tvTitle.setText("Hướng dẫn phát âm: " + ipa.getText());

        // addAd checks isShowAds again, so calling addAd on its own adds nothing when ads are off.
        if (preferences.isShowAds())
            addAd();
    }

    public final void addAd() {
        if (preferences.isShowAds()) {
            // Each call appends a new banner view to rlAds.
            rlAds.addView(adsManager.createBannerView(context));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getChildFragmentManager keeps the page fragments nested under this fragment.
        IpaPagerAdapter pagerAdapter = new IpaPagerAdapter(getChildFragmentManager(), context, ipa, database, 1);
        vpPager.setAdapter(pagerAdapter);
        // TabLayout.setupWithViewPager builds one tab per page of the pager's adapter.
        tabs.setupWithViewPager(vpPager);
    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        pop();
    }
}
