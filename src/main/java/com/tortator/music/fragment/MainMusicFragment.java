/*
 * Reuses MainFragment's tab handling with six music tabs in place of the learning ones.
 * newInstance stores the home data string in the arguments under "data", and addTabs reads it back
 * when the view is created to build HomeFragment. HomeFragment is added first, so it is the tab
 * shown at start.
 */
package com.tortator.music.fragment;

import android.os.Bundle;

import com.tortator.music.fragment.home.HomeFragment;
import com.tortator.music.fragment.home.ListCategoryFragment;
import com.tortator.music.fragment.favorite.FavoriteFragment;
import com.tortator.music.fragment.chat.LoginFragment;
import com.tortator.music.fragment.settings.SettingsFragment;
import com.tortator.music.fragment.store.StoreFragment;

/**
 * Root of MainActivity2: hosts the music screens as tabs; the home data the splash loaded goes
 * on to Home.
 */
public class MainMusicFragment extends MainFragment {

    public static MainMusicFragment newInstance(String data) {
        MainMusicFragment fragment = new MainMusicFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addTabs() {
        addTab("Trang chủ", HomeFragment.newInstance(getArguments().getString("data")));
        addTab("Thể loại", ListCategoryFragment.newInstance());
        addTab("Yêu thích", FavoriteFragment.newInstance());
        addTab("Cửa hàng", StoreFragment.newInstance());
        addTab("Cài đặt", SettingsFragment.newInstance());
        addTab("Trò chuyện", LoginFragment.newInstance());
    }
}
