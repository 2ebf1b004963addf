package com.tortator.music.fragment.video;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.wang.avi.AVLoadingIndicatorView;

import unnamed.ho;
import unnamed.io;

public class CategoryVideoFragment_ViewBinding implements Unbinder {
    public View backView;

    public CategoryVideoFragment_ViewBinding(final CategoryVideoFragment fragment, View view) {
        fragment.toolbar = io.c(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.tvTitle = io.c(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        fragment.rvMusic = io.c(view, R.id.rvMusic, "field 'rvMusic'", RecyclerView.class);
        fragment.aviLoading = io.c(view, R.id.aviLoading, "field 'aviLoading'", AVLoadingIndicatorView.class);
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
