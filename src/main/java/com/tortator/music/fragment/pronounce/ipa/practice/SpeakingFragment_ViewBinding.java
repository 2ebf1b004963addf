/*
 * Connects a SpeakingFragment to its inflated layout. The constructor fills each of the fragment's
 * view fields and gives the five clickable views a DebouncingOnClickListener that forwards to the
 * matching fragment method. Three views, ivRead, ivNext and ivPre, are both stored in a fragment
 * field and wired to a click method, so each is found once and then cast to ImageView. unbind
 * reverses all of this: it clears the fragment's fields, removes the listeners, drops the stored
 * views and rejects a second call.
 */
package com.tortator.music.fragment.pronounce.ipa.practice;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.skyfishjy.library.RippleBackground;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class SpeakingFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private SpeakingFragment target;

    /**
     * This view and the view fields below are kept only so unbind can detach their listeners;
     * ivMicro and ivBack have no fragment field, so these are their only references here.
     */
    public View viewRead;

    public View viewNext;

    public View viewPre;

    public View viewMicro;

    public View viewBack;

    public SpeakingFragment_ViewBinding(final SpeakingFragment target, View source) {
        this.target = target;

        View view;
        target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvMean = ViewFinder.findRequiredViewAsType(source, R.id.tvMean, "field 'tvMean'", TextView.class);
        target.tvPronounce = ViewFinder.findRequiredViewAsType(source, R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
        target.tvMsgGuide = ViewFinder.findRequiredViewAsType(source, R.id.tvMsgGuide, "field 'tvMsgGuide'", TextView.class);
        target.tvContent = ViewFinder.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.mrbRating = ViewFinder.findRequiredViewAsType(source, R.id.mrbRating, "field 'mrbRating'", MaterialRatingBar.class);
        // One lookup serves both the field and the click handler, and castView then gives the
        // field its ImageView type.
        view = ViewFinder.findRequiredView(source, R.id.ivRead, "field 'ivRead' and method 'clickRead'");
        target.ivRead = ViewFinder.castView(view, R.id.ivRead, "field 'ivRead'", ImageView.class);
        viewRead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRead();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ivNext, "field 'ivNext' and method 'clickNext'");
        target.ivNext = ViewFinder.castView(view, R.id.ivNext, "field 'ivNext'", ImageView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickNext();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ivPre, "field 'ivPre' and method 'clickPre'");
        target.ivPre = ViewFinder.castView(view, R.id.ivPre, "field 'ivPre'", ImageView.class);
        viewPre = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPre();
            }
        });
        // rbMicro, proLearning and tvInfo have no click handler, so they are looked up directly as
        // their types.
        target.rbMicro = ViewFinder.findRequiredViewAsType(source, R.id.rbMicro, "field 'rbMicro'", RippleBackground.class);
        target.proLearning = ViewFinder.findRequiredViewAsType(source, R.id.proLearning, "field 'proLearning'", ProgressBar.class);
        target.tvInfo = ViewFinder.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        // ivMicro needs only a listener; the fragment reaches the ripple through rbMicro instead.
        view = ViewFinder.findRequiredView(source, R.id.ivMicro, "method 'clickMicro'");
        viewMicro = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMicro();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
        SpeakingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are touched, so a repeat call is caught by the check above.
        this.target = null;

        // Nulls every field set in the constructor so the fragment holds no views after unbinding.
        target.tvName = null;
        target.tvMean = null;
        target.tvPronounce = null;
        target.tvMsgGuide = null;
        target.tvContent = null;
        target.mrbRating = null;
        target.ivRead = null;
        target.ivNext = null;
        target.ivPre = null;
        target.rbMicro = null;
        target.proLearning = null;
        target.tvInfo = null;

        // Removes each listener, which captured the fragment, before dropping the view reference.
        viewRead.setOnClickListener(null);
        viewRead = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewPre.setOnClickListener(null);
        viewPre = null;
        viewMicro.setOnClickListener(null);
        viewMicro = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
