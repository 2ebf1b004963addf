/*
 * Holds a karaoke row's single text view, bound from the tvSubEn id in the constructor and left as
 * a public field for callers to fill.
 */
package com.tortator.music.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class KaraokeHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvSubEn)
    public TextView tvSubEn;

    public KaraokeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
