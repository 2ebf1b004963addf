/*
 * Binds the listening quiz's views from its inflated layout and wires the two option slots and the
 * read, next, previous and back buttons to the fragment's click methods. Each listener is a Butter
 * Knife DebouncingOnClickListener, so taps that come in quick succession reach the fragment as
 * one. unbind does nothing, so fields and listeners remain.
 */
package com.tortator.music.fragment.pronounce.ipa.practice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class ListenChooseFragment_ViewBinding implements Unbinder {
    /**
     * Keep each view that received a click listener; nothing shown reads them after construction.
     */
    public View llAView;
    public View llBView;
    public View readView;
    public View nextView;
    public View preView;
    public View backView;

    /**
     * Display-only views are looked up by id and cast to their type in one step.
     */
    public ListenChooseFragment_ViewBinding(ListenChooseFragment target, View source) {
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvWordA = ViewFinder.findRequiredViewAsType(source, R.id.tvWordA, "field 'tvWordA'", TextView.class);
        target.tvPronounceA = ViewFinder.findRequiredViewAsType(source, R.id.tvPronounceA, "field 'tvPronounceA'", TextView.class);
        target.tvWordB = ViewFinder.findRequiredViewAsType(source, R.id.tvWordB, "field 'tvWordB'", TextView.class);
        target.tvPronounceB = ViewFinder.findRequiredViewAsType(source, R.id.tvPronounceB, "field 'tvPronounceB'", TextView.class);
        target.tvInfo = ViewFinder.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.proLearning = ViewFinder.findRequiredViewAsType(source, R.id.proLearning, "field 'proLearning'", ProgressBar.class);

        View view;
        // Each option slot is found once, cast into the fragment's field, then given a listener
        // that calls its click method.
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

        // The meaning views are display-only; onOptionClicked fills them and shows them after a
        // tap.
        target.tvMeanA = ViewFinder.findRequiredViewAsType(source, R.id.tvMeanA, "field 'tvMeanA'", TextView.class);
        target.tvMeanB = ViewFinder.findRequiredViewAsType(source, R.id.tvMeanB, "field 'tvMeanB'", TextView.class);

        // Unlike in the other quiz, ivRead here is a click target with no field, and its tap goes
        // to clickRead to speak the current word.
        view = ViewFinder.findRequiredView(source, R.id.ivRead, "method 'clickRead'");
        readView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickRead();
            }
        });

        // The navigation buttons are click targets only and are not stored on the fragment.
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
