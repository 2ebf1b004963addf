package com.tortator.music.fragment.video;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ho;
import unnamed.io;

public class ListCategoryVideoFragment_ViewBinding implements Unbinder {
    public View backView;

    public ListCategoryVideoFragment_ViewBinding(final ListCategoryVideoFragment fragment, View view) {
        fragment.toolbar = io.c(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.tvTitle = io.c(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        fragment.rvGenres = io.c(view, R.id.rvGenres, "field 'rvGenres'", RecyclerView.class);
        fragment.rlAds = io.c(view, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
        View back = io.b(view, R.id.ivBack, "method 'clickBack'");
        this.backView = back;
        back.setOnClickListener(new ho() {
            @Override
            public void a(View view2) {
                fragment.clickBack(view2);
            }
        });
    }
}
