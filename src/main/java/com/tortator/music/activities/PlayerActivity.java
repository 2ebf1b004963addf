/*
 * Hosts one PlayerFragment as the root of activity_main's fl_container and passes on to it
 * whatever reaches the activity. Each click method looks the fragment up again with findFragment
 * and hands it the same View. While the activity is resumed it is registered on the default
 * EventBus, and a posted FragmentEvent is started on top of the player. Registering in onResume
 * and unregistering in onPause keep the two calls paired, so events posted while the activity is
 * in the background are not delivered here.
 */
package com.tortator.music.activities;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdView;
import com.tortator.music.R;
import com.tortator.music.fragment.library.PlayerFragment;
import com.tortator.music.player.PlayerControlView;
import com.tortator.music.player.PlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import me.yokeyword.fragmentation.SupportActivity;
import unnamed.FragmentEvent;

/**
 * Opens the player for the song of a push notification (extra "data": Bundle with "music"). The
 * screen is PlayerFragment; the views and clicks PlayerActivity_ViewBinding names are its, and
 * the clicks go on to it.
 */
public class PlayerActivity extends SupportActivity {
    AVLoadingIndicatorView aviLoading;
    Toolbar toolbar;
    PlayerView playerView;
    PlayerControlView playerControlView;
    RecyclerView rvLyric;
    RecyclerView rvFindWord;
    TextView tvTitle;
    ImageView ivFavorite;
    RelativeLayout rlVocabulary;
    TextView tvWord;
    TextView tvLang;
    ImageView ivPlay;
    ImageView tbRepeat;
    ToggleButton tbPlay;
    ImageView ivLearn;
    LinearLayout llA;
    LinearLayout llB;
    LinearLayout llC;
    LinearLayout llD;
    TextView tvA;
    TextView tvB;
    TextView tvC;
    TextView tvD;
    RelativeLayout rlAnswer;
    AdView admobBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The null check keeps a restored activity from stacking a second player: after recreation
        // the fragment manager already holds the old PlayerFragment, so a new one is built from
        // the intent only on a fresh start.
        if (player() == null) {
            // PlayerFragment.newInstance keeps the song as the fragment's argument, which survives
            // recreation, so the intent is read only here.
            loadRootFragment(R.id.fl_container, PlayerFragment.newInstance(getIntent().getBundleExtra("data").getParcelable("music")));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        // Mirrors the registration in onResume; EventBus throws if an already registered
        // subscriber registers again, so each resume needs this matching unregister.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /** Opens on top of the player what it posts (the song's vocabulary). */
    @Subscribe
    public void onFragmentEvent(FragmentEvent event) {
        // Starting from the player puts the posted fragment in the player's stack; this needs a
        // loaded player, as findFragment returns null when none is attached.
        player().start(event.fragment);
    }

    /**
     * Looked up on every call rather than cached, so after a recreation the relays below reach the
     * restored instance.
     */
    private PlayerFragment player() {
        return findFragment(PlayerFragment.class);
    }

    /**
     * This and each click method below forward the clicked view to the PlayerFragment method of
     * the same name.
     */
    void clickFavorite(View view) {
        player().clickFavorite(view);
    }

    void clickLangs(View view) {
        player().clickLangs(view);
    }

    void clickPlay(View view) {
        player().clickPlay(view);
    }

    void clickRepeat(View view) {
        player().clickRepeat(view);
    }

    void clickLearn(View view) {
        player().clickLearn(view);
    }

    void clickA(View view) {
        player().clickA(view);
    }

    void clickB(View view) {
        player().clickB(view);
    }

    void clickC(View view) {
        player().clickC(view);
    }

    void clickD(View view) {
        player().clickD(view);
    }

    void clickVoca(View view) {
        player().clickVoca(view);
    }
}
