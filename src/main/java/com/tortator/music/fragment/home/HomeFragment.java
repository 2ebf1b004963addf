/*
 * Builds the home screen from one payload string. The string comes either from the arguments or
 * from quizState.loadHome, whose success handler stores it. loadData parses it into SongLists,
 * decodes each song, rebuilds the slider, refills the three lists the adapters display, and
 * notifies each adapter. A RefreshEvent of type 0 from the event bus runs loadData again on the
 * stored string. Views and adapters are bound in onCreateView and must exist before onLazyInitView
 * triggers loadData. Every tap stores its song in selectedSong, which the interstitial's close
 * handler reads to open the player.
 */
package com.tortator.music.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.fragment.library.PlayerFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.tortator.music.view.slider.SliderLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AppUtils;
import unnamed.BaseExitActivity;
import unnamed.ErrorResponse;
import org.greenrobot.eventbus.EventBus;
import unnamed.FragmentEvent;
import com.google.gson.Gson;
import unnamed.QuizProgress;
import unnamed.RefreshEvent;
import unnamed.SliderView;
import unnamed.Song;
import unnamed.SongLists;
import org.greenrobot.eventbus.Subscribe;
import com.google.gson.reflect.TypeToken;
import unnamed.VideoHomeAdapter;
import unnamed.VideoListAdapter;

/**
 * Home screen built from one SongLists JSON payload. It holds a slider of hot songs, horizontal
 * top-viewed and favorite rows, and a vertical title list. Every song tap goes through the same
 * interstitial-then-player path.
 */
public class HomeFragment extends BaseExitActivity {

    /**
     * Log tag for loadData's failures.
     */
    private final String TAG = HomeFragment.class.getSimpleName();

    @BindView(R.id.rvTopView)
    RecyclerView rvTopView;

    @BindView(R.id.rvFavorite)
    RecyclerView rvFavorite;

    @BindView(R.id.rvListTitle)
    RecyclerView rvListTitle;

    @BindView(R.id.imageSlider)
    SliderLayout imageSlider;

    private VideoHomeAdapter topViewsAdapter;
    private VideoHomeAdapter favoriteAdapter;
    private VideoListAdapter titleAdapter;

    /**
     * Raw home payload, kept so a refresh can parse it again without a new request.
     */
    private String jsonData;
    private InterstitialAd interstitialAd;
    /**
     * Set by every tap handler and read in onAdClosed, so the player opens the song tapped last.
     */
    private Song selectedSong;

    /**
     * Passed by reference to the adapters in setupAdapters. loadData clears and refills them in
     * place, so the adapters keep seeing the current content.
     */
    private List<Object> topViews = new ArrayList<>();
    private List<Object> favorites = new ArrayList<>();
    private List<Object> titles = new ArrayList<>();

    private String placeholder = "";

