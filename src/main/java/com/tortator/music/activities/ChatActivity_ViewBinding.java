/*
 * Connects ChatActivity's annotated fields to views in the given layout and wires the send button
 * to sendMessage, matching the @BindView and @OnClick declarations. Each lookup passes a
 * description naming the field or method it serves.
 */
package com.tortator.music.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View viewSend;

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etContent = ViewFinder.findRequiredViewAsType(source, R.id.editWriteMessage, "field 'etContent'", EditText.class);
    // The send button is looked up once and serves both the ibSend field and the click handler, so
    // its description names both.
    view = ViewFinder.findRequiredView(source, R.id.btnSend, "field 'ibSend' and method 'sendMessage'");
    target.ibSend = ViewFinder.castView(view, R.id.btnSend, "field 'ibSend'", ImageButton.class);
    viewSend = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the next frame after a
    // handled click, so a fast double tap triggers sendMessage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMessage(v);
      }
    });
    target.rvChat = ViewFinder.findRequiredViewAsType(source, R.id.recyclerChat, "field 'rvChat'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
