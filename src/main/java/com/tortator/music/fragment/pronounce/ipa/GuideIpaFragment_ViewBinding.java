/*
 * Binds GuideIpaFragment to its layout in one constructor pass. Eight ids fill fragment fields,
 * and five ids get debounced listeners that call the fragment's no-argument click methods. btVideo
 * and btIpaRe are looked up once each and serve both as a field and as a listener.
 */
package com.tortator.music.fragment.pronounce.ipa;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.tortator.music.view.youtube.player.views.YouTubePlayerView;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class GuideIpaFragment_ViewBinding implements Unbinder {
    /**
     * Holds the view that received the btVideo listener; the other four view fields do the same
     * for their ids.
     */
    public View viewBtVideo;
    public View viewBtIpaRe;
    public View viewTvPractice;
    public View viewIvReadIpa;
    public View viewIvReadSample;

    public GuideIpaFragment_ViewBinding(GuideIpaFragment target, View source) {
        target.ivThumb = ViewFinder.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
        target.tvDesc = ViewFinder.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        // The layout id youtubePlayerView differs in case from the field youTubePlayerView.
        target.youTubePlayerView = ViewFinder.findRequiredViewAsType(source, R.id.youtubePlayerView, "field 'youTubePlayerView'", YouTubePlayerView.class);
        View view;
        // One lookup gives the view for the btVideo field and for the clickVideo listener.
        view = ViewFinder.findRequiredView(source, R.id.btVideo, "field 'btVideo' and method 'clickVideo'");
        target.btVideo = ViewFinder.castView(view, R.id.btVideo, "field 'btVideo'", Button.class);
        viewBtVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickVideo();
            }
        });
        target.tvIpa = ViewFinder.findRequiredViewAsType(source, R.id.tvIpa, "field 'tvIpa'", TextView.class);
        target.tvWordSample = ViewFinder.findRequiredViewAsType(source, R.id.tvWordSample, "field 'tvWordSample'", TextView.class);
        target.tvPronounce = ViewFinder.findRequiredViewAsType(source, R.id.tvPronounce, "field 'tvPronounce'", TextView.class);
        // btIpaRe is bound the same way, and its listener calls clickIpaRe.
        view = ViewFinder.findRequiredView(source, R.id.btIpaRe, "field 'btIpaRe' and method 'clickIpaRe'");
        target.btIpaRe = ViewFinder.castView(view, R.id.btIpaRe, "field 'btIpaRe'", Button.class);
        viewBtIpaRe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickIpaRe();
            }
        });
        // tvPractice only gets a listener; the fragment keeps no field for it.
        view = ViewFinder.findRequiredView(source, R.id.tvPractice, "method 'clickPractice'");
        viewTvPractice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPractice();
            }
        });
        // ivReadIpa is a listener-only binding that calls clickReadIpa.
        view = ViewFinder.findRequiredView(source, R.id.ivReadIpa, "method 'clickReadIpa'");
        viewIvReadIpa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickReadIpa();
            }
        });
        // ivReadSample is a listener-only binding that calls clickReadSample.
        view = ViewFinder.findRequiredView(source, R.id.ivReadSample, "method 'clickReadSample'");
        viewIvReadSample = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickReadSample();
            }
        });
    }

    @Override
    public void unbind() {
        // Nothing is released here.
    }
}
