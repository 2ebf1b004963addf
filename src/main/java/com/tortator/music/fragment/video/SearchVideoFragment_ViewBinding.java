/*
 * Connects SearchVideoFragment to its inflated layout. The constructor finds each required view by
 * id, casts it and stores it in the fragment's matching field. It also attaches click listeners
 * that call clickCloseSearch and clickBack. ButterKnife.bind in the fragment's onCreateView
 * creates this object, so every field is set before initViews runs.
 */
package com.tortator.music.fragment.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.tortator.music.view.FlowLayout;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchVideoFragment_ViewBinding implements Unbinder {
    /**
     * These fields keep the two views that get click listeners here.
     */
    public View closeSearchView;
    public View backView;

    public SearchVideoFragment_ViewBinding(final SearchVideoFragment target, View source) {
        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // ivCloseSearch is looked up once and serves both the field and the listener; the
        // description string appears in the exception ButterKnife throws when a required view is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.ivCloseSearch, "field 'ivCloseSearch' and method 'clickCloseSearch'");
        target.ivCloseSearch = Utils.castView(view, R.id.ivCloseSearch, "field 'ivCloseSearch'", ImageView.class);
        closeSearchView = view;
        // DebouncingOnClickListener ignores clicks until the main thread re-enables it after the
        // previous one, so a quick double tap runs clickCloseSearch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCloseSearch(v);
            }
        });
        target.rvSong = Utils.findRequiredViewAsType(source, R.id.rvSong, "field 'rvSong'", RecyclerView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        target.aviLoading = Utils.findRequiredViewAsType(source, R.id.aviLoading, "field 'aviLoading'", AVLoadingIndicatorView.class);
        target.flKeyword = Utils.findRequiredViewAsType(source, R.id.flKeyword, "field 'flKeyword'", FlowLayout.class);
        target.llKeyword = Utils.findRequiredViewAsType(source, R.id.llKeyword, "field 'llKeyword'", LinearLayout.class);
        target.tvMsgKey = Utils.findRequiredViewAsType(source, R.id.tvMsgKey, "field 'tvMsgKey'", TextView.class);
        target.rlAds = Utils.findRequiredViewAsType(source, R.id.rlAds, "field 'rlAds'", RelativeLayout.class);
        // ivBack has no field in the fragment; only its listener is bound, and it passes the
        // clicked view to clickBack.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
