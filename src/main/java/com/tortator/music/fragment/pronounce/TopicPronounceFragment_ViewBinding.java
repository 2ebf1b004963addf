/*
 * Binds a TopicPronounceFragment to its layout. The rlIpa and unifiedNativeAdView ids fill
 * fragment fields. The three ids rlIpa, rlFocus and rlSpeaking each get a debounced listener that
 * calls a no-argument click method on the fragment.
 */
package com.tortator.music.fragment.pronounce;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder;

public class TopicPronounceFragment_ViewBinding implements Unbinder {
    public View viewRlIpa;
    public View viewRlFocus;
    public View viewRlSpeaking;

    public TopicPronounceFragment_ViewBinding(TopicPronounceFragment target, View source) {
        View view;
        // rlIpa is found once and used both for the rlIpa field and for the clickIpa listener.
        view = ViewFinder.findRequiredView(source, R.id.rlIpa, "field 'rlIpa' and method 'clickIpa'");
        target.rlIpa = ViewFinder.castView(view, R.id.rlIpa, "field 'rlIpa'", RelativeLayout.class);
        viewRlIpa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickIpa();
            }
        });
        // The layout id unifiedNativeAdView is stored in the field nativeAdView as a NativeAdView.
        target.nativeAdView = ViewFinder.findRequiredViewAsType(source, R.id.unifiedNativeAdView, "field 'nativeAdView'", NativeAdView.class);
        // rlFocus only gets a listener, which calls clickStreesEnglish; the fragment has no field
        // for it.
        view = ViewFinder.findRequiredView(source, R.id.rlFocus, "method 'clickStreesEnglish'");
        viewRlFocus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickStreesEnglish();
            }
        });
        // rlSpeaking likewise gets only a listener, which calls clickSpeaking.
        view = ViewFinder.findRequiredView(source, R.id.rlSpeaking, "method 'clickSpeaking'");
        viewRlSpeaking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSpeaking();
            }
        });
    }

    @Override
    public void unbind() {
        // Nothing is released here.
    }
}
