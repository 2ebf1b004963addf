/*
 * Connects the fill-word screen's layout to FillWordFragment. The constructor looks up each view
 * by id in the given root view and stores it in the matching fragment field with its expected
 * widget type. For ten of those views it also attaches a click listener that calls a fragment
 * method. Each listener is a small nested class that holds the fragment and extends butterknife's
 * DebouncingOnClickListener. The views that get a listener are also kept in this object's own
 * fields. All the binding work is done in the constructor, and unbind does nothing here.
 */
package com.tortator.music.fragment.learnv2.step2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.tortator.music.view.youtube.player.views.YouTubePlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class FillWordFragment_ViewBinding implements Unbinder {
    /**
     * Each field of this kind keeps a view that got a click listener in the constructor. For the
     * banner, play and back views this is the only reference kept, because the fragment has no
     * field for them.
     */
    public View llBannerView;

    public View ivLeftView;

    public View ivRightView;

    public View ivFavoriteView;

    public View tvLangView;

    public View tbRepeatView;

    public View ivSubtitleView;

    public View tvSpeedView;

    public View ivPlayView;

    public View ivBackView;

    /**
     * Every nested listener below follows the same pattern. It captures the fragment when it is
     * created, and butterknife's DebouncingOnClickListener routes onClick to doClick, which drops
     * a click that comes too soon after another. doClick then calls one fragment method. This one
     * calls clickLeft, and the others call clickRight, clickFavorite, clickLangs, clickRepeat,
     * clickSubtitle, clickSpeed, click, clickPlay and clickBack, in the order they are declared.
     */
    public class LeftClickAction extends DebouncingOnClickListener {

        final FillWordFragment fragment;

        public LeftClickAction(FillWordFragment fillWordFragment) {
            this.fragment = fillWordFragment;
        }

        @Override
        public void doClick(View view) {
            this.fragment.clickLeft();
        }
    }

    public class RightClickAction extends DebouncingOnClickListener {

        final FillWordFragment fragment;

        public RightClickAction(FillWordFragment fillWordFragment) {
            this.fragment = fillWordFragment;
        }

        @Override
        public void doClick(View view) {
            this.fragment.clickRight();
        }
    }

    public class FavoriteClickAction extends DebouncingOnClickListener {

        final FillWordFragment fragment;

        public FavoriteClickAction(FillWordFragment fillWordFragment) {
            this.fragment = fillWordFragment;
        }

        @Override
        public void doClick(View view) {
            this.fragment.clickFavorite();
        }
    }

    public class LangsClickAction extends DebouncingOnClickListener {

        final FillWordFragment fragment;

        public LangsClickAction(FillWordFragment fillWordFragment) {
            this.fragment = fillWordFragment;
        }

        @Override
        public void doClick(View view) {
            this.fragment.clickLangs();
        }
    }

    public class RepeatClickAction extends DebouncingOnClickListener {

        final FillWordFragment fragment;

        public RepeatClickAction(FillWordFragment fillWordFragment) {
            this.fragment = fillWordFragment;
        }

        @Override
        public void doClick(View view) {
            this.fragment.clickRepeat();
        }
    }

    public class SubtitleClickAction extends DebouncingOnClickListener {

        final FillWordFragment fragment;

        public SubtitleClickAction(FillWordFragment fillWordFragment) {
            this.fragment = fillWordFragment;
        }

        @Override
        public void doClick(View view) {
            this.fragment.clickSubtitle();
        }
    }

    public class SpeedClickAction extends DebouncingOnClickListener {

        final FillWordFragment fragment;

        public SpeedClickAction(FillWordFragment fillWordFragment) {
            this.fragment = fillWordFragment;
        }

        @Override
        public void doClick(View view) {
            this.fragment.clickSpeed();
        }
    }

    /**
     * The banner listener calls the fragment's plain click() method and not a clickBanner-style
     * method, so keep the fragment method of that name when renaming things.
     */
    public class BannerClickAction extends DebouncingOnClickListener {

        final FillWordFragment fragment;

        public BannerClickAction(FillWordFragment fillWordFragment) {
            this.fragment = fillWordFragment;
        }

        @Override
        public void doClick(View view) {
            this.fragment.click();
        }
    }

    public class PlayClickAction extends DebouncingOnClickListener {

        final FillWordFragment fragment;

        public PlayClickAction(FillWordFragment fillWordFragment) {
            this.fragment = fillWordFragment;
        }

        @Override
        public void doClick(View view) {
            this.fragment.clickPlay();
        }
    }

    public class BackClickAction extends DebouncingOnClickListener {

        final FillWordFragment fragment;

        public BackClickAction(FillWordFragment fillWordFragment) {
            this.fragment = fillWordFragment;
        }

        @Override
        public void doClick(View view) {
            this.fragment.clickBack();
        }
    }

    /**
     * Runs once for each inflated layout. Every lookup searches by id inside view, and the quoted
     * text names the fragment field and/or method that the id is bound to. The order of the steps
     * only matters within one view: it is found, cast and stored, and only then gets its listener.
     */
    public FillWordFragment_ViewBinding(FillWordFragment fillWordFragment, View view) {
        View backView;
        View bannerView;
        View playView;
        // Views that only need a field are found and typed in a single call, and they get no
        // listener.
        fillWordFragment.pbSeekbar = ViewFinder.findRequiredViewAsType(view, R.id.pbSeekbar, "field 'pbSeekbar'", ProgressBar.class);
        fillWordFragment.tvSubEn = ViewFinder.findRequiredViewAsType(view, R.id.tvSubEn, "field 'tvSubEn'", TextView.class);
        fillWordFragment.tvSubVi = ViewFinder.findRequiredViewAsType(view, R.id.tvSubVi, "field 'tvSubVi'", TextView.class);
        fillWordFragment.tvPronounce = ViewFinder.findRequiredViewAsType(view, R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
        // Clickable views with a field take two steps. A plain View is found first, so that the
        // same reference can be cast into the fragment field, kept in this binding, and given the
        // listener.
        View leftView = ViewFinder.findRequiredView(view, R.id.ivLeft, "field 'ivLeft' and method 'clickLeft'");
        fillWordFragment.ivLeft = ViewFinder.castView(leftView, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = leftView;
        leftView.setOnClickListener(new LeftClickAction(fillWordFragment));
        View rightView = ViewFinder.findRequiredView(view, R.id.ivRight, "field 'ivRight' and method 'clickRight'");
        fillWordFragment.ivRight = ViewFinder.castView(rightView, R.id.ivRight, "field 'ivRight'", ImageView.class);
        this.ivRightView = rightView;
        rightView.setOnClickListener(new RightClickAction(fillWordFragment));
        fillWordFragment.rlHeader = ViewFinder.findRequiredViewAsType(view, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        fillWordFragment.aviLoading = ViewFinder.findRequiredViewAsType(view, R.id.aviLoading, "field 'aviLoading'", AVLoadingIndicatorView.class);
        fillWordFragment.rlRoot = ViewFinder.findRequiredViewAsType(view, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
        fillWordFragment.tvTitle = ViewFinder.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        View favoriteView = ViewFinder.findRequiredView(view, R.id.ivFavorite, "field 'ivFavorite' and method 'clickFavorite'");
        fillWordFragment.ivFavorite = ViewFinder.castView(favoriteView, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
        this.ivFavoriteView = favoriteView;
        favoriteView.setOnClickListener(new FavoriteClickAction(fillWordFragment));
        View langView = ViewFinder.findRequiredView(view, R.id.tvLang, "field 'tvLang' and method 'clickLangs'");
        fillWordFragment.tvLang = ViewFinder.castView(langView, R.id.tvLang, "field 'tvLang'", TextView.class);
        this.tvLangView = langView;
        langView.setOnClickListener(new LangsClickAction(fillWordFragment));
        View repeatView = ViewFinder.findRequiredView(view, R.id.tbRepeat, "field 'tbRepeat' and method 'clickRepeat'");
        // tbRepeat is cast to ImageView, not ToggleButton, so the layout must hold an ImageView at
        // this id. A change to the field type has to change this class argument too.
        fillWordFragment.tbRepeat = ViewFinder.castView(repeatView, R.id.tbRepeat, "field 'tbRepeat'", ImageView.class);
        this.tbRepeatView = repeatView;
        repeatView.setOnClickListener(new RepeatClickAction(fillWordFragment));
        // tbPlay is bound only as a ToggleButton field and gets no listener here. Play clicks
        // reach the fragment through ivPlay further down.
        fillWordFragment.tbPlay = ViewFinder.findRequiredViewAsType(view, R.id.tbPlay, "field 'tbPlay'", ToggleButton.class);
        View subtitleView = ViewFinder.findRequiredView(view, R.id.ivSubtitle, "field 'ivSubtitle' and method 'clickSubtitle'");
        fillWordFragment.ivSubtitle = ViewFinder.castView(subtitleView, R.id.ivSubtitle, "field 'ivSubtitle'", ImageView.class);
        this.ivSubtitleView = subtitleView;
        subtitleView.setOnClickListener(new SubtitleClickAction(fillWordFragment));
        fillWordFragment.youtubePlayerView = ViewFinder.findRequiredViewAsType(view, R.id.youtubePlayerView, "field 'youtubePlayerView'", YouTubePlayerView.class);
        View speedView = ViewFinder.findRequiredView(view, R.id.tvSpeed, "field 'tvSpeed' and method 'clickSpeed'");
        fillWordFragment.tvSpeed = ViewFinder.castView(speedView, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
        this.tvSpeedView = speedView;
        speedView.setOnClickListener(new SpeedClickAction(fillWordFragment));
        fillWordFragment.rlAds = ViewFinder.findRequiredViewAsType(view, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
        // The banner, play and back views have no fragment field, so they are found as plain Views
        // and only their listeners are attached.
        bannerView = ViewFinder.findRequiredView(view, R.id.llBanner, "method 'click'");
        this.llBannerView = bannerView;
        bannerView.setOnClickListener(new BannerClickAction(fillWordFragment));
        playView = ViewFinder.findRequiredView(view, R.id.ivPlay, "method 'clickPlay'");
        this.ivPlayView = playView;
        playView.setOnClickListener(new PlayClickAction(fillWordFragment));
        backView = ViewFinder.findRequiredView(view, R.id.ivBack, "method 'clickBack'");
        this.ivBackView = backView;
        backView.setOnClickListener(new BackClickAction(fillWordFragment));
    }

    @Override
    public void unbind() {
    }
}
