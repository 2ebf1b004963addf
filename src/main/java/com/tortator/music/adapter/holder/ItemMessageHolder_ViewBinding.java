/*
 * Binds a message row's content text and avatar image into an ItemMessageHolder. unbind keeps no
 * state and does nothing.
 */
package com.tortator.music.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;

import unnamed.ViewFinder;

public class ItemMessageHolder_ViewBinding implements Unbinder {
    private ItemMessageHolder target;

    public ItemMessageHolder_ViewBinding(ItemMessageHolder target, View source) {
        this.target = target;

        // The textContent id feeds the tvContent field, so the field name does not follow the
        // layout id.
        target.tvContent = ViewFinder.findRequiredViewAsType(source, R.id.textContent, "field 'tvContent'", TextView.class);
        target.ivAvatar = ViewFinder.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
