/*
 * Holds the eight views of a schedule row, bound by ButterKnife from the item view in the
 * constructor. Every field is public, so the adapter's bind code sets the texts, the background,
 * the lineTop and lineBottom views, the button and the ShapeRipple directly rather than through
 * getters.
 */
package com.tortator.music.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;
import com.tortator.music.view.shaperipplelibrary.ShapeRipple;

public class ScheduleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvPosition)
    public TextView tvPosition;
    @BindView(R.id.ivBackground)
    public ImageView ivBackground;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;
    @BindView(R.id.lineTop)
    public View lineTop;
    @BindView(R.id.lineBottom)
    public View lineBottom;
    @BindView(R.id.btAction)
    public Button btAction;
    @BindView(R.id.shapeRipple)
    public ShapeRipple shapeRipple;

    public ScheduleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
