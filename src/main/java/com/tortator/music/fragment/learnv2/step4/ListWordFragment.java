package com.tortator.music.fragment.learnv2.step4;

import android.os.Bundle;

import unnamed.BaseFragment;
import unnamed.Song;

/**
 * Smallest version until the vocabulary issue brings the song's vocabulary screen: opened with a
 * song.
 */
public class ListWordFragment extends BaseFragment {
    public static ListWordFragment newInstance(Song music) {
        Bundle args = new Bundle();
        args.putParcelable("music", music);
        ListWordFragment fragment = new ListWordFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
