/*
 * Pairs a TextView, tvSubEn, with an EditText, etSubVi, in one row; both are bound by ButterKnife
 * in the constructor and left public for callers to fill and read.
 */
package com.tortator.music.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class LyricTransHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvSubEn)
    public TextView tvSubEn;
    @BindView(R.id.etSubVi)
    public EditText etSubVi;

    public LyricTransHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
