/*
 * Holds a message row's content text and avatar image, looked up by ButterKnife from the
 * textContent and ivAvatar ids when the holder is built; callers outside the package reach them
 * through the two getters.
 */
package com.tortator.music.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

public class ItemMessageHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.textContent)
    TextView tvContent;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;

    public ItemMessageHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ImageView getAvatarView() {
        return ivAvatar;
    }

    public TextView getContentView() {
        return tvContent;
    }
}
