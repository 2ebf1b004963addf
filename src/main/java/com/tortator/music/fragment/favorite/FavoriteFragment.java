/*
 * Lists favorite songs from favoriteDb, and shows tvMsg instead when there are none. The list
 * reloads whenever a RefreshEvent of type 1 arrives on the EventBus. Choosing a Song shows an
 * interstitial ad if one is loaded and opens MusicPlayerFragment after the ad closes; otherwise
 * the player opens at once. The chosen song is kept in a field so that the ad listener can use it
 * later. onLazyInitView relies on the adapter that onCreateView builds.
 */
package com.tortator.music.fragment.favorite;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;
import com.tortator.music.fragment.library.MusicPlayerFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.BaseExitActivity;
import unnamed.FragmentEvent;
import unnamed.RefreshEvent;
import unnamed.SongListAdapter;
import unnamed.Song;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FavoriteFragment extends BaseExitActivity {

    private final String tag = FavoriteFragment.class.getSimpleName();
    /**
     * Shared with the adapter. Elements that are not a Song are ignored when clicked.
     */
    private List<Object> songs = new ArrayList<>();
    private SongListAdapter adapter;
    @BindView(R.id.rvSong)
    RecyclerView rvSong;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    private int position = 0;
    private InterstitialAd interstitialAd;
    private Song song;

    /**
     * The list argument is unused; the index is read from songs, the list the adapter was given.
     */
    private void onSongSelected(List list, int index) {
        Object element = songs.get(index);
        if (element instanceof Song) {
            // Stored before the ad is shown, because onAdClosed opens the player for this song.
            song = (Song) element;
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                EventBus.getDefault().post(new FragmentEvent(MusicPlayerFragment.newInstance(song)));
            }
        }
    }

    public static FavoriteFragment newInstance() {

        Bundle args = new Bundle();
        FavoriteFragment fragment = new FavoriteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        adapter = new SongListAdapter(context, songs);
        adapter.setOnItemClickListener((list, index) ->
                onSongSelected(list, index));
        rvSong.setLayoutManager(new LinearLayoutManager(context));
        rvSong.setAdapter(adapter);
    }

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdConfig.INTERSTITIAL_UNIT_ID);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // A new ad is requested right away so the next selection can show one, and then
                // the saved song is opened.
                interstitialAd.loadAd(new AdRequest.Builder().build());
                EventBus.getDefault().post(new FragmentEvent(MusicPlayerFragment.newInstance(song)));
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        songs.clear();
        // An empty result shows the message and hides the list; otherwise every favorite is copied
        // in.
        if (favoriteDb.getFavoriteVideos().size() == 0) {
            tvMsg.setVisibility(View.VISIBLE);
            rvSong.setVisibility(View.GONE);
        } else {
            rvSong.setVisibility(View.VISIBLE);
            tvMsg.setVisibility(View.GONE);
            songs.addAll(favoriteDb.getFavoriteVideos());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, view);
        setupRecyclerView();
        loadInterstitialAd();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only type 1 is handled; other event types are ignored.
     */
    @Subscribe
    public void refreshData(RefreshEvent event) {
        if (event.type == 1) {
            songs.clear();
            if (favoriteDb.getFavoriteVideos().size() == 0) {
                tvMsg.setVisibility(View.VISIBLE);
                rvSong.setVisibility(View.GONE);
            } else {
                rvSong.setVisibility(View.VISIBLE);
                tvMsg.setVisibility(View.GONE);
                songs.addAll(favoriteDb.getFavoriteVideos());
            }
            // This runs in both branches, so a list that has just become empty also clears its old
            // rows.
            adapter.notifyDataSetChanged();
        }
    }
}
