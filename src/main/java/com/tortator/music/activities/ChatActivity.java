/*
 * Shows a live chat room backed by a Firebase database and lets the signed-in user post to it.
 * After ButterKnife binds the views, setupChatList attaches a child listener to the last 300
 * entries of the chat_room node. Each added child becomes a ChatMessage, is appended to the
 * messages list and is scrolled into view. sendMessage only pushes a new entry to the same node,
 * so the user's own message appears through the listener. onDestroy detaches the listener.
 */
package com.tortator.music.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.ChatMessage;
import unnamed.ChatMessageAdapter;
import unnamed.HttpClient;

public class ChatActivity extends BaseActivity {

    @BindView(R.id.recyclerChat) RecyclerView rvChat;
    @BindView(R.id.editWriteMessage) EditText etContent;
    @BindView(R.id.btnSend) ImageButton ibSend;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * This is the same list object handed to ChatMessageAdapter; the listener appends to it and
     * then tells the adapter to redraw.
     */
    private List<Object> messages = new ArrayList<>();
    private ChatMessageAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Kept so that onDestroy can pass this same listener to removeEventListener.
     */
    private ChildEventListener chatListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_chat_room);
        // Must run after setContentView, because binding looks the views up in the inflated
        // layout; setupToolbar and setupChatList use the bound fields.
        ButterKnife.bind(this);

        setupToolbar();
        setupChatList();
    }

    private void closeScreen(View v) {
        finish();
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(this::closeScreen);
        toolbar.setTitle("Phòng trò chuyện tiếng anh");
        toolbar.setTitleTextColor(Color.BLACK);
    }

    private void setupChatList() {
        adapter = new ChatMessageAdapter(this, messages);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvChat.setLayoutManager(layoutManager);
        rvChat.setAdapter(adapter);

        HttpClient.getInstance().goOnline();
        // limitToLast(300) first delivers up to the newest 300 existing entries, one onChildAdded
        // call each and oldest first, then one call for each later entry.
        chatListener = HttpClient.getInstance().getReference()
                .child("/RW5nbGlzaE11c2ljVnVuZ3R1ZGlhQDIwMTU=/chat_room")
                .limitToLast(300).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                // A null value is skipped. An entry whose fields have other types, such as a time
                // that is not a Long, throws ClassCastException, which is caught and printed so
                // the listener keeps running.
                if (dataSnapshot.getValue() != null) {
                    try {
                        HashMap values = (HashMap) dataSnapshot.getValue();
                        ChatMessage m = new ChatMessage();
                        m.setFrom((String) values.get("from"));
                        m.setContent((String) values.get("content"));
                        m.setTime((Long) values.get("time"));
                        m.setType((String) values.get("type"));
                        m.setName((String) values.get("name"));
                        m.setAvatar((String) values.get("avatar"));
                        messages.add(m);
                        adapter.notifyDataSetChanged();
                        // Scrolling to size - 1 keeps the newest message visible.
                        layoutManager.scrollToPosition(messages.size() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The remaining callbacks do nothing, so the list only grows while the screen is open;
            // onDestroy removes this listener.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @OnClick(R.id.btnSend)
    public void sendMessage(View v) {
        Analytics.getInstance().logEvent(new AnalyticsEvent("chat_room"));
        // The text is checked as typed, so a message made only of spaces counts as non-empty and
        // is sent.
        if (etContent.getText().toString().isEmpty())
            Toast.makeText(this, "Nội dung không được để trống!", Toast.LENGTH_SHORT).show();
        else {
            ChatMessage m = new ChatMessage();
            long time = System.currentTimeMillis();
            m.setType("text");
            m.setContent(etContent.getText().toString());
            // The uid, photo URL and display name all come from the current Firebase user; the
            // avatar is null when the account has no photo URL.
            m.setFrom(FirebaseAuth.getInstance().getCurrentUser().getUid());
            m.setTime(time);
            m.setAvatar(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null
                    ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : null);
            m.setName(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
            HttpClient.getInstance().getReference()
                    .child("/RW5nbGlzaE11c2ljVnVuZ3R1ZGlhQDIwMTU=/chat_room")
                    .push()
                    .setValue(m);
            etContent.setText("");
            // This scrolls to the last message already in the list; the new one arrives later
            // through the listener.
            layoutManager.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpClient.getInstance().getReference()
                .child("/RW5nbGlzaE11c2ljVnVuZ3R1ZGlhQDIwMTU=/chat_room")
                .limitToLast(300).removeEventListener(chatListener);
    }
}
