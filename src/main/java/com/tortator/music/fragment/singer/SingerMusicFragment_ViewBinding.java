package com.tortator.music.fragment.singer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ho;
import unnamed.io;

public class SingerMusicFragment_ViewBinding implements Unbinder {
    public View backView;

    public SingerMusicFragment_ViewBinding(final SingerMusicFragment fragment, View view) {
        fragment.tvTitle = io.c(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        fragment.rvSong = io.c(view, R.id.rvSong, "field 'rvSong'", RecyclerView.class);
        fragment.tvMsg = io.c(view, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        View back = io.b(view, R.id.ivBack, "method 'clickBack'");
        this.backView = back;
        back.setOnClickListener(new ho() {
            @Override
            public void a(View view2) {
                fragment.clickBack();
            }
        });
    }
}
