/*
 * Shows a paged list of songs for one search type and optional key, fetched through quizState with
 * this fragment as the search callback. The fragment owns the items list the adapter displays.
 * Loading more appends a LoadingItem placeholder and requests the next page, and onSuccess removes
 * the last entry, decodes and appends the new songs, then notifies the adapter. Arguments are read
 * in onCreate, the list is built in onCreateView, and the first page and an interstitial are
 * requested in onLazyInitView. A song tap logs an analytics event and opens the player, either at
 * once or after the loaded interstitial closes.
 */
package com.tortator.music.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.fragment.library.PlayerFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AdConfig;
import unnamed.AppUtils;
import unnamed.Category;
import unnamed.ErrorResponse;
import org.greenrobot.eventbus.EventBus;
import unnamed.FragmentEvent;
import com.google.gson.Gson;
import unnamed.LoadingItem;
import unnamed.QuizFragment;
import unnamed.QuizProgress;
import com.google.gson.reflect.TypeToken;
import unnamed.Song;
import unnamed.VideoListAdapter;

public class CategoryFragment extends QuizFragment implements QuizProgress.SearchCallback {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.rvMusic)
    RecyclerView rvMusic;

    @BindView(R.id.aviLoading)
    AVLoadingIndicatorView aviLoading;

    private VideoListAdapter adapter;

    /**
     * Index of the next page to request; loadPage reads it and then increments it.
     */
    private int page = 0;
    private int pageSize = 20;

    private int type;

    /**
     * Shared by reference with the adapter, so every change here needs notifyDataSetChanged before
     * it shows.
     */
    private List<Object> items = new ArrayList<>();

    private String title;

    private InterstitialAd interstitialAd;

    /**
     * Set on each song tap and read by the interstitial's onAdClosed, which opens the player for
     * it.
     */
    private Song currentSong;

    /**
     * Puts only type and title in the arguments, so loadPage passes a null key unless openCategory
     * adds one.
     */
    public static CategoryFragment newInstance(int type, String title) {

        Bundle args = new Bundle();

        args.putInt("type", type);
        args.putString("title", title);

        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The songs of one genre: its id is the key of the search. */
    public static CategoryFragment openCategory(int type, Category genre) {
        CategoryFragment fragment = newInstance(type, genre.getName());
        // The key goes into the same bundle after setArguments, and loadPage reads it from there.
        fragment.getArguments().putString("key", String.valueOf(genre.getId()));
        return fragment;
    }

    @OnClick(R.id.ivBack)
    public void clickBack(View view) {
        pop();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        aviLoading.show();
        // Cleared before the first page, so the first onSuccess finds nothing to drop as a
        // placeholder.
        items.clear();
        loadInterstitialAd();
        loadPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
        title = getArguments().getString("title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, view);

        setupList();

        return view;
    }

    private void setupList() {
        tvTitle.setText(title);
        adapter = new VideoListAdapter(context, items);
        // The adapter starts in loading mode; onSuccess turns it off once a page comes back with
        // no songs.
        adapter.setLoading(true);

        adapter.setOnVideoClickListener((list, position) -> {
            onItemClick(list, position);
        });

        adapter.setOnLoadMoreListener(() -> {
            showLoadMore();
        });

        rvMusic.setAdapter(adapter);
        rvMusic.setLayoutManager(new LinearLayoutManager(context));
    }

    private void onItemClick(List list, int position) {
        // Taps on anything but a Song, such as the load-more placeholder, are ignored.
        Object object = list.get(position);

        if (object instanceof Song) {
            currentSong = (Song) object;

            Analytics.getInstance().logEvent(new AnalyticsEvent("Click_Song")
                    .putAttribute("songName", currentSong.getTitle()));

            // When the ad is shown, the player opens from onAdClosed instead, so each tap opens it
            // once.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                EventBus.getDefault().post(new FragmentEvent(PlayerFragment.newInstance(currentSong)));
            }
        }
    }

    // Requests the next page of this category, offset by the pages already loaded
    private void loadPage() {
        // The offset uses page before the increment. With pageSize 20, the first call asks for 20
        // from offset 0, and the next asks for 20 from offset 20.
        quizState.search(type, getArguments().getString("key"), page++ * pageSize, pageSize);
        quizState.setSearchCallback(this);
    }

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdConfig.INTERSTITIAL_UNIT_ID);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                EventBus.getDefault().post(new FragmentEvent(PlayerFragment.newInstance(currentSong)));
            }
        });

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("274B9E34B41F1DC621084C85BC519718")
                .build();

        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onError(ErrorResponse errorResponse) {
        // Only the spinner is hidden; items and the adapter are left unchanged.
        aviLoading.hide();
    }

    private void showLoadMore() {
        // The placeholder is added before the request, so the onSuccess that answers it removes it
        // as the last item.
        items.add(new LoadingItem(true));
        loadPage();
    }

    @Override
    public void onSuccess(JSONArray data) {
        try {

            // Drop the trailing load-more placeholder
            if (items.size() > 0) {
                items.remove(items.size() - 1);
            }

            List<Song> videoList = new Gson().fromJson(data.toString(), new TypeToken<List<Song>>() {
            }.getType());

            if (videoList.size() > 0) {
                adapter.setLoading(true);
            } else {
                adapter.setLoading(false);
            }

            for (Song videoItem : videoList) {
                // Id, title and description arrive encoded and are decoded with AppUtils.decode
                // before display.
                videoItem.setVideoId(AppUtils.decode(videoItem.getVideoId()));
                videoItem.setTitle(AppUtils.decode(videoItem.getTitle()));
                videoItem.setDesc(AppUtils.decode(videoItem.getDesc()));
                items.add(videoItem);
            }

            aviLoading.hide();
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            // A parse or decode failure skips the rest, so the spinner stays and the adapter is
            // not notified.
            Log.e("", e.toString());
        }
    }
}
