/*
 * Fills the seven WordHolder fields, five text views and two images, by looking up each id in the
 * row view. Each field name matches its id one to one.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class WordHolder_ViewBinding implements Unbinder {
    private WordHolder target;

    public WordHolder_ViewBinding(WordHolder target, View source) {
        this.target = target;

        // Each lookup uses the same id as the field's @BindView annotation in WordHolder, so
        // changing an id there means changing it here as well.
        target.ivIcon = ViewFinder.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvWord = ViewFinder.findRequiredViewAsType(source, R.id.tvWord, "field 'tvWord'", TextView.class);
        target.tvPronounce = ViewFinder.findRequiredViewAsType(source, R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
        target.tvWordType = ViewFinder.findRequiredViewAsType(source, R.id.tvWordType, "field 'tvWordType'", TextView.class);
        target.tvDefinitionVi = ViewFinder.findRequiredViewAsType(source, R.id.tvDefinitionVi, "field 'tvDefinitionVi'", TextView.class);
        target.tvSampleEn = ViewFinder.findRequiredViewAsType(source, R.id.tvSampleEn, "field 'tvSampleEn'", TextView.class);
        target.ivSound = ViewFinder.findRequiredViewAsType(source, R.id.ivSound, "field 'ivSound'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Unlike the empty unbind of AppHolder_ViewBinding, this one clears target and throws on a
        // second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
