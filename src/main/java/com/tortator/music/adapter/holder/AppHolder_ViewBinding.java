/*
 * Fills an AppHolder's thumbnail, title and description fields by looking up each id in the row
 * view.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class AppHolder_ViewBinding implements Unbinder {
    private AppHolder target;

    public AppHolder_ViewBinding(AppHolder target, View source) {
        this.target = target;

        target.ivThumb = ViewFinder.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDesc = ViewFinder.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    }

    /**
     * This unbind does nothing, so unlike most of the other holder bindings it neither clears the
     * target nor throws on a second call.
     */
    @Override
    public void unbind() {
    }
}
