/*
 * Wires a VideoPlayerFragment to its inflated layout in one constructor pass. Each listed id is
 * looked up in the source view and cast to the widget type of the matching fragment field, then
 * stored on the fragment. Six of the ids also get a debounced click listener that hands the
 * clicked view to a click method on the fragment. Every field is set before the constructor
 * returns, and unbind leaves both the fields and the listeners in place.
 */
package com.tortator.music.fragment.library;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.tortator.music.player.PlayerControlView;
import com.tortator.music.player.PlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
    /**
     * Holds the view that received the tvLang listener; the sibling view fields below do the same
     * for their ids.
     */
    public View viewTvLang;
    public View viewIvRepeat;
    public View viewIvPlayPause;
    public View viewIvFavorite;
    public View viewIvPhrase;
    public View viewIvBack;

    public VideoPlayerFragment_ViewBinding(final VideoPlayerFragment target, View source) {
        target.rvSub = ViewFinder.findRequiredViewAsType(source, R.id.rvSub, "field 'rvSub'", RecyclerView.class);
        target.aviLoading = ViewFinder.findRequiredViewAsType(source, R.id.aviLoading, "field 'aviLoading'", AVLoadingIndicatorView.class);
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View view;
        // One lookup serves both the field and the listener: the view is found once, cast for
        // tvLang, and the same reference then gets the listener. The text argument names the field
        // and method this id serves.
        view = ViewFinder.findRequiredView(source, R.id.tvLang, "field 'tvLang' and method 'clickLangs'");
        target.tvLang = ViewFinder.castView(view, R.id.tvLang, "field 'tvLang'", TextView.class);
        viewTvLang = view;
        // Butterknife's DebouncingOnClickListener passes a click on to doClick only while its
        // shared enabled flag is set, so a burst of taps in one frame reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view itself is forwarded, so clickLangs receives the tvLang view.
                target.clickLangs(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ivRepeat, "field 'ivRepeat' and method 'clickRepeat'");
        target.ivRepeat = ViewFinder.castView(view, R.id.ivRepeat, "field 'ivRepeat'", ImageView.class);
        viewIvRepeat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRepeat(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ivPlayPause, "field 'ivPlayPause' and method 'clickPlayPause'");
        target.ivPlayPause = ViewFinder.castView(view, R.id.ivPlayPause, "field 'ivPlayPause'", ImageView.class);
        viewIvPlayPause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPlayPause(v);
            }
        });
        target.llVideo = ViewFinder.findRequiredViewAsType(source, R.id.llVideo, "field 'llVideo'", LinearLayout.class);
        // The layout id player_wrap_content is stored in the field rlPlayer, so renaming either
        // one means changing this line.
        target.rlPlayer = ViewFinder.findRequiredViewAsType(source, R.id.player_wrap_content, "field 'rlPlayer'", RelativeLayout.class);
        // Here too the id, view_player_web_view, differs from the field name playerView.
        target.playerView = ViewFinder.findRequiredViewAsType(source, R.id.view_player_web_view, "field 'playerView'", PlayerView.class);
        target.playerControlView = ViewFinder.findRequiredViewAsType(source, R.id.player_control_view, "field 'playerControlView'", PlayerControlView.class);
        view = ViewFinder.findRequiredView(source, R.id.ivFavorite, "field 'ivFavorite' and method 'clickFavorite'");
        target.ivFavorite = ViewFinder.castView(view, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
        viewIvFavorite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickFavorite(v);
            }
        });
        target.rlAds = ViewFinder.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
        // ivPhrase has no field on the fragment; only this listener and viewIvPhrase keep a
        // reference to it.
        view = ViewFinder.findRequiredView(source, R.id.ivPhrase, "method 'clickPhrase'");
        viewIvPhrase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPhrase(v);
            }
        });
        // ivBack is bound the same way as ivPhrase: a listener and no fragment field.
        view = ViewFinder.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack(v);
            }
        });
    }

    /**
     * The listeners set in the constructor stay attached after this call.
     */
    @Override
    public void unbind() {
        // Nothing is released here.
    }
}
