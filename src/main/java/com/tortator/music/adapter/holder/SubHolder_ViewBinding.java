/*
 * Binds a SubHolder's two subtitle text views, its two cards and the parts of an example section
 * from the row layout in one pass. unbind only clears the target reference and throws if called
 * again.
 */
package com.tortator.music.adapter.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class SubHolder_ViewBinding implements Unbinder {
    private SubHolder target;

    public SubHolder_ViewBinding(SubHolder target, View source) {
        this.target = target;

        // tvSubEn is bound as a plain TextView here, while FindWordHolder binds the same id as a
        // TextViewWithImages. Each holder's field type must match its own cast.
        target.tvSubEn = ViewFinder.findRequiredViewAsType(source, R.id.tvSubEn, "field 'tvSubEn'", TextView.class);
        target.tvSubVi = ViewFinder.findRequiredViewAsType(source, R.id.tvSubVi, "field 'tvSubVi'", TextView.class);
        target.cvContainer = ViewFinder.findRequiredViewAsType(source, R.id.container, "field 'cvContainer'", CardView.class);
        target.cvOuter = ViewFinder.findRequiredViewAsType(source, R.id.outer, "field 'cvOuter'", CardView.class);
        // The underscored ids example_group and example_container map to the fields llExampleGroup
        // and rlExampleContainer, a LinearLayout and a RelativeLayout.
        target.llExampleGroup = ViewFinder.findRequiredViewAsType(source, R.id.example_group, "field 'llExampleGroup'", LinearLayout.class);
        target.ivMore = ViewFinder.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.rlExampleContainer = ViewFinder.findRequiredViewAsType(source, R.id.example_container, "field 'rlExampleContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
