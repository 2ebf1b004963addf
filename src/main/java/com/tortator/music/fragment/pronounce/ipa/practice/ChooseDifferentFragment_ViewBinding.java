/*
 * Binds the quiz fragment's views from its inflated layout and wires the four option slots and the
 * previous, next and back buttons to the fragment's click methods. Each listener is a Butter Knife
 * DebouncingOnClickListener, so taps that come in quick succession reach the fragment as one.
 * unbind does nothing, so fields and listeners stay in place.
 */
package com.tortator.music.fragment.pronounce.ipa.practice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class ChooseDifferentFragment_ViewBinding implements Unbinder {
    /**
     * Keep the views that have click listeners; nothing shown reads them after construction.
     */
    public View llAView;
    public View llBView;
    public View llCView;
    public View llDView;
    public View nextView;
    public View preView;
    public View backView;

    /**
     * Views used only for display are looked up by id and cast to their type in one call.
     */
    public ChooseDifferentFragment_ViewBinding(ChooseDifferentFragment target, View source) {
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvWordA = ViewFinder.findRequiredViewAsType(source, R.id.tvWordA, "field 'tvWordA'", TextView.class);
        target.tvPronounceA = ViewFinder.findRequiredViewAsType(source, R.id.tvPronounceA, "field 'tvPronounceA'", TextView.class);
        target.tvWordB = ViewFinder.findRequiredViewAsType(source, R.id.tvWordB, "field 'tvWordB'", TextView.class);
        target.tvPronounceB = ViewFinder.findRequiredViewAsType(source, R.id.tvPronounceB, "field 'tvPronounceB'", TextView.class);
        target.tvWordC = ViewFinder.findRequiredViewAsType(source, R.id.tvWordC, "field 'tvWordC'", TextView.class);
        target.tvPronounceC = ViewFinder.findRequiredViewAsType(source, R.id.tvPronounceC, "field 'tvPronounceC'", TextView.class);
        target.tvWordD = ViewFinder.findRequiredViewAsType(source, R.id.tvWordD, "field 'tvWordD'", TextView.class);
        target.tvPronounceD = ViewFinder.findRequiredViewAsType(source, R.id.tvPronounceD, "field 'tvPronounceD'", TextView.class);
        target.tvInfo = ViewFinder.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.proLearning = ViewFinder.findRequiredViewAsType(source, R.id.proLearning, "field 'proLearning'", ProgressBar.class);

        View view;
        // A view that is both a field and a click target is found once, cast for the field, then
        // given its listener; the description text names both uses.
        view = ViewFinder.findRequiredView(source, R.id.llA, "field 'llA' and method 'clickA'");
        target.llA = ViewFinder.castView(view, R.id.llA, "field 'llA'", LinearLayout.class);
        llAView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickA();
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.llB, "field 'llB' and method 'clickB'");
        target.llB = ViewFinder.castView(view, R.id.llB, "field 'llB'", LinearLayout.class);
        llBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickB();
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.llC, "field 'llC' and method 'clickC'");
        target.llC = ViewFinder.castView(view, R.id.llC, "field 'llC'", LinearLayout.class);
        llCView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickC();
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.llD, "field 'llD' and method 'clickD'");
        target.llD = ViewFinder.castView(view, R.id.llD, "field 'llD'", LinearLayout.class);
        llDView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickD();
            }
        });

        // ivRead is bound as a field only, with no click handler, because the fragment only hides
        // it.
        target.ivRead = ViewFinder.findRequiredViewAsType(source, R.id.ivRead, "field 'ivRead'", ImageView.class);

        // ivNext, ivPre and ivBack are click targets only, so they are found without a cast and
        // not stored on the fragment.
        view = ViewFinder.findRequiredView(source, R.id.ivNext, "method 'clickNext'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickNext();
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.ivPre, "method 'clickPre'");
        preView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickPre();
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
