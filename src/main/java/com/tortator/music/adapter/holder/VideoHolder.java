package com.tortator.music.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class VideoHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.tvSub)
    TextView tvSub;

    public VideoHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ImageView getIvThumb() {
        return ivThumb;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvFavorite() {
        return tvLike;
    }

    public TextView getTvViews() {
        return tvSub;
    }
}
