package com.tortator.music.fragment.library;

import unnamed.Song;

/**
 * The player screen opened from the favourites (bound by MusicPlayerFragment_ViewBinding).
 */
public class MusicPlayerFragment extends PlayerFragment {

    public static MusicPlayerFragment newInstance(Song music) {
        return withSong(new MusicPlayerFragment(), music);
    }
}
