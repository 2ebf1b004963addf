package com.tortator.music.activities;

import android.os.Bundle;

import com.tortator.music.R;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Opens the player for the song of a push notification (extra "data": Bundle with "music").
 */
public class PlayerActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
