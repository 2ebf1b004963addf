/*
 * Binds a VideoHolder's thumbnail and its title, time, like and subtitle text views from the row
 * view. unbind is empty, so calling it has no effect and never throws.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class VideoHolder_ViewBinding implements Unbinder {
    private VideoHolder target;

    public VideoHolder_ViewBinding(VideoHolder target, View source) {
        this.target = target;

        target.ivThumb = ViewFinder.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // tvTime, tvLike and tvSub are all plain TextViews, so any formatting of those values
        // happens in the code that sets their text.
        target.tvTime = ViewFinder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvLike = ViewFinder.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
        target.tvSub = ViewFinder.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
