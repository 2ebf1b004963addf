package com.tortator.music.fragment.singer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.fragment.learnv2.ScheduleFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.BaseFragment;
import unnamed.DisplayUtils;
import unnamed.MediaAdapter;
import unnamed.FragmentEvent;
import unnamed.Singer;
import unnamed.VideoItem;
import unnamed.eq;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

/**
 * Songs for one singer, requested by the singer's name. A tap opens ScheduleFragment for the
 * chosen song.
 */
public class SingerMusicFragment extends BaseFragment {
    public final String TAG = SingerMusicFragment.class.getSimpleName();
    @BindView(R.id.tvMsg)
    public TextView tvMsg;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.rvSong)
    public RecyclerView rvSong;

    public MediaAdapter songAdapter;
    public int page = 0, pageSize = 40;
    public List<Object> songs = new ArrayList<>();
    private List<VideoItem> songSelections = new ArrayList<>();
    public Singer singer;

    public SingerMusicFragment() {
    }

    public static SingerMusicFragment newInstance(Singer singer) {
        Bundle args = new Bundle();
        args.putParcelable("singer", singer);
        SingerMusicFragment fragment = new SingerMusicFragment();
        fragment.c2(args);
        return fragment;
    }

    /**
     * The singer argument is required, because initViews and x both call singer.getName(). Only
     * newInstance puts it in the Bundle.
     */
    @Override
    public void U0(Bundle savedInstanceState) {
        super.U0(savedInstanceState);
        singer = Q().getParcelable("singer");
    }

    @Override
    public View Y0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_singer_music, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    public final void initViews() {
        tvTitle.setText(singer.getName());
        songAdapter = new MediaAdapter(j0, songs);
        songAdapter.setOnItemClickListener((list, position) -> {
            onSongClick(list, position);
        });
        rvSong.setLayoutManager(new LinearLayoutManager(j0));
        rvSong.setAdapter(songAdapter);
    }

    /**
     * position indexes songs rather than the list passed in. Entries that are not VideoItem are
     * ignored.
     */
    private void onSongClick(List<?> list, int position) {
        DisplayUtils.setState(j0, 0);
        Object object = songs.get(position);
        if (object instanceof VideoItem) {
            VideoItem song = (VideoItem) object;
            EventBus.getDefault().post(new FragmentEvent(ScheduleFragment.newInstance(song)));
        }
    }


    @OnClick(R.id.ivBack)
    public void clickBack() {
        u2();
    }

    @Override
    public void onError(eq error, int requestCode) {
        super.onError(error, requestCode);
    }

    @Override
    public void q() {
        super.q();
        DisplayUtils.setState(j0, 0);
    }

    @Override
    public void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        loadingDialog.show();
        apiClient.requestSongs(7, singer.getName(), page, pageSize);
        apiClient.execute(this);
    }

    @Override
    public void onArrayResponse(JSONArray response, int requestCode) {
        super.onArrayResponse(response, requestCode);
        try {
            List<VideoItem> items = (new Gson()).fromJson(response.toString(),
                    (new TypeToken<List<VideoItem>>() {
                    }).e());
            // Items are appended to songs without clearing it first. videoId, title and desc each
            // pass through DisplayUtils.decode before the item is added.
            for (VideoItem item : items) {
                item.setVideoId(DisplayUtils.decode(item.getVideoId()));
                item.setTitle(DisplayUtils.decode(item.getTitle()));
                item.setDesc(DisplayUtils.decode(item.getDesc()));
                songs.add(item);
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        // This check is also reached after a parse failure, so an unparsable response with no
        // earlier songs shows tvMsg. rvSong is made visible only when there is something to list.
        if (songs.size() == 0)
            tvMsg.setVisibility(View.VISIBLE);
        else {
            tvMsg.setVisibility(View.GONE);
            rvSong.setVisibility(View.VISIBLE);
            songAdapter.j();
        }
    }
}
