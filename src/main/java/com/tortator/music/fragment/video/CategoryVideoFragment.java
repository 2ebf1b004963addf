/*
 * Shows a paged list of videos for one source and opens a VideoPlayerFragment when a video is
 * tapped. type, read from the arguments in onCreate, picks both the title and the request that
 * loadVideos sends: -10 carries a Category, and other values carry a title string. onLazyInitView
 * clears videos and loads the first page, and the adapter's load-more callback appends a
 * LoadingItem placeholder and loads the next page. onArrayResponse drops the placeholder, appends
 * the decoded page and decides whether load-more stays on. onError rolls page back and drops the
 * placeholder. These methods share page, the videos list and its trailing LoadingItem.
 */
package com.tortator.music.fragment.video;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.Toolbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.fragment.library.VideoPlayerFragment;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.BaseFragment;
import unnamed.Category;
import unnamed.AppUtils;
import unnamed.LoadingItem;
import unnamed.MediaAdapter;
import unnamed.FragmentEvent;
import unnamed.Video;
import unnamed.ErrorResponse;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class CategoryVideoFragment extends BaseFragment {

    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rvMusic)
    public RecyclerView rvMusic;
    @BindView(R.id.aviLoading)
    public AVLoadingIndicatorView aviLoading;

    public MediaAdapter videoAdapter;
    public List<Object> videos = new ArrayList<>();
    /**
     * page counts requested pages and is advanced in loadVideos before the reply arrives. pageSize
     * also decides, in onArrayResponse, whether load-more stays on.
     */
    public int page = 0, pageSize = 20, type;
    public Category category;
    public Video selectedVideo;
    public String title;

    public CategoryVideoFragment() {
    }

    /**
     * Used with type -10, the only value for which onCreate reads the category. Any other type
     * leaves category null.
     */
    public static CategoryVideoFragment newInstanceWithCategory(int type, Category category) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putParcelable("category", category);
        CategoryVideoFragment fragment = new CategoryVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For any type other than -10. onCreate then takes the title from the "title" string, and
     * loadVideos chooses its request from type alone.
     */
    public static CategoryVideoFragment newInstanceWithTitle(int type, String title) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        CategoryVideoFragment fragment = new CategoryVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
        // -10: the category was passed as a parcelable and gives the title
        if (type == -10) {
            category = getArguments().getParcelable("category");
            title = category.getName();
        } else title = getArguments().getString("title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    public final void initAds() {
        if (preferences.isShowAds())
            rlAds.addView(adsManager.createBannerView(context));
    }

    public final void initViews() {
        if (preferences.isShowAds())
            initAds();
        tvTitle.setText(title);
        videoAdapter = new MediaAdapter(context, videos);
        // Load-more starts enabled. onArrayResponse turns it off once a page shorter than
        // pageSize, or an empty page, arrives.
        videoAdapter.setLoadMore(true);
        videoAdapter.setOnItemClickListener((list, position) -> onVideoClick(list, position));
        videoAdapter.setOnLoadMoreListener(() -> loadMore());
        rvMusic.setAdapter(videoAdapter);
        rvMusic.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Reads from the list the adapter passes in, so a LoadingItem placeholder or any other
     * non-Video entry is ignored.
     */
    private void onVideoClick(List<?> list, int position) {
        Object object = list.get(position);
        if (object instanceof Video) {
            selectedVideo = (Video) object;
            EventBus.getDefault().post(new FragmentEvent(VideoPlayerFragment.newInstance(selectedVideo)));
        }
    }

    private void loadMore() {
        // The placeholder goes at the end so that onArrayResponse and onError find it as the last
        // element.
        videos.add(new LoadingItem(true));
        loadVideos();
    }

    @OnClick(R.id.ivBack)
    public void clickBack(View view) {
        pop();
    }

    public final void loadVideos() {
        // any type other than -10, -1 and -2 is sent as the category id
        switch (type) {
            case -10:
                // Each case sends page * pageSize and then advances page. With pageSize 20, the
                // first call sends 0 and leaves page at 1, and the second sends 20 and leaves it
                // at 2.
                apiClient.requestVideos(4, String.valueOf(category.getId()), page++ * pageSize, pageSize);
                break;
            case -1:
                apiClient.requestVideos(2, "", page++ * pageSize, pageSize);
                break;
            case -2:
                apiClient.requestVideos(1, "", page++ * pageSize, pageSize);
                break;
            default:
                apiClient.requestVideos(4, String.valueOf(type), page++ * pageSize, pageSize);
                break;
        }
        apiClient.execute(this);
    }

    @Override
    public void onError(ErrorResponse error, int requestCode) {
        aviLoading.hide();
        // The failed page is not counted, and the placeholder that loadMore appended goes.
        page--;
        // Example: after a failed second page, page drops from 2 back to 1, so the next load sends
        // 1 * 20 = 20 again. After a failed first load it returns to 0.
        if (videos.size() > 0 && videos.get(videos.size() - 1) instanceof LoadingItem) {
            videos.remove(videos.size() - 1);
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        aviLoading.show();
        videos.clear();
        loadVideos();
    }

    @Override
    public void onArrayResponse(JSONArray response, int requestCode) {
        try {
            aviLoading.hide();
            // This removes the LoadingItem appended by loadMore. After the initial load in
            // onLazyInitView the list was just cleared, so nothing is removed.
            if (videos.size() > 0)
                videos.remove(videos.size() - 1);
            List<Video> items = (new Gson()).fromJson(response.toString(),
                    (new TypeToken<List<Video>>() {
                    }).getType());
            // An empty page only turns load-more off, and the adapter is not notified in this
            // branch.
            if (items.size() <= 0)
                videoAdapter.setLoadMore(false);
            else {
                // With pageSize 20, a page of 20 items keeps load-more on, while a page of 13
                // turns it off.
                if (items.size() < pageSize) //return all
                    videoAdapter.setLoadMore(false);
                else videoAdapter.setLoadMore(true);
                for (Video item : items) {
                    item.setVideoId(AppUtils.decode(item.getVideoId()));
                    item.setTitle(AppUtils.decode(item.getTitle()));
                    item.setDesc(AppUtils.decode(item.getDesc()));
                    // Duration is multiplied by 1000 after parsing, so a value of 215 becomes
                    // 215000.
                    item.setDuration(item.getDuration() * 1000);
                }
                videos.addAll(items);
                videoAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e("", e.toString());
        }
    }
}
