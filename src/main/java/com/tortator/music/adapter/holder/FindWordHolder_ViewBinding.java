/*
 * Binds a FindWordHolder's subtitle view and its two card views from the row layout.
 */
package com.tortator.music.adapter.holder;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.tortator.music.widget.TextViewWithImages;

import unnamed.ViewFinder;

public class FindWordHolder_ViewBinding implements Unbinder {
    private FindWordHolder target;

    public FindWordHolder_ViewBinding(FindWordHolder target, View source) {
        this.target = target;

        target.tvSubEn = ViewFinder.findRequiredViewAsType(source, R.id.tvSubEn, "field 'tvSubEn'", TextViewWithImages.class);
        // The ids container and outer fill the fields cvContainer and cvOuter. Field names do not
        // follow the ids, so renaming a layout id means updating the id here.
        target.cvContainer = ViewFinder.findRequiredViewAsType(source, R.id.container, "field 'cvContainer'", CardView.class);
        target.cvOuter = ViewFinder.findRequiredViewAsType(source, R.id.outer, "field 'cvOuter'", CardView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
