/*
 * Exposes a song row's three views through getters whose names differ from the fields: getNameView
 * returns tvTitle, getSingerView returns tvDesc and getThumbnailView returns ivThumb.
 */
package com.tortator.music.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * A song row (item_song, item_song2).
 */
public class SongHolder extends RecyclerView.ViewHolder {
    ImageView ivThumb;
    TextView tvTitle;
    TextView tvDesc;

    public SongHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getNameView() {
        return tvTitle;
    }

    public TextView getSingerView() {
        return tvDesc;
    }

    public ImageView getThumbnailView() {
        return ivThumb;
    }
}
