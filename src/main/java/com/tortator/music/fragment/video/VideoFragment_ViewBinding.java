/*
 * Connects VideoFragment to its inflated layout. The constructor first fills the fragment's view
 * fields: a toolbar, an image slider, a swipe-refresh layout, a native ad view and mostly a
 * LinearLayout and RecyclerView pair for each content section. It then attaches a debounced click
 * listener to the search icon and to each section's more control, and each listener calls a
 * no-argument method on the fragment. Every lookup is required, so a layout that lacks any of
 * these ids makes construction throw at that lookup and leaves later fields unset.
 */
package com.tortator.music.fragment.video;

import android.view.View;
import android.widget.LinearLayout;

import android.support.v7.widget.Toolbar;
import android.support.v7.widget.RecyclerView;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.tortator.music.R;
import com.tortator.music.view.slider.SliderLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoFragment_ViewBinding implements Unbinder {
    /**
     * These sixteen fields hold the views that get click listeners: one for search and fifteen for
     * the sections' more controls.
     */
    public View searchView;
    public View moreCategoryView;
    public View moreTopViewsView;
    public View moreFavoriteView;
    public View moreMotivationView;
    public View moreEducationView;
    public View moreMovieView;
    public View moreTedView;
    public View moreTravelView;
    public View moreFashionView;
    public View moreKidsView;
    public View moreVlogView;
    public View moreCartoonView;
    public View moreGameView;
    public View moreFoodsView;
    public View moreMusicView;

    /**
     * target is captured by each anonymous listener below.
     */
    public VideoFragment_ViewBinding(final VideoFragment target, View source) {
        View view;
        // Fields are assigned straight into the target, so VideoFragment's bound fields must stay
        // accessible from this package.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Several ids differ from their field names: rvTopViews feeds rvTopView, and llTopMovie,
        // llTEDs and llVLOG feed llMovie, llTed and llVlog; renaming either side must keep these
        // pairs in step.
        target.rvTopView = Utils.findRequiredViewAsType(source, R.id.rvTopViews, "field 'rvTopView'", RecyclerView.class);
        target.rvFavorite = Utils.findRequiredViewAsType(source, R.id.rvFavorite, "field 'rvFavorite'", RecyclerView.class);
        // imageSlider uses the app's own SliderLayout and swipeRefresh the support library
        // SwipeRefreshLayout; each cast checks the type, so changing a view's class in the layout
        // breaks construction here.
        target.imageSlider = Utils.findRequiredViewAsType(source, R.id.imageSlider, "field 'imageSlider'", SliderLayout.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        // The now-playing pair is bound like the other sections but gets no more control below.
        target.rvNowPlay = Utils.findRequiredViewAsType(source, R.id.rvNowPlay, "field 'rvNowPlay'", RecyclerView.class);
        target.llNowPlay = Utils.findRequiredViewAsType(source, R.id.llNowPlay, "field 'llNowPlay'", LinearLayout.class);
        target.llTopViews = Utils.findRequiredViewAsType(source, R.id.llTopViews, "field 'llTopViews'", LinearLayout.class);
        // The favorites container comes from llTopFavorite, while its list is rvFavorite and its
        // control moreFavorite.
        target.llTopFavorite = Utils.findRequiredViewAsType(source, R.id.llTopFavorite, "field 'llTopFavorite'", LinearLayout.class);
        // Category has its own list and container like the themed sections below, and its more
        // control is the first listener wired after search.
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
        target.llCategory = Utils.findRequiredViewAsType(source, R.id.llCategory, "field 'llCategory'", LinearLayout.class);
        target.llMotivation = Utils.findRequiredViewAsType(source, R.id.llMotivation, "field 'llMotivation'", LinearLayout.class);
        target.rvMotivation = Utils.findRequiredViewAsType(source, R.id.rvMotivation, "field 'rvMotivation'", RecyclerView.class);
        target.llEducation = Utils.findRequiredViewAsType(source, R.id.llEducation, "field 'llEducation'", LinearLayout.class);
        target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rvEducation, "field 'rvEducation'", RecyclerView.class);
        target.llMovie = Utils.findRequiredViewAsType(source, R.id.llTopMovie, "field 'llMovie'", LinearLayout.class);
        target.rvMovie = Utils.findRequiredViewAsType(source, R.id.rvMovie, "field 'rvMovie'", RecyclerView.class);
        target.llTed = Utils.findRequiredViewAsType(source, R.id.llTEDs, "field 'llTed'", LinearLayout.class);
        target.rvTed = Utils.findRequiredViewAsType(source, R.id.rvTEDs, "field 'rvTed'", RecyclerView.class);
        target.llTravel = Utils.findRequiredViewAsType(source, R.id.llTravel, "field 'llTravel'", LinearLayout.class);
        target.rvTravel = Utils.findRequiredViewAsType(source, R.id.rvTravel, "field 'rvTravel'", RecyclerView.class);
        target.llKids = Utils.findRequiredViewAsType(source, R.id.llKids, "field 'llKids'", LinearLayout.class);
        target.rvKids = Utils.findRequiredViewAsType(source, R.id.rvKids, "field 'rvKids'", RecyclerView.class);
        target.llVlog = Utils.findRequiredViewAsType(source, R.id.llVLOG, "field 'llVlog'", LinearLayout.class);
        target.rvVlog = Utils.findRequiredViewAsType(source, R.id.rvVLOG, "field 'rvVlog'", RecyclerView.class);
        target.llCartoon = Utils.findRequiredViewAsType(source, R.id.llCartoon, "field 'llCartoon'", LinearLayout.class);
        target.rvCartoon = Utils.findRequiredViewAsType(source, R.id.rvCartoon, "field 'rvCartoon'", RecyclerView.class);
        target.llGame = Utils.findRequiredViewAsType(source, R.id.llGame, "field 'llGame'", LinearLayout.class);
        target.rvGame = Utils.findRequiredViewAsType(source, R.id.rvGame, "field 'rvGame'", RecyclerView.class);
        target.llFoods = Utils.findRequiredViewAsType(source, R.id.llFoods, "field 'llFoods'", LinearLayout.class);
        target.rvFoods = Utils.findRequiredViewAsType(source, R.id.rvFoods, "field 'rvFoods'", RecyclerView.class);
        target.llMusic = Utils.findRequiredViewAsType(source, R.id.llMusic, "field 'llMusic'", LinearLayout.class);
        target.rvMusic = Utils.findRequiredViewAsType(source, R.id.rvMusic, "field 'rvMusic'", RecyclerView.class);
        target.llFashion = Utils.findRequiredViewAsType(source, R.id.llFashion, "field 'llFashion'", LinearLayout.class);
        target.rvFashion = Utils.findRequiredViewAsType(source, R.id.rvFashion, "field 'rvFashion'", RecyclerView.class);
        // The nativeAdView field is filled from the unifiedNativeAdView id and typed as
        // NativeAdView from the Google Mobile Ads library.
        target.nativeAdView = Utils.findRequiredViewAsType(source, R.id.unifiedNativeAdView, "field 'nativeAdView'", NativeAdView.class);
        // Unlike the handlers in SearchVideoFragment_ViewBinding, the search handler takes no
        // View, so the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.ivSearch, "method 'clickSearch'");
        searchView = view;
        // Because of the debounce, two quick taps on search call clickSearch only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSearch();
            }
        });
        // Each more control follows the same three steps: a required lookup, storage in its own
        // field and a debounced listener that calls the matching fragment method.
        view = Utils.findRequiredView(source, R.id.moreCategory, "method 'clickMoreCategory'");
        moreCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreCategory();
            }
        });
        // The moreTopViews id calls clickMoreViews, not a method named after the full id.
        view = Utils.findRequiredView(source, R.id.moreTopViews, "method 'clickMoreViews'");
        moreTopViewsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreViews();
            }
        });
        // This control and the ones after it pass a description string naming their handler, which
        // is used only in the error for an absent view.
        view = Utils.findRequiredView(source, R.id.moreFavorite, "method 'clickMoreFavorite'");
        moreFavoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreFavorite();
            }
        });
        view = Utils.findRequiredView(source, R.id.moreMotivation, "method 'clickMoreMotivation'");
        moreMotivationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreMotivation();
            }
        });
        view = Utils.findRequiredView(source, R.id.moreEducation, "method 'clickMoreEducation'");
        moreEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreEducation();
            }
        });
        view = Utils.findRequiredView(source, R.id.moreMovie, "method 'clickMoreMovie'");
        moreMovieView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreMovie();
            }
        });
        // The moreTEDs id maps to clickMoreTed and the moreTedView field, with the case changed.
        view = Utils.findRequiredView(source, R.id.moreTEDs, "method 'clickMoreTed'");
        moreTedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreTed();
            }
        });
        view = Utils.findRequiredView(source, R.id.moreTravel, "method 'clickMoreTravel'");
        moreTravelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreTravel();
            }
        });
        // Fashion's control is wired between travel and kids, although its fields were bound last;
        // the order does not matter because each lookup stands alone.
        view = Utils.findRequiredView(source, R.id.moreFashion, "method 'clickMoreFashion'");
        moreFashionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreFashion();
            }
        });
        view = Utils.findRequiredView(source, R.id.moreKids, "method 'clickMoreKids'");
        moreKidsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreKids();
            }
        });
        // moreVLOG calls clickMoreVLOG, while its field keeps the moreVlogView spelling.
        view = Utils.findRequiredView(source, R.id.moreVLOG, "method 'clickMoreVLOG'");
        moreVlogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreVLOG();
            }
        });
        view = Utils.findRequiredView(source, R.id.moreCartoon, "method 'clickMoreCartoon'");
        moreCartoonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreCartoon();
            }
        });
        view = Utils.findRequiredView(source, R.id.moreGame, "method 'clickMoreGame'");
        moreGameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreGame();
            }
        });
        view = Utils.findRequiredView(source, R.id.moreFoods, "method 'clickMoreFoods'");
        moreFoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreFoods();
            }
        });
        // The music control is the last binding; once it is set, every field and listener on the
        // target has been assigned.
        view = Utils.findRequiredView(source, R.id.moreMusic, "method 'clickMoreMusic'");
        moreMusicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMoreMusic();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
