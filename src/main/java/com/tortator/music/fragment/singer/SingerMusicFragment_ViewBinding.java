/*
 * Wires SingerMusicFragment's tvTitle, rvSong and tvMsg from the inflated view and sends ivBack
 * clicks to clickBack. Each lookup is required, so the layout must contain all four ids or
 * construction fails.
 */
package com.tortator.music.fragment.singer;

import android.view.View;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SingerMusicFragment_ViewBinding implements Unbinder {
    public View backView;

    public SingerMusicFragment_ViewBinding(final SingerMusicFragment fragment, View view) {
        fragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        fragment.rvSong = Utils.findRequiredViewAsType(view, R.id.rvSong, "field 'rvSong'", RecyclerView.class);
        fragment.tvMsg = Utils.findRequiredViewAsType(view, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        View back = Utils.findRequiredView(view, R.id.ivBack, "method 'clickBack'");
        this.backView = back;
        // Debouncing keeps a rapid second tap from calling clickBack, and so pop, twice.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
