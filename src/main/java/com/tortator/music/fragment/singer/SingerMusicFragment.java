/*
 * Lists the songs of one singer and opens a ScheduleFragment for a tapped song. The Singer arrives
 * as a Parcelable argument read in onCreate, and onCreateView binds the views and builds the
 * adapter over the songs list. onLazyInitView shows the loading dialog and requests the first page
 * by the singer's name. onArrayResponse parses the reply into Song objects, decodes their text
 * fields and appends them to songs, then shows tvMsg for an empty list or shows the list.
 * AppUtils.setKeyboardVisible is called with 0 on a song tap and whenever the fragment becomes
 * invisible.
 */
package com.tortator.music.fragment.singer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.fragment.learnv2.ScheduleFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.BaseFragment;
import unnamed.AppUtils;
import unnamed.MediaAdapter;
import unnamed.FragmentEvent;
import unnamed.Singer;
import unnamed.Song;
import unnamed.ErrorResponse;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class SingerMusicFragment extends BaseFragment {
    public final String TAG = SingerMusicFragment.class.getSimpleName();
    @BindView(R.id.tvMsg)
    public TextView tvMsg;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.rvSong)
    public RecyclerView rvSong;

    public MediaAdapter songAdapter;
    /**
     * Only page 0 with 40 items is requested, and nothing in this class advances page.
     */
    public int page = 0, pageSize = 40;
    /**
     * Shared with songAdapter from initViews. onArrayResponse appends to it in place and then
     * notifies the adapter.
     */
    public List<Object> songs = new ArrayList<>();
    private List<Song> songSelections = new ArrayList<>();
    public Singer singer;

    public SingerMusicFragment() {
    }

    public static SingerMusicFragment newInstance(Singer singer) {
        Bundle args = new Bundle();
        // The key "singer" must match the one read back in onCreate.
        args.putParcelable("singer", singer);
        SingerMusicFragment fragment = new SingerMusicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The singer argument is required, because initViews and onLazyInitView both call
     * singer.getName(). Only newInstance puts it in the Bundle.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        singer = getArguments().getParcelable("singer");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_singer_music, container, false);
        ButterKnife.bind(this, view);
        // initViews dereferences singer, so onCreate must already have read the argument. The
        // fragment lifecycle runs onCreate before onCreateView.
        initViews();
        return view;
    }

    public final void initViews() {
        tvTitle.setText(singer.getName());
        songAdapter = new MediaAdapter(context, songs);
        songAdapter.setOnItemClickListener((list, position) -> {
            onSongClick(list, position);
        });
        rvSong.setLayoutManager(new LinearLayoutManager(context));
        rvSong.setAdapter(songAdapter);
    }

    /**
     * position indexes songs rather than the list passed in. Entries that are not Song are
     * ignored.
     */
    private void onSongClick(List<?> list, int position) {
        AppUtils.setKeyboardVisible(context, 0);
        Object object = songs.get(position);
        if (object instanceof Song) {
            Song song = (Song) object;
            EventBus.getDefault().post(new FragmentEvent(ScheduleFragment.newInstance(song)));
        }
    }


    @OnClick(R.id.ivBack)
    public void clickBack() {
        pop();
    }

    @Override
    public void onError(ErrorResponse error, int requestCode) {
        super.onError(error, requestCode);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        AppUtils.setKeyboardVisible(context, 0);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadingDialog.show();
        // Sends page and pageSize as they stand, 0 and 40 here, with the singer's name. execute
        // uses this fragment as the callback, so results come back through onArrayResponse or
        // onError.
        apiClient.requestSongs(7, singer.getName(), page, pageSize);
        apiClient.execute(this);
    }

    @Override
    public void onArrayResponse(JSONArray response, int requestCode) {
        super.onArrayResponse(response, requestCode);
        try {
            List<Song> items = (new Gson()).fromJson(response.toString(),
                    (new TypeToken<List<Song>>() {
                    }).getType());
            // Items are appended to songs without clearing it first. videoId, title and desc each
            // pass through AppUtils.decode before the item is added.
            for (Song item : items) {
                item.setVideoId(AppUtils.decode(item.getVideoId()));
                item.setTitle(AppUtils.decode(item.getTitle()));
                item.setDesc(AppUtils.decode(item.getDesc()));
                songs.add(item);
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        // This check is reached even after a parse failure, because the catch only logs. With
        // songs still empty, only tvMsg is shown, rvSong's visibility is left as it was and the
        // adapter is not notified.
        if (songs.size() == 0)
            tvMsg.setVisibility(View.VISIBLE);
        else {
            tvMsg.setVisibility(View.GONE);
            rvSong.setVisibility(View.VISIBLE);
            songAdapter.notifyDataSetChanged();
        }
    }
}
