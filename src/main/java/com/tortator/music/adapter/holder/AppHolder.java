/*
 * Row holder for a thumbnail and two text views. The constructor has ButterKnife fill the
 * @BindView fields from the row view, and the getters hand those views to the code that fills the
 * row.
 */
package com.tortator.music.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class AppHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    public AppHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ImageView getIvThumb() {
        return ivThumb;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public TextView getTvDesc() {
        return tvDesc;
    }
}
