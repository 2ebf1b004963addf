/*
 * Builds a tab screen from pairs added by addTabs: each addTab call appends a title and its
 * fragment to two parallel lists, so index i of titles labels index i of tabs. onCreateView loads
 * all tab fragments into one container with the first shown, then adds one TabLayout tab per title
 * in the same order. On selection the listener shows the chosen fragment and hides the one
 * recorded in current. Subclasses replace addTabs to supply a different set.
 */
package com.tortator.music.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortator.music.R;
import com.tortator.music.fragment.singer.SingerFragment;
import com.tortator.music.fragment.video.VideoFragment;
import com.tortator.music.fragment.pronounce.TopicPronounceFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import unnamed.BaseFragment;
import unnamed.FragmentEvent;

/**
 * Root of MainActivity: hosts the learning screens as tabs, and opens on top of itself every
 * fragment posted in a FragmentEvent while its activity is in front.
 */
public class MainFragment extends BaseFragment {
    private final List<SupportFragment> tabs = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Index in tabs of the fragment now shown; it starts at 0, matching the fragment that
     * loadMultipleRootFragment shows first.
     */
    private int current;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    /** Adds the tab screens, in their order. */
    protected void addTabs() {
        addTab("Video", VideoFragment.newInstance());
        addTab("Ca sĩ", SingerFragment.newInstance());
        addTab("Phát âm", TopicPronounceFragment.newInstance());
    }

    protected void addTab(String title, SupportFragment fragment) {
        titles.add(title);
        tabs.add(fragment);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // Tabs must be added before loading, because both the fragment container and the tab strip
        // are built from these lists.
        addTabs();
        if (!tabs.isEmpty()) {
            // Show position 0 makes the first added tab the visible one; the other fragments are
            // loaded hidden.
            loadMultipleRootFragment(R.id.fl_tab_container, 0, tabs.toArray(new SupportFragment[0]));
        }
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions equal list indices because tabs were added to the TabLayout in
                // list order; for example, moving from Video (0) to the third tab (2) shows
                // tabs[2], hides tabs[0] and sets current to 2.
                showHideFragment(tabs.get(tab.getPosition()), tabs.get(current));
                current = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onFragmentEvent(FragmentEvent event) {
        // Starting from this root fragment stacks the posted screen above the tab host in the
        // host's own container, not inside one tab.
        start(event.fragment);
    }
}
