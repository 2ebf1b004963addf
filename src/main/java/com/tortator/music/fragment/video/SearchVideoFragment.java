/*
 * Runs a text search for videos and lists the results. onCreateView binds the views and initViews
 * wires the adapter and the keyboard search action. Pressing search calls doSearch, which clears
 * videoList and sends the request with this fragment as the callback. onArrayResponse appends the
 * parsed results to that same videoList, which the adapter also holds. Tapping a row posts an
 * event carrying a player fragment for that video.
 */
package com.tortator.music.fragment.video;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.fragment.library.VideoPlayerFragment;
import com.tortator.music.view.FlowLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.ErrorResponse;
import org.greenrobot.eventbus.EventBus;
import unnamed.BaseFragment;
import unnamed.AppUtils;
import com.google.gson.Gson;
import unnamed.FragmentEvent;
import com.google.gson.reflect.TypeToken;
import unnamed.Video;
import unnamed.MediaAdapter;

public class SearchVideoFragment extends BaseFragment {

    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.ivCloseSearch)
    public ImageView ivCloseSearch;
    @BindView(R.id.rvSong)
    public RecyclerView rvSong;
    @BindView(R.id.tvMsg)
    public TextView tvMsg;
    @BindView(R.id.aviLoading)
    public AVLoadingIndicatorView aviLoading;
    @BindView(R.id.flKeyword)
    public FlowLayout flKeyword;
    @BindView(R.id.llKeyword)
    public LinearLayout llKeyword;
    @BindView(R.id.tvMsgKey)
    public TextView tvMsgKey;
    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;
    /**
     * Both values are sent unchanged with every search, and nothing in this class changes either
     * field, so each request asks for 40 items starting at offset 0.
     */
    public int pageOffset = 0;
    public int pageSize = 40;
    public final String tag = SearchVideoFragment.class.getSimpleName();
    public MediaAdapter adapter;
    public Video selectedVideo;
    /**
     * The adapter built in initViews holds this same list, so every clear or add here must be
     * followed by notifyDataSetChanged for the rows on screen to match.
     */
    public List<Object> videoList = new ArrayList<>();

    public static SearchVideoFragment newInstance() {
        Bundle args = new Bundle();
        SearchVideoFragment fragment = new SearchVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search2, container, false);
        // Binding must run before initViews, which reads bound fields such as rvSong and etSearch;
        // ButterKnife fills them through SearchVideoFragment_ViewBinding.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    public final void showAds() {
        if (preferences.isShowAds()) {
            rlAds.addView(adsManager.createBannerView(activity));
        }
    }

    public final void initViews() {
        flKeyword.setVisibility(View.GONE);
        if (preferences.isShowAds()) {
            showAds();
        }
        aviLoading.hide();
        adapter = new MediaAdapter(activity, videoList);
        adapter.setOnItemClickListener((data, position) -> onItemClicked(data, position));
        rvSong.setLayoutManager(new LinearLayoutManager(activity));
        rvSong.setAdapter(adapter);
        etSearch.requestFocus();
        AppUtils.setKeyboardVisible(activity, 1);
        etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    @Override
    public boolean onBackPressedSupport() {
        // Hides the keyboard, then defers to the superclass, whose return value decides whether
        // the press is consumed.
        AppUtils.setKeyboardVisible(activity, 0);
        return super.onBackPressedSupport();
    }

    @OnClick(R.id.ivBack)
    public void clickBack(View v) {
        pop();
        AppUtils.setKeyboardVisible(activity, 0);
    }

    @OnClick(R.id.ivCloseSearch)
    public void clickCloseSearch(View view) {
        // Resets the screen to its keyword area: the text is cleared and the results and message
        // are hidden, but videoList keeps its items until the next doSearch clears them.
        etSearch.setText("");
        llKeyword.setVisibility(View.VISIBLE);
        rvSong.setVisibility(View.GONE);
        tvMsg.setVisibility(View.GONE);
        AppUtils.setKeyboardVisible(activity, 0);
    }

    public final void doSearch() {
        aviLoading.show();
        // The list is cleared before the request because onArrayResponse only appends. Without
        // this, a new query would be mixed with earlier results.
        videoList.clear();
        adapter.notifyDataSetChanged();
        tvMsg.setVisibility(View.GONE);
        llKeyword.setVisibility(View.GONE);
        // The query is the raw text of etSearch, which onEditorAction has checked is not empty.
        // Passing this fragment to execute routes the reply to onArrayResponse or onError.
        apiClient.search(3, etSearch.getText().toString(), pageOffset, pageSize);
        apiClient.execute(this);
    }

    @Override
    public void onArrayResponse(JSONArray jsonArray, int requestCode) {
        try {
            Gson gson = new Gson();
            List<Video> videos = gson.fromJson(jsonArray.toString(), new TypeToken<List<Video>>() {
            }.getType());
            for (Video video : videos) {
                // Id, title and description are all passed through AppUtils.decode before
                // display or playback.
                video.setVideoId(AppUtils.decode(video.getVideoId()));
                video.setTitle(AppUtils.decode(video.getTitle()));
                video.setDesc(AppUtils.decode(video.getDesc()));
                // Each duration is multiplied by 1000, so a value of 215 becomes 215000.
                video.setDuration(video.getDuration() * 1000);
                videoList.add(video);
            }
        } catch (Exception e) {
            Log.e(tag, e.toString());
        }

        // An empty result only shows tvMsg; doSearch already notified the adapter of the cleared
        // list, so no refresh is needed here.
        if (videoList.size() == 0) {
            tvMsg.setVisibility(View.VISIBLE);
        } else {
            tvMsg.setVisibility(View.GONE);
            rvSong.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
        aviLoading.hide();
    }

    @Override
    public void onError(ErrorResponse error, int requestCode) {
        // The list stays as doSearch left it, empty with tvMsg hidden, so the toast is the only
        // sign of the failure.
        aviLoading.hide();
        Toast.makeText(activity, R.string.error_load_data, Toast.LENGTH_SHORT).show();
    }


    private void onItemClicked(List data, int position) {
        AppUtils.setKeyboardVisible(activity, 0);
        // The position indexes videoList, the list given to the adapter, rather than the data
        // argument; entries that are not Video objects are ignored.
        Object object = videoList.get(position);
        if (object instanceof Video) {
            selectedVideo = (Video) object;
            // The player is requested by posting a FragmentEvent on the default EventBus rather
            // than by navigating from here.
            EventBus.getDefault().post(new FragmentEvent(VideoPlayerFragment.newInstance(selectedVideo)));
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true for the search action even when the text is empty, so that action is
        // consumed without starting a query; any other action returns false and gets the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppUtils.setKeyboardVisible(activity, 0);
            if (!etSearch.getText().toString().isEmpty()) {
                doSearch();
            }
            return true;
        }
        return false;
    }

}
