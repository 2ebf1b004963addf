/*
 * Shows the video home. loadData marks the list as refreshing and sends the videoHome request
 * through apiClient, and onObjectResponse turns the JSON answer into slider pages and horizontal
 * lists. Every list goes through videos, which parses and converts it, and then through fill,
 * which hides an empty section. Taps on slides, items and categories, and the "more" handlers, all
 * go through open. The category strip is read once from the bundled category.json asset, not from
 * the server.
 */
package com.tortator.music.fragment.video;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortator.music.R;
import com.tortator.music.fragment.library.VideoPlayerFragment;
import com.tortator.music.view.slider.SliderLayout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.Category;
import unnamed.CategoryAdapter;
import unnamed.FragmentEvent;
import unnamed.MediaAdapter;
import unnamed.SliderView;
import unnamed.Video;

/**
 * The video hub: a slider of hot videos, the newest, most viewed and most liked videos, the
 * categories, and a row per category, all from one request; pull to refresh asks again.
 */
public class VideoFragment extends BaseFragment {
    /** The category ids of the rows, in the order of the sections below. */
    private static final int MOTIVATION = 1, EDUCATION = 2, MOVIE = 3, TED = 4, TRAVEL = 5, KIDS = 6,
            VLOG = 7, CARTOON = 8, GAME = 9, FOODS = 10, MUSIC = 11, FASHION = 12;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.imageSlider)
    public SliderLayout imageSlider;
    @BindView(R.id.unifiedNativeAdView)
    public NativeAdView nativeAdView;
    public LinearLayout llNowPlay, llTopViews, llTopFavorite, llCategory, llMotivation, llEducation, llMovie, llTed,
            llTravel, llKids, llVlog, llCartoon, llGame, llFoods, llMusic, llFashion;
    public RecyclerView rvNowPlay, rvTopView, rvFavorite, rvCategory, rvMotivation, rvEducation, rvMovie, rvTed,
            rvTravel, rvKids, rvVlog, rvCartoon, rvGame, rvFoods, rvMusic, rvFashion;

    /**
     * Holds the categories read from category.json; the CategoryAdapter built in onCreateView is
     * given this same list object.
     */
    public List<Object> categories = new ArrayList<>();

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, view);
        swipeRefresh.setOnRefreshListener(this::loadData);
        CategoryAdapter categoryAdapter = new CategoryAdapter(context, categories, 0);
        // Tapping a category opens CategoryVideoFragment for the Category at that position in the
        // list the adapter hands back.
        categoryAdapter.setOnItemClickListener((list, position) -> open(
                CategoryVideoFragment.newInstanceWithCategory(-10, (Category) list.get(position))));
        rvCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvCategory.setAdapter(categoryAdapter);
        categories.addAll(new Gson().<List<Category>>fromJson(AppUtils.readAsset(getResources(), "category.json"),
                new TypeToken<List<Category>>() {
                }.getType()));
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadData();
    }

    public final void loadData() {
        // The spinner is turned off again by onObjectResponse or onError, whichever answers.
        swipeRefresh.setRefreshing(true);
        // requestVideoHome only stores the URL, the answer type and the request code inside
        // apiClient. execute sends whatever was prepared last, so it must come after.
        apiClient.requestVideoHome();
        apiClient.execute(this);
    }

    @Override
    public void onObjectResponse(JSONObject response, int requestCode) {
        super.onObjectResponse(response, requestCode);
        swipeRefresh.setRefreshing(false);
        // Clearing first keeps a refresh from adding the new hot videos after the old ones.
        imageSlider.clearSliderViews();
        for (Video video : videos(response.optJSONArray("listHot"))) {
            SliderView sliderView = new SliderView(context);
            // The slide image is the video's maxresdefault thumbnail on img.youtube.com, built
            // from the already decoded video id.
            sliderView.setImageUrl("https://img.youtube.com/vi/" + video.getVideoId() + "/maxresdefault.jpg");
            sliderView.setDescription(video.getTitle() + " - " + video.getDesc());
            // The lambda captures this loop's video, so each slide opens its own video in
            // VideoPlayerFragment.
            sliderView.setOnSliderClickListener(slide -> open(VideoPlayerFragment.newInstance(video)));
            imageSlider.addSliderView(sliderView);
        }
        fill(llNowPlay, rvNowPlay, response.optJSONArray("listNowPlay"));
        fill(llTopViews, rvTopView, response.optJSONArray("listViews"));
        fill(llTopFavorite, rvFavorite, response.optJSONArray("listFavorite"));
        // listCategory is an object keyed by category id as a string. When it is missing, rows is
        // null, every category section gets a null array and all of them are hidden.
        JSONObject rows = response.optJSONObject("listCategory");
        LinearLayout[] sections = {llMotivation, llEducation, llMovie, llTed, llTravel, llKids, llVlog, llCartoon, llGame, llFoods, llMusic, llFashion};
        RecyclerView[] lists = {rvMotivation, rvEducation, rvMovie, rvTed, rvTravel, rvKids, rvVlog, rvCartoon, rvGame, rvFoods, rvMusic, rvFashion};
        // The two arrays line up by index with the constants: index i reads key i + 1. So index 0
        // fills llMotivation from key "1" (MOTIVATION), and index 11 fills llFashion from key "12"
        // (FASHION).
        for (int i = 0; i < sections.length; i++) {
            fill(sections[i], lists[i], rows == null ? null : rows.optJSONArray(String.valueOf(i + 1)));
        }
    }

    @Override
    public void onError(unnamed.ErrorResponse error, int requestCode) {
        super.onError(error, requestCode);
        // A failed request only stops the spinner; the sections keep what they last showed.
        swipeRefresh.setRefreshing(false);
    }

    /** The videos of one list, their hidden fields decoded and their duration in milliseconds. */
    private List<Video> videos(JSONArray array) {
        // A null array, from a missing key, gives an empty list without calling Gson.
        List<Video> videos = array == null ? new ArrayList<>()
                : new Gson().<List<Video>>fromJson(array.toString(), new TypeToken<List<Video>>() {
                }.getType());
        for (Video video : videos) {
            // The id, title and description are each passed through AppUtils.decode. The id has to
            // be decoded here, before onObjectResponse puts it into the thumbnail URL.
            video.setVideoId(AppUtils.decode(video.getVideoId()));
            video.setTitle(AppUtils.decode(video.getTitle()));
            video.setDesc(AppUtils.decode(video.getDesc()));
            // Scales the duration by 1000, so 90 from the server becomes 90000.
            video.setDuration(video.getDuration() * 1000);
        }
        return videos;
    }

    /** Shows a section's videos in a sideways list, or hides the section when it has none. */
    private void fill(LinearLayout section, RecyclerView list, JSONArray array) {
        List<Object> items = new ArrayList<>(videos(array));
        section.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter is made on every response, so a refresh replaces a list rather than
        // appending to it.
        MediaAdapter adapter = new MediaAdapter(context, items);
        adapter.setOnItemClickListener((videos, position) -> open(VideoPlayerFragment.newInstance((Video) videos.get(position))));
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    private void open(BaseFragment fragment) {
        EventBus.getDefault().post(new FragmentEvent(fragment));
    }

    public void clickSearch() {
        open(SearchVideoFragment.newInstance());
    }

    public void clickMoreCategory() {
        open(ListCategoryVideoFragment.newInstance());
    }

    /**
     * Unlike the category handlers, these two pass fixed negative ids rather than a category
     * constant, each with its own title.
     */
    public void clickMoreViews() {
        open(CategoryVideoFragment.newInstanceWithTitle(-1, "Xem nhiều nhất"));
    }

    public void clickMoreFavorite() {
        open(CategoryVideoFragment.newInstanceWithTitle(-2, "Yêu thích nhất"));
    }

    /**
     * Each category handler passes the same id that its row was read under in onObjectResponse,
     * with the category's display name as the title.
     */
    public void clickMoreMotivation() {
        open(CategoryVideoFragment.newInstanceWithTitle(MOTIVATION, "Motivation"));
    }

    public void clickMoreEducation() {
        open(CategoryVideoFragment.newInstanceWithTitle(EDUCATION, "Education"));
    }

    public void clickMoreMovie() {
        open(CategoryVideoFragment.newInstanceWithTitle(MOVIE, "Movie"));
    }

    public void clickMoreTed() {
        open(CategoryVideoFragment.newInstanceWithTitle(TED, "TED"));
    }

    public void clickMoreTravel() {
        open(CategoryVideoFragment.newInstanceWithTitle(TRAVEL, "Travel"));
    }

    public void clickMoreKids() {
        open(CategoryVideoFragment.newInstanceWithTitle(KIDS, "Kids"));
    }

    public void clickMoreVLOG() {
        open(CategoryVideoFragment.newInstanceWithTitle(VLOG, "VLOG"));
    }

    public void clickMoreCartoon() {
        open(CategoryVideoFragment.newInstanceWithTitle(CARTOON, "Cartoon"));
    }

    public void clickMoreGame() {
        open(CategoryVideoFragment.newInstanceWithTitle(GAME, "Game"));
    }

    public void clickMoreFoods() {
        open(CategoryVideoFragment.newInstanceWithTitle(FOODS, "Foods"));
    }

    public void clickMoreMusic() {
        open(CategoryVideoFragment.newInstanceWithTitle(MUSIC, "Music"));
    }

    public void clickMoreFashion() {
        open(CategoryVideoFragment.newInstanceWithTitle(FASHION, "Fashion"));
    }
}
