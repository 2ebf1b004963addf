package com.tortator.music.fragment.library;

import android.os.Bundle;

import unnamed.BaseFragment;
import unnamed.Song;

/**
 * The song player (written by the player issue); here only its entry: the song it plays.
 */
public class PlayerFragment extends BaseFragment {

    public static PlayerFragment newInstance(Song music) {
        Bundle args = new Bundle();
        args.putParcelable("music", music);
        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
