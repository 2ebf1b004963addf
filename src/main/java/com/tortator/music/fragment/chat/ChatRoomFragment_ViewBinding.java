/*
 * Wires ChatRoomFragment's views from the inflated layout. It finds the input field, the send
 * button and the message list by id, and routes clicks on the send button to sendMessage.
 * Utils.findRequiredView and findRequiredViewAsType throw when an id is missing, and the quoted
 * description in each call names the field or method that needed it.
 */
package com.tortator.music.fragment.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.tortator.music.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChatRoomFragment_ViewBinding implements Unbinder {
  private ChatRoomFragment target;

  private View viewBtnSend;

  public ChatRoomFragment_ViewBinding(final ChatRoomFragment target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.editWriteMessage, "field 'etContent'", EditText.class);
    // A single lookup serves both the ibSend field and the click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'ibSend' and method 'sendMessage'");
    target.ibSend = Utils.castView(view, R.id.btnSend, "field 'ibSend'", ImageButton.class);
    viewBtnSend = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps one tap from sending the
    // same message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMessage(v);
      }
    });
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.recyclerChat, "field 'rvChat'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