    /**
     * data may be null or empty. onLazyInitView then fetches the home payload itself.
     */
    public static HomeFragment newInstance(String data) {

        Bundle args = new Bundle();

        args.putString("data", data);

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Navigation goes through the event bus: each FragmentEvent carries the fragment to show next.
     */
    @OnClick(R.id.llSearch)
    public void clickSearch(View view) {
        EventBus.getDefault().post(new FragmentEvent(SearchFragment.newInstance()));
    }

    @OnClick(R.id.tvMoreMoreView)
    public void clickMoreViews(View view) {
        // Type 2 here and 3 for favorites select what CategoryFragment searches; neither passes a
        // key, so its key stays null.
        EventBus.getDefault().post(new FragmentEvent(CategoryFragment.newInstance(2, "Được nghe nhiều nhất")));
    }

    @OnClick(R.id.tvMoreFavorite)
    public void clickFavorite(View view) {
        EventBus.getDefault().post(new FragmentEvent(CategoryFragment.newInstance(3, "Được yêu thích nhất")));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jsonData = getArguments().getString("data");
        // Registered here and unregistered in onDestroy, so refresh events reach this fragment for
        // its whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // The adapters must exist before loadData notifies them, and the interstitial must exist
        // before any tap.
        setupAdapters();
        loadInterstitialAd();
        return view;
    }

    @Subscribe
    public void refreshData(RefreshEvent event) {
        // Only type 0 is handled; it re-parses the stored jsonData and makes no new request. If no
        // payload is stored yet, Gson returns null for the null string, getListHot throws, and
        // loadData's catch logs it.
        if (event.type == 0) {
            loadData();
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Fetch the home data only when none was passed in
        if (jsonData == null || jsonData.isEmpty()) {
            // The callback is set after the request. Its onError does nothing, so a failed fetch
            // leaves the lists as they were.
            quizState.loadHome();

            quizState.setCallback(new QuizProgress.Callback() {
                @Override
                public void onError(ErrorResponse errorResponse) {

                }

                @Override
                public void onSuccess(JSONObject data) {
                    // Stored before parsing, so later refresh events reuse this payload.
                    jsonData = data.toString();
                    loadData();
                }
            });
        } else {
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setupAdapters() {
        topViewsAdapter = new VideoHomeAdapter(context, topViews);

        topViewsAdapter.setOnItemClickListener((list, position) -> {
            onTopViewClick(list, position);
        });

        rvTopView.setAdapter(topViewsAdapter);
        // The top-viewed and favorite rows scroll horizontally; the title list below them is
        // vertical.
        rvTopView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        favoriteAdapter = new VideoHomeAdapter(context, favorites);

        favoriteAdapter.setOnItemClickListener((list, position) -> {
           onFavoriteClick(list, position);
        });

        rvFavorite.setAdapter(favoriteAdapter);
        rvFavorite.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        titleAdapter = new VideoListAdapter(context, titles);
        titleAdapter.setOnVideoClickListener((list, position) -> {
            onTitleClick(list, position);
        });

        rvListTitle.setAdapter(titleAdapter);
        rvListTitle.setLayoutManager(new LinearLayoutManager(context));
    }

    private void onTopViewClick(List list, int position) {
        // Non-Song entries are ignored; the same ad-or-player choice follows in all four tap
        // handlers.
        Object object = list.get(position);

        if (object instanceof Song) {
            selectedSong = (Song) object;

            Analytics.getInstance().logEvent(new AnalyticsEvent("Click_Song")
                    .putAttribute("songName", selectedSong.getTitle()));

            // A loaded ad is shown and the player then opens from onAdClosed; otherwise the player
            // opens at once.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                EventBus.getDefault().post(new FragmentEvent(PlayerFragment.newInstance(selectedSong)));
            }
        }
    }

    private void onFavoriteClick(List list, int position) {
        Object object = list.get(position);

        if (object instanceof Song) {
            selectedSong = (Song) object;

            Analytics.getInstance().logEvent(new AnalyticsEvent("Click_Song")
                    .putAttribute("songName", selectedSong.getTitle()));

            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                EventBus.getDefault().post(new FragmentEvent(PlayerFragment.newInstance(selectedSong)));
            }
        }
    }

    private void onTitleClick(List list, int position) {
        Object object = list.get(position);

        if (object instanceof Song) {
            selectedSong = (Song) object;

            Analytics.getInstance().logEvent(new AnalyticsEvent("Click_Song")
                    .putAttribute("songName", selectedSong.getTitle()));

            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                EventBus.getDefault().post(new FragmentEvent(PlayerFragment.newInstance(selectedSong)));
            }
        }
    }

    private void loadInterstitialAd() {
        // One interstitial is created per onCreateView and shared by all four tap handlers.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdConfig.INTERSTITIAL_UNIT_ID);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                EventBus.getDefault().post(new FragmentEvent(PlayerFragment.newInstance(selectedSong)));
            }
        });

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("274B9E34B41F1DC621084C85BC519718")
                .build();

        interstitialAd.loadAd(adRequest);
    }

    private void onSliderItemClick(Song videoItem, SliderView sliderView) {
        // videoItem is the decoded Song captured when its slide was built.
        selectedSong = videoItem;

        Analytics.getInstance().logEvent(new AnalyticsEvent("Click_Song")
                .putAttribute("songName", selectedSong.getTitle()));

        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            EventBus.getDefault().post(new FragmentEvent(PlayerFragment.newInstance(selectedSong)));
        }
    }

    private void loadData() {
        try {

            // jsonData is parsed afresh on every call. Decoding therefore never runs twice on the
            // same Song objects.
            SongLists data = new Gson().fromJson(jsonData, new TypeToken<SongLists>() {
            }.getType());

            List<Song> hotList = data.getListHot();

            // Slides are removed first, so a reload does not stack a second copy of each.
            imageSlider.clearSliderViews();

            for (Song videoItem : hotList) {
                videoItem.setVideoId(AppUtils.decode(videoItem.getVideoId()));
                videoItem.setTitle(AppUtils.decode(videoItem.getTitle()));
                videoItem.setDesc(AppUtils.decode(videoItem.getDesc()));

                SliderView sliderView = new SliderView(context);

                // The decode above must run first, since the thumbnail URL is built from the plain
                // video id.
                sliderView.setImageUrl("https://img.youtube.com/vi/" + videoItem.getVideoId() + "/maxresdefault.jpg");
                sliderView.setDescription(videoItem.getTitle() + " - " + videoItem.getDesc());
                // The lambda captures this iteration's song, so each slide opens its own item.
                sliderView.setOnSliderClickListener(slide -> {
                    onSliderItemClick(videoItem, slide);
                });

                imageSlider.addSliderView(sliderView);
            }

            // Reloading must not append the same songs a second time
            topViews.clear();
            favorites.clear();
            titles.clear();

            // Each section decodes id, title and description, appends each song, then notifies its
            // adapter once.
            List<Song> topList = data.getListViews();

            for (Song videoItem : topList) {
                videoItem.setVideoId(AppUtils.decode(videoItem.getVideoId()));
                videoItem.setTitle(AppUtils.decode(videoItem.getTitle()));
                videoItem.setDesc(AppUtils.decode(videoItem.getDesc()));

                topViews.add(videoItem);
            }

            topViewsAdapter.notifyDataSetChanged();

            List<Song> favoriteList = data.getListFavorite();

            for (Song videoItem : favoriteList) {
                videoItem.setVideoId(AppUtils.decode(videoItem.getVideoId()));
                videoItem.setTitle(AppUtils.decode(videoItem.getTitle()));
                videoItem.setDesc(AppUtils.decode(videoItem.getDesc()));

                favorites.add(videoItem);
            }

            favoriteAdapter.notifyDataSetChanged();

            List<Song> titleList = data.getListTitle();

            for (Song videoItem : titleList) {
                videoItem.setVideoId(AppUtils.decode(videoItem.getVideoId()));
                videoItem.setTitle(AppUtils.decode(videoItem.getTitle()));
                videoItem.setDesc(AppUtils.decode(videoItem.getDesc()));

                titles.add(videoItem);
            }

            titleAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            // A failure, such as a list missing from the payload, stops the rest. Sections filled
            // before it keep their new content, and any list already cleared but not yet refilled
            // stays empty.
            Log.e(TAG, e.toString());
        }

    }
}
