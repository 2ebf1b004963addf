/*
 * Binds a SongHolder's thumbnail, title and description from the ivThumb, tvTitle and tvDesc ids
 * of the row view.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class SongHolder_ViewBinding implements Unbinder {
    private SongHolder target;

    public SongHolder_ViewBinding(SongHolder target, View source) {
        this.target = target;

        target.ivThumb = ViewFinder.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDesc = ViewFinder.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        // target doubles as a cleared flag: after the first unbind it is null, and any later call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
