/*
 * Adds no state of its own: every getter returns a field inherited from LyricsHolder. The second
 * group of getters repeats the first under other names, so getContentEn and getTvLyricEn both
 * return tvSubEn, getExpressionContainer and getLayoutExamples both return llExampleGroup, and so
 * on. Either name reaches the same view object, so a change made through one is seen through the
 * other.
 */
package com.tortator.music.adapter.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A lyric row (item_sub, item_sub2): the lyrics holder under the names its adapters use
 * (LyricAdapter's first, then ExampleSentenceAdapter's).
 */
public class SubHolder extends LyricsHolder {

    public SubHolder(View view) {
        super(view);
    }

    public TextView getContentEn() {
        return tvSubEn;
    }

    public TextView getContentVi() {
        return tvSubVi;
    }

    public CardView getCardView() {
        return cvContainer;
    }

    public LinearLayout getExpressionContainer() {
        return llExampleGroup;
    }

    public RelativeLayout getExpressionPanel() {
        return rlExampleContainer;
    }

    public ImageView getExpressionToggle() {
        return ivMore;
    }

    public TextView getTvLyricEn() {
        return tvSubEn;
    }

    public TextView getTvLyricVi() {
        return tvSubVi;
    }

    public LinearLayout getLayoutExamples() {
        return llExampleGroup;
    }

    public RelativeLayout getLayoutDetail() {
        return rlExampleContainer;
    }

    public ImageView getIvExpand() {
        return ivMore;
    }
}
