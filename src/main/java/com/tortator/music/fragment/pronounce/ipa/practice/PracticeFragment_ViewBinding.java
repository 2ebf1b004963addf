/*
 * Connects a PracticeFragment to its inflated layout. The constructor looks up the title view and
 * stores it in the fragment, then finds each clickable view, keeps it in a field and gives it a
 * DebouncingOnClickListener whose doClick calls the matching fragment method. unbind undoes this
 * in one pass: it clears the fragment's view field, removes every listener and drops the stored
 * views. The constructor must run before unbind, and unbind may run only once.
 */
package com.tortator.music.fragment.pronounce.ipa.practice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class PracticeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private PracticeFragment target;

    /**
     * This view and the view fields below are kept only so unbind can remove their click
     * listeners.
     */
    public View viewSpeaking;

    public View viewChooseDifferent;

    public View viewListenChoose;

    public View viewFillWord;

    public View viewChooseSound;

    public View viewBack;

    public PracticeFragment_ViewBinding(final PracticeFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field this view fills and is passed to ViewFinder along
        // with the id.
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.rlSpeaking, "method 'clickSpeaking'");
        viewSpeaking = view;
        // The listeners call the constructor's target parameter, not the field, so they keep
        // working after the field is cleared, until unbind removes them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSpeaking();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.rlChooseDifferent, "method 'clickChooseDifferent'");
        viewChooseDifferent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickChooseDifferent();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.rlListenChoose, "method 'clickListenChoose'");
        viewListenChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickListenChoose();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.rlFillWord, "method 'clickFillWord'");
        viewFillWord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickFillWord();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.rlChooseSound, "method 'chooseSound'");
        viewChooseSound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseSound();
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
        PracticeFragment target = this.target;
        // A second unbind fails at once instead of touching views it has already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        viewSpeaking.setOnClickListener(null);
        viewSpeaking = null;
        viewChooseDifferent.setOnClickListener(null);
        viewChooseDifferent = null;
        viewListenChoose.setOnClickListener(null);
        viewListenChoose = null;
        viewFillWord.setOnClickListener(null);
        viewFillWord = null;
        viewChooseSound.setOnClickListener(null);
        viewChooseSound = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
