package com.tortator.music.fragment.library;

import android.os.Bundle;

import unnamed.BaseFragment;
import unnamed.Song;

/**
 * Smallest version until the player issue brings the song's player screen: opened with a song.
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
