/*
 * Assigns the four TextViews of WordDefinitionFragment. Each id is looked up in the given root
 * view and typed as a TextView, and the quoted text names the field it fills.
 */
package com.tortator.music.fragment.learnv2.step2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class WordDefinitionFragment_ViewBinding implements Unbinder {
    /**
     * No click listeners are attached here, so this binding keeps no view references of its own,
     * unlike the fill-word binding. The four assignments can run in any order.
     */
    public WordDefinitionFragment_ViewBinding(WordDefinitionFragment wordDefinitionFragment, View view) {
        wordDefinitionFragment.tvDefinition = ViewFinder.findRequiredViewAsType(view, R.id.tvDefinition, "field 'tvDefinition'", TextView.class);
        wordDefinitionFragment.tvExample = ViewFinder.findRequiredViewAsType(view, R.id.tvExample, "field 'tvExample'", TextView.class);
        wordDefinitionFragment.tvDefinitionVi = ViewFinder.findRequiredViewAsType(view, R.id.tvDefinitionVi, "field 'tvDefinitionVi'", TextView.class);
        wordDefinitionFragment.tvExampleVi = ViewFinder.findRequiredViewAsType(view, R.id.tvExampleVi, "field 'tvExampleVi'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
