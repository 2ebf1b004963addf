/*
 * Wires a PlayerActivity to its inflated layout. The constructor looks up each view by resource id
 * in the source view and stores it in a matching field of the activity. For clickable views it
 * also attaches a listener that forwards the click to a handler method on the activity. All fields
 * are filled in one pass at construction, so the source view must already hold the full layout
 * when it runs. unbind later drops the reference to the activity.
 */
package com.tortator.music.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.tortator.music.player.PlayerControlView;
import com.tortator.music.player.PlayerView;
import com.google.android.gms.ads.AdView;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class PlayerActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled and whose click handlers are called. unbind sets it to
     * null, and that null is how a second unbind is detected.
     */
    private PlayerActivity target;

    /**
     * Views that received a click listener, one per handler method. ivVoca's view is kept here
     * even though the activity has no field for it.
     */
    private View viewIvFavorite;
    private View viewTvLang;
    private View viewIvPlay;
    private View viewTbRepeat;
    private View viewIvLearn;
    private View viewLlA;
    private View viewLlB;
    private View viewLlC;
    private View viewLlD;
    private View viewIvVoca;

    /**
     * Binds every view in one pass. The description strings passed to ViewFinder name the field
     * and, for clickable views, the handler method, so a lookup problem can be traced to the
     * member it was meant for.
     */
    public PlayerActivity_ViewBinding(final PlayerActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each view that needs both a field and a listener, so the
        // one looked-up instance is cast, stored and given its listener.
        View view;
        target.aviLoading = ViewFinder.findRequiredViewAsType(source, R.id.aviLoading, "field 'aviLoading'", AVLoadingIndicatorView.class);
        target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.playerView = ViewFinder.findRequiredViewAsType(source, R.id.view_player_web_view, "field 'playerView'", PlayerView.class);
        target.playerControlView = ViewFinder.findRequiredViewAsType(source, R.id.player_control_view, "field 'playerControlView'", PlayerControlView.class);
        target.rvLyric = ViewFinder.findRequiredViewAsType(source, R.id.rvLyric, "field 'rvLyric'", RecyclerView.class);
        target.rvFindWord = ViewFinder.findRequiredViewAsType(source, R.id.rvFindWord, "field 'rvFindWord'", RecyclerView.class);
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Clickable views are found once as a plain View and then cast to the field type, so the
        // activity field and the listener refer to the same instance.
        view = ViewFinder.findRequiredView(source, R.id.ivFavorite, "field 'ivFavorite' and method 'clickFavorite'");
        target.ivFavorite = ViewFinder.castView(view, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
        viewIvFavorite = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
        // itself on the main thread, so a quick double tap calls clickFavorite once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed unchanged to the activity's handler, so the handler
                // can tell which view fired.
                target.clickFavorite(v);
            }
        });
        target.rlVocabulary = ViewFinder.findRequiredViewAsType(source, R.id.rlVocabulary, "field 'rlVocabulary'", RelativeLayout.class);
        target.tvWord = ViewFinder.findRequiredViewAsType(source, R.id.tvWord, "field 'tvWord'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.tvLang, "field 'tvLang' and method 'clickLangs'");
        target.tvLang = ViewFinder.castView(view, R.id.tvLang, "field 'tvLang'", TextView.class);
        viewTvLang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLangs(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'clickPlay'");
        target.ivPlay = ViewFinder.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
        viewIvPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPlay(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tbRepeat, "field 'tbRepeat' and method 'clickRepeat'");
        // tbRepeat is cast to ImageView, while tbPlay below is bound as a ToggleButton. The
        // activity's field types must match these casts.
        target.tbRepeat = ViewFinder.castView(view, R.id.tbRepeat, "field 'tbRepeat'", ImageView.class);
        viewTbRepeat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRepeat(v);
            }
        });
        target.tbPlay = ViewFinder.findRequiredViewAsType(source, R.id.tbPlay, "field 'tbPlay'", ToggleButton.class);
        view = ViewFinder.findRequiredView(source, R.id.ivLearn, "field 'ivLearn' and method 'clickLearn'");
        target.ivLearn = ViewFinder.castView(view, R.id.ivLearn, "field 'ivLearn'", ImageView.class);
        viewIvLearn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLearn(v);
            }
        });
        // The four rows llA to llD each get their own listener, calling clickA to clickD. Their
        // text views tvA to tvD are bound further down without listeners.
        view = ViewFinder.findRequiredView(source, R.id.llA, "field 'llA' and method 'clickA'");
        target.llA = ViewFinder.castView(view, R.id.llA, "field 'llA'", LinearLayout.class);
        viewLlA = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickA(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.llB, "field 'llB' and method 'clickB'");
        target.llB = ViewFinder.castView(view, R.id.llB, "field 'llB'", LinearLayout.class);
        viewLlB = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickB(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.llC, "field 'llC' and method 'clickC'");
        target.llC = ViewFinder.castView(view, R.id.llC, "field 'llC'", LinearLayout.class);
        viewLlC = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickC(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.llD, "field 'llD' and method 'clickD'");
        target.llD = ViewFinder.castView(view, R.id.llD, "field 'llD'", LinearLayout.class);
        viewLlD = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickD(v);
            }
        });
        target.tvA = ViewFinder.findRequiredViewAsType(source, R.id.tvA, "field 'tvA'", TextView.class);
        target.tvB = ViewFinder.findRequiredViewAsType(source, R.id.tvB, "field 'tvB'", TextView.class);
        target.tvC = ViewFinder.findRequiredViewAsType(source, R.id.tvC, "field 'tvC'", TextView.class);
        target.tvD = ViewFinder.findRequiredViewAsType(source, R.id.tvD, "field 'tvD'", TextView.class);
        target.rlAnswer = ViewFinder.findRequiredViewAsType(source, R.id.rlAnswer, "field 'rlAnswer'", RelativeLayout.class);
        target.admobBanner = ViewFinder.findRequiredViewAsType(source, R.id.adView, "field 'admobBanner'", AdView.class);
        // ivVoca is bound only for its click. No activity field receives it, so the activity
        // reaches this view only through the argument of clickVoca.
        view = ViewFinder.findRequiredView(source, R.id.ivVoca, "method 'clickVoca'");
        viewIvVoca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickVoca(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws because target is already null. Only the target reference is
        // cleared; the listeners set in the constructor stay on their views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
