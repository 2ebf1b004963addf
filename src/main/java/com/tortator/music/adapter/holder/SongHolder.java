package com.tortator.music.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class SongHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    public SongHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ImageView getThumbnailView() {
        return ivThumb;
    }

    public TextView getNameView() {
        return tvTitle;
    }

    public TextView getSingerView() {
        return tvDesc;
    }
}
