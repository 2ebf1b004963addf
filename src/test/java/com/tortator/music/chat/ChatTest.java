package com.tortator.music.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.ChatActivity;
import com.tortator.music.activities.MainActivity2;
import com.tortator.music.fragment.chat.ChatRoomFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ChatMessage;
import unnamed.HttpClient;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The database path of the chat room that the tests write to and the chat screens list; it
     * shares its first segment with the users path read in the Google test.
     */
    private static final String ROOM = "/RW5nbGlzaE11c2ljVnVuZ3R1ZGlhQDIwMTU=/chat_room";
    /**
     * The tests expect the signed-in profile to be stored under, and named by, the name of the
     * user running the JVM.
     */
    private static final String ME = System.getProperty("user.name");

    @Before
    public void setUp() throws Exception {
        StandIn.setUp();
    }

    /**
     * Selects every tab whose text is "Trò chuyện"; contentEquals compares against the tab's
     * CharSequence, and idling lets the tab's screen be built.
     */
    private static MainActivity2 openChatTab() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Trò chuyện".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a login button and lets its sign-in screen answer with the given result. */
    private static Intent signIn(MainActivity2 activity, int button, int resultCode) {
        // The click starts the sign-in screen for a result.
        activity.findViewById(button).performClick();
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        // The same intent also sits in the plain started queue; taking it off here means the final
        // getNextStartedActivity sees only what the answer started.
        shadowOf(activity).getNextStartedActivity();
        // Delivers the result to onActivityResult as if the sign-in screen had answered; RESULT_OK
        // comes with an empty Intent, any other code with null data.
        shadowOf(activity).receiveResult(screen.intent, resultCode, resultCode == Activity.RESULT_OK ? new Intent() : null);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ChatActivity openChat() {
        // Facebook sign-in with RESULT_OK, then a ChatActivity built from the intent it started,
        // carrying its extras.
        Intent chat = signIn(openChatTab(), R.id.facebook_login_button, Activity.RESULT_OK);
        return Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
    }

    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.editWriteMessage)).setText(text);
        chat.findViewById(R.id.btnSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a text message straight into the room under a new pushed key, with a sender id other
     * than the signed-in user, so chats show it as another user's row.
     */
    private static void pushFromOtherUser(String text) {
        ChatMessage message = new ChatMessage();
        message.setType("text");
        message.setFrom("other-user");
        message.setName("Other");
        message.setAvatar("");
        message.setContent(text);
        message.setTime(System.currentTimeMillis());
        HttpClient.getInstance().getReference().child(ROOM).push().setValue(message);
    }

    /**
     * Records only the values of added children; the list returned is the one the listener fills,
     * so it can grow after this returns.
     */
    private static List<Object> heard(String path) {
        List<Object> values = new ArrayList<>();
        HttpClient.getInstance().getReference().child(path).addChildEventListener(new ChildEventListener() {
            public void onChildAdded(DataSnapshot snapshot, String previous) {
                values.add(snapshot.getValue());
            }

            public void onChildChanged(DataSnapshot snapshot, String previous) {
            }

            public void onChildRemoved(DataSnapshot snapshot) {
            }

            public void onChildMoved(DataSnapshot snapshot, String previous) {
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        return values;
    }

    @Test
    public void googleSignInSavesTheProfileAndOpensTheChat() {
        Intent chat = signIn(openChatTab(), R.id.google_login_button, Activity.RESULT_OK);

        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The first child heard under this user's node is read as a map, and its name must be the
        // local user name.
        Map<?, ?> profile = (Map<?, ?>) heard("/RW5nbGlzaE11c2ljVnVuZ3R1ZGlhQDIwMTU=/users/" + ME).get(0);
        assertEquals(ME, profile.get("name"));
    }

    @Test
    public void cancelledGoogleSignInStaysOnTheLoginScreen() {
        // A cancelled Google sign-in starts no activity.
        assertNull(signIn(openChatTab(), R.id.google_login_button, Activity.RESULT_CANCELED));
    }

    @Test
    public void facebookSignInOpensTheChatAndASignedInUserGoesStraightThere() {
        Intent chat = signIn(openChatTab(), R.id.facebook_login_button, Activity.RESULT_OK);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());

        // A fresh MainActivity2 opened after a sign-in goes straight to ChatActivity, so the
        // signed-in state outlives the activity that made it.
        MainActivity2 again = openChatTab();
        assertEquals(ChatActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedSignInShowsAMessage() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the sign-in fails even though the sign-in screen answered
        // RESULT_OK.
        shadowOf(network).setActiveNetworkInfo(null);

        assertNull(signIn(openChatTab(), R.id.facebook_login_button, Activity.RESULT_OK));
        assertEquals("Đăng nhập thất bại!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatShowsTheRoomInOwnAndOthersRowsAndSendsToEveryListener() {
        // Pushed before any chat opens, so the room already holds one message when the screens
        // load it.
        pushFromOtherUser("Hello!");
        ChatActivity chat = openChat();
        // A second ChatActivity without extras is another listener on the same room.
        ChatActivity other = Robolectric.buildActivity(ChatActivity.class).setup().get();

        send(chat, "Hi there");

        RecyclerView rvChat = chat.findViewById(R.id.recyclerChat);
        RecyclerView rvOther = other.findViewById(R.id.recyclerChat);
        // Two rows in both chats, the pushed message and the one sent, show that a sent message
        // reaches every open chat.
        assertEquals(2, rvChat.getAdapter().getItemCount());
        assertEquals(2, rvOther.getAdapter().getItemCount());
        // The input box is cleared after a successful send.
        assertEquals("", ((EditText) chat.findViewById(R.id.editWriteMessage)).getText().toString());
        // Measuring and laying out the list creates its row views; until then getChildAt has no
        // rows to return.
        rvChat.measure(0, 0);
        rvChat.layout(0, 0, 480, 800);
        assertEquals("Hello!", ((TextView) rvChat.getChildAt(0).findViewById(R.id.textContent)).getText().toString());
        assertEquals("Hi there", ((TextView) rvChat.getChildAt(1).findViewById(R.id.textContent)).getText().toString());
        // Another user's row (rc_item_message_friend) starts with the avatar, an own row
        // (rc_item_message_user) with the text.
        assertEquals(R.id.ivAvatar, ((ViewGroup) rvChat.getChildAt(0)).getChildAt(0).getId());
        assertEquals(R.id.textContent, ((ViewGroup) rvChat.getChildAt(1)).getChildAt(0).getId());

        Toolbar toolbar = chat.findViewById(R.id.toolbar);
        // The toolbar's back arrow is its ImageButton child; clicking it finishes the chat.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(chat.isFinishing());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        ChatActivity chat = openChat();
        send(chat, "");

        // An empty message only shows this toast, and nothing is added to the list.
        assertEquals("Nội dung không được để trống!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.recyclerChat)).getAdapter().getItemCount());
    }

    /** A closed chat hears the room no more; a chat room whose view is made again lists it once. */
    @Test
    public void aClosedChatOrARemadeChatRoomViewHearsTheRoomOnce() {
        // Steps: push one message, open a chat and destroy it, add a ChatRoomFragment, detach and
        // attach it so its view is made again, then push a second message.
        pushFromOtherUser("Hello!");
        MainActivity2 activity = openChatTab();
        Intent chat = signIn(activity, R.id.facebook_login_button, Activity.RESULT_OK);
        ActivityController<ChatActivity> closed = Robolectric.buildActivity(ChatActivity.class, chat).setup();
        closed.pause().stop().destroy();
        ChatRoomFragment room = new ChatRoomFragment();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // commitNow runs each transaction at once, so the view is destroyed and made again before
        // the next push.
        fragments.beginTransaction().add(android.R.id.content, room).commitNow();
        fragments.beginTransaction().detach(room).commitNow();
        fragments.beginTransaction().attach(room).commitNow();

        pushFromOtherUser("Hi");
        // The destroyed chat still shows one row: it stopped listening and never heard the second
        // message.
        assertEquals(1, ((RecyclerView) closed.get().findViewById(R.id.recyclerChat)).getAdapter().getItemCount());
        // Two rows, not more, show that the remade view lists each message once instead of adding
        // a second listener.
        assertEquals(2, ((RecyclerView) room.getView().findViewById(R.id.recyclerChat)).getAdapter().getItemCount());
    }
}
