/*
 * Shows a live chat room and sends messages to it. When the view is created, it attaches a child
 * listener to the chat_room node under a fixed root key, limited to the last 300 children. Each
 * child that arrives becomes a ChatMessage, is appended to the shared list and is scrolled into
 * view. sendMessage pushes a new message, built from the input and the signed-in Firebase user, to
 * the same node, so it reaches the screen through that listener and is never added to the list
 * directly. onDestroyView detaches the listener.
 */
package com.tortator.music.fragment.chat;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import unnamed.ChatMessage;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.ChatMessageAdapter;
import unnamed.HttpClient;
import unnamed.QuizFragment;

public class ChatRoomFragment extends QuizFragment {


    @BindView(R.id.btnSend)
    ImageButton ibSend;
    @BindView(R.id.editWriteMessage)
    EditText etContent;
    @BindView(R.id.recyclerChat)
    RecyclerView rvChat;
    private ChatMessageAdapter adapter;
    /**
     * Shared with the adapter, so it is changed only by adding and then notifying the adapter, and
     * emptied for each new view, whose listener hears the room again.
     */
    private List<Object> messages = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private ChildEventListener history;

    /**
     * Must run after ButterKnife.bind, because it uses rvChat. Clearing first stops a recreated
     * view from showing old rows on top of the history the new listener replays.
     */
    private void setupChatRoom() {
        messages.clear();
        adapter = new ChatMessageAdapter(context, messages);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvChat.setLayoutManager(layoutManager);
        rvChat.setAdapter(adapter);
        // Firebase calls onChildAdded once for each existing child inside the limit and then once
        // for each new child, so a fresh view refills from the latest 300 messages.
        history = new ChildEventListener() {
            // A message was added to the chat room
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                // A child with no value is skipped and does not stop later children.
                if (dataSnapshot.getValue() != null) {
                    try {
                        // The casts assume the stored shape of a message. Any exception, such as a
                        // ClassCastException from a field stored as another type, is caught and
                        // printed, so only that message is dropped.
                        HashMap map = (HashMap) dataSnapshot.getValue();
                        ChatMessage m = new ChatMessage();
                        m.setFrom((String) map.get("from"));
                        m.setContent((String) map.get("content"));
                        m.setTime((Long) map.get("time"));
                        m.setType((String) map.get("type"));
                        m.setName((String) map.get("name"));
                        m.setAvatar((String) map.get("avatar"));
                        messages.add(m);
                        adapter.notifyDataSetChanged();
                        // The list is scrolled to its last index, so with a single message it
                        // scrolls to position 0.
                        layoutManager.scrollToPosition(messages.size() - 1);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }

            // Changed, removed and moved children and cancellation are ignored, so edited or
            // deleted messages stay as they were first shown.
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
        };
        // limitToLast(300) keeps the 300 children last in key order, and push keys sort in the
        // order they were created.
        HttpClient.getInstance().getReference().child("/RW5nbGlzaE11c2ljVnVuZ3R1ZGlhQDIwMTU=/chat_room")
                .limitToLast(300)
                .addChildEventListener(history);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_room, container, false);
        ButterKnife.bind(this, view);
        setupChatRoom();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches history from a query built with the same path and limit as the one used in
        // setupChatRoom.
        HttpClient.getInstance().getReference().child("/RW5nbGlzaE11c2ljVnVuZ3R1ZGlhQDIwMTU=/chat_room")
                .limitToLast(300)
                .removeEventListener(history);
    }

    @OnClick(R.id.btnSend)
    public void sendMessage(View view) {
        // The event is logged before the empty check, so rejected attempts are counted too.
        Analytics.getInstance().logEvent(new AnalyticsEvent("chat_room"));
        // Only an exactly empty string is rejected; text made only of spaces is still sent.
        if (etContent.getText().toString().isEmpty()) {
            Toast.makeText(context, "Nội dung không được để trống!", Toast.LENGTH_SHORT).show();
            return;
        }
        ChatMessage message = new ChatMessage();
        long time = System.currentTimeMillis();
        message.setType("text");
        message.setContent(etContent.getText().toString());
        // Requires a signed-in user, since getCurrentUser() is used here without a null check.
        message.setFrom(FirebaseAuth.getInstance().getCurrentUser().getUid());
        message.setTime(time);
        // The avatar is null when the account has no photo URL.
        message.setAvatar(FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl() != null
                ? FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl().toString() : null);
        message.setName(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
        // push() creates a new unique child key, so each send adds a message instead of
        // overwriting one.
        HttpClient.getInstance().getReference().child("/RW5nbGlzaE11c2ljVnVuZ3R1ZGlhQDIwMTU=/chat_room")
                .push().setValue(message);
        etContent.setText("");
        // Scrolls to the last message currently in the list.
        layoutManager.scrollToPosition(messages.size() - 1);
    }
}
