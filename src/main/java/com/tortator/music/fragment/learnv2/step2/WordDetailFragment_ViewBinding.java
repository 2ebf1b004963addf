/*
 * Connects a WordDetailFragment to its inflated layout: the constructor looks up each view id in
 * source through ViewFinder and stores the typed view in the matching fragment field. Views that
 * also respond to taps are found once as a plain View, cast for the fragment field where there is
 * one, and kept in a field of this binding. Each of them gets a butterknife
 * DebouncingOnClickListener whose doClick forwards to one fragment method. unbind has an empty
 * body, so the fragment fields and listeners stay in place after it is called.
 */
package com.tortator.music.fragment.learnv2.step2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.tortator.music.view.FlowLayout;
import com.tortator.music.view.slider.IndicatorView.PageIndicatorView;
import com.tortator.music.view.youtube.player.views.YouTubePlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class WordDetailFragment_ViewBinding implements Unbinder {
    /**
     * Raw views of the clickable controls, each the same object that receives a listener in the
     * constructor; ivLeftView through tvSpeedView are also handed to the fragment as typed fields,
     * while llBannerView, ivPlayView and ivBackView exist only here because the fragment gets no
     * field for them.
     */
    public View ivLeftView;
    public View ivRightView;
    public View ivFavoriteView;
    public View tvLangView;
    public View tbRepeatView;
    public View ivSubtitleView;
    public View tvSpeedView;
    public View llBannerView;
    public View ivPlayView;
    public View ivBackView;

    public WordDetailFragment_ViewBinding(final WordDetailFragment fragment, View source) {
        // Views with no click handler take a single lookup that returns them already typed; the
        // class argument, such as ViewPager here, is the type the fragment field receives.
        fragment.vpDefinition = ViewFinder.findViewAsType(source, R.id.vpDefinition, "field 'vpDefinition'", ViewPager.class);
        fragment.pagerIndicator = ViewFinder.findViewAsType(source, R.id.pagerIndicator, "field 'pagerIndicator'", PageIndicatorView.class);
        fragment.tvWord = ViewFinder.findViewAsType(source, R.id.tvWord, "field 'tvWord'", TextView.class);
        fragment.flPronounce = ViewFinder.findViewAsType(source, R.id.flPronounce, "field 'flPronounce'", FlowLayout.class);
        fragment.pbSeekbar = ViewFinder.findViewAsType(source, R.id.pbSeekbar, "field 'pbSeekbar'", ProgressBar.class);
        fragment.tvSubEn = ViewFinder.findViewAsType(source, R.id.tvSubEn, "field 'tvSubEn'", TextView.class);
        fragment.tvSubVi = ViewFinder.findViewAsType(source, R.id.tvSubVi, "field 'tvSubVi'", TextView.class);
        fragment.tvPronounce = ViewFinder.findViewAsType(source, R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
        // Clickable views with a field take two steps: findView returns the plain View that gets
        // the listener and is kept in ivLeftView, then castView gives the fragment the same object
        // as an ImageView.
        View view = ViewFinder.findView(source, R.id.ivLeft, "field 'ivLeft' and method 'clickLeft'");
        fragment.ivLeft = ViewFinder.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = view;
        // Butterknife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and re-enables it on the next main-thread pass, so a second tap on any of these controls
        // within the same pass is dropped before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.clickLeft();
            }
        });
        view = ViewFinder.findView(source, R.id.ivRight, "field 'ivRight' and method 'clickRight'");
        fragment.ivRight = ViewFinder.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
        this.ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.clickRight();
            }
        });
        fragment.rlHeader = ViewFinder.findViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        fragment.aviLoading = ViewFinder.findViewAsType(source, R.id.aviLoading, "field 'aviLoading'", AVLoadingIndicatorView.class);
        fragment.rlRoot = ViewFinder.findViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
        fragment.tvTitle = ViewFinder.findViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = ViewFinder.findView(source, R.id.ivFavorite, "field 'ivFavorite' and method 'clickFavorite'");
        fragment.ivFavorite = ViewFinder.castView(view, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
        this.ivFavoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.clickFavorite();
            }
        });
        view = ViewFinder.findView(source, R.id.tvLang, "field 'tvLang' and method 'clickLangs'");
        fragment.tvLang = ViewFinder.castView(view, R.id.tvLang, "field 'tvLang'", TextView.class);
        this.tvLangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.clickLangs();
            }
        });
        view = ViewFinder.findView(source, R.id.tbRepeat, "field 'tbRepeat' and method 'clickRepeat'");
        fragment.tbRepeat = ViewFinder.castView(view, R.id.tbRepeat, "field 'tbRepeat'", ImageView.class);
        this.tbRepeatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.clickRepeat();
            }
        });
        // tbPlay is bound as a ToggleButton but gets no listener here; taps on the separate ivPlay
        // view are the ones routed to clickPlay.
        fragment.tbPlay = ViewFinder.findViewAsType(source, R.id.tbPlay, "field 'tbPlay'", ToggleButton.class);
        view = ViewFinder.findView(source, R.id.ivSubtitle, "field 'ivSubtitle' and method 'clickSubtitle'");
        fragment.ivSubtitle = ViewFinder.castView(view, R.id.ivSubtitle, "field 'ivSubtitle'", ImageView.class);
        this.ivSubtitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.clickSubtitle();
            }
        });
        fragment.youtubePlayerView = ViewFinder.findViewAsType(source, R.id.youtubePlayerView, "field 'youtubePlayerView'", YouTubePlayerView.class);
        view = ViewFinder.findView(source, R.id.tvSpeed, "field 'tvSpeed' and method 'clickSpeed'");
        fragment.tvSpeed = ViewFinder.castView(view, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
        this.tvSpeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.clickSpeed();
            }
        });
        fragment.rlAds = ViewFinder.findViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
        // llBanner, ivPlay and ivBack are declared only for a click method, so they are looked up
        // without a cast and stored only in this binding.
        view = ViewFinder.findView(source, R.id.llBanner, "method 'click'");
        this.llBannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.click();
            }
        });
        view = ViewFinder.findView(source, R.id.ivPlay, "method 'clickPlay'");
        this.ivPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.clickPlay();
            }
        });
        view = ViewFinder.findView(source, R.id.ivBack, "method 'clickBack'");
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.clickBack();
            }
        });
    }

    /**
     * Empty: the views stored in the fragment and in this binding, and the listeners set above,
     * are left as they are when unbind is called.
     */
    @Override
    public void unbind() {
    }
}
