/*
 * Binds a VideoHomeHolder's thumbnail, name and time views from the row view.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class VideoHomeHolder_ViewBinding implements Unbinder {
    private VideoHomeHolder target;

    public VideoHomeHolder_ViewBinding(VideoHomeHolder target, View source) {
        this.target = target;

        target.ivThumb = ViewFinder.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        // The name field reads from the tvName id, not tvTitle as in VideoHolder, so the home row
        // layout needs that id.
        target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvTime = ViewFinder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    }

    /**
     * Empty, so repeated calls are allowed and nothing is cleared.
     */
    @Override
    public void unbind() {
    }
}
