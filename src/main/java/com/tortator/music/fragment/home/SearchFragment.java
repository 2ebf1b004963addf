/*
 * Runs the song search screen. On start it asks apiClient for suggested keywords and shows them as
 * tappable chips in flKeyword. Submitting the search action or tapping a chip calls search, which
 * clears earlier results and requests songs for the typed text. Both replies arrive in
 * onArrayResponse, which tells them apart by request type: keywords rebuild the chips, and any
 * other reply is decoded into Song items and appended to songs, or tvMsg shows when nothing
 * arrived. Tapping a song saves its title to history and posts a FragmentEvent for the schedule
 * screen.
 */
package com.tortator.music.fragment.home;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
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

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.fragment.learnv2.ScheduleFragment;
import com.tortator.music.view.FlowLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.ApiClient;
import unnamed.BaseFragment;
import unnamed.AppUtils;
import unnamed.ErrorResponse;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;
import unnamed.FragmentEvent;
import unnamed.LoadMoreSongAdapter;
import com.google.gson.reflect.TypeToken;
import unnamed.Song;

public class SearchFragment extends BaseFragment{
    public final String tag = SearchFragment.class.getSimpleName();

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
    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;

    public LoadMoreSongAdapter songAdapter;
    /**
     * The same list instance is handed to songAdapter, so every change here needs a notify to
     * reach the screen.
     */
    public List<Object> songs = new ArrayList<>();
    /**
     * No code here changes page, so each search asks for page 0 with a page size of 40.
     */
    public int page = 0;
    public int pageSize = 40;

    public Song selectedSong;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search2, container, false);

        ButterKnife.bind(this, rootView);

        setupViews();

        return rootView;
    }

    public final void addAds() {
        if (preferences.isShowAds()) {
            rlAds.addView(adsManager.createBannerView(context));
        }
    }

    public final void setupViews() {
        if (preferences.isShowAds()) {
            addAds();
        }

        // The indicator starts hidden and is shown only while a search request is pending.
        aviLoading.hide();

        songAdapter = new LoadMoreSongAdapter(context, songs);
        songAdapter.setOnItemClickListener((items, position) -> onSongClicked(items, position));

        rvSong.setLayoutManager(new LinearLayoutManager(context));
        rvSong.setAdapter(songAdapter);

        // Focusing the field and showing the keyboard lets the user type straight away.
        etSearch.requestFocus();
        AppUtils.setKeyboardVisible(context, 1);
        etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed. An empty field hides the keyboard without searching,
        // while text of only spaces still searches.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppUtils.setKeyboardVisible(context, 0);

            if (!etSearch.getText().toString().isEmpty()) search();

            return true;
        }

        return false;
    }

    private void onSongClicked(List items, int position) {
        AppUtils.setKeyboardVisible(context, 0);
        // The position indexes the fragment's songs field, the same list the adapter was given,
        // rather than the items argument.
        Object object = songs.get(position);
        if (object instanceof Song) {
            selectedSong = (Song)object;

            apiClient.saveHistory(selectedSong.getTitle());
            EventBus.getDefault().post(new FragmentEvent(ScheduleFragment.newInstance(selectedSong)));
        }
    }

    private void onKeywordClicked(View view) {
        AppUtils.setKeyboardVisible(context, 0);
        // Picking a chip hides the keyword panel and makes the chip's text the query, so search
        // sends exactly that text.
        llKeyword.setVisibility(View.GONE);
        etSearch.setText(((TextView)view).getText().toString());

        search();
    }

    @Override
    public boolean onBackPressedSupport() {
        // The keyboard is put away before the default back handling runs.
        AppUtils.setKeyboardVisible(context, 0);
        return super.onBackPressedSupport();
    }

    @OnClick(R.id.ivBack)
    public void clickBack(View v) {
        pop();
        AppUtils.setKeyboardVisible(context, 0);
    }

    @OnClick(R.id.ivCloseSearch)
    public void clickCloseSearch(View v) {
        // Clearing the text brings the keyword panel back and hides the results, but songs keeps
        // its rows until the next search.
        etSearch.setText("");

        llKeyword.setVisibility(View.VISIBLE);
        rvSong.setVisibility(View.GONE);
        tvMsg.setVisibility(View.GONE);


        AppUtils.setKeyboardVisible(context, 0);
    }

    public final void search() {
        aviLoading.show();
        // Old results are cleared and the adapter notified at once, so earlier rows do not linger
        // while the request is pending.
        songs.clear();
        songAdapter.notifyDataSetChanged();
        tvMsg.setVisibility(View.GONE);
        llKeyword.setVisibility(View.GONE);

        // This is sent the same way as the keyword request: the request is prepared, then execute
        // sends it with this fragment receiving the reply.
        apiClient.searchSongs(4, etSearch.getText().toString(), page, pageSize);
        apiClient.execute(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keywords are requested once the activity exists; the reply arrives in onArrayResponse.
        apiClient.loadKeywords();
        apiClient.execute(this);
    }

    @Override
    public void onArrayResponse(JSONArray jsonArray, int type) {
        // type 6 carries the suggested keywords, anything else is a song result page
        if (type == ApiClient.REQUEST_KEYWORDS) {

            // Old chips are removed so a repeated keyword reply does not duplicate them.
            flKeyword.removeAllViews();
            LinearLayout.LayoutParams txtLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // One LayoutParams instance is shared by every chip.
            txtLp.gravity = Gravity.CENTER;

            List<String> keys = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String key = jsonArray.optString(i);
                // Nulls, empty strings and the literal text "null" are dropped, so ["pop", "",
                // null, "rock"] gives two chips.
                if (!(key == null || key.isEmpty() || key.equals("null"))) keys.add(key);
            }

            TextView[] keywordViews = new TextView[keys.size()];

            for (int i = 0; i < keywordViews.length; i++) {
                keywordViews[i] = new TextView(context);
                keywordViews[i].setBackgroundResource(R.drawable.bg_keyword);
                keywordViews[i].setText(keys.get(i));
                keywordViews[i].setTextSize(14);
                // Horizontal padding is converted from 10 dp, while the vertical 10 is raw pixels.
                keywordViews[i].setPadding( (int)AppUtils.dpToPx(context, 10), 10, (int)AppUtils.dpToPx(context, 10), 10);
                keywordViews[i].setGravity(Gravity.CENTER);
                keywordViews[i].setOnClickListener(view -> onKeywordClicked(view));
                keywordViews[i].setLayoutParams(txtLp);
                keywordViews[i].setTextColor(ContextCompat.getColor(context, R.color.colorAppGrayText));

                flKeyword.addView(keywordViews[i]);
            }
        } else {

            try {
                List<Song> items;
                // The TypeToken keeps the element type, so Gson builds Song objects.
                Type listType = new TypeToken<List<Song>>() {
                }.getType();

                Gson gson = new Gson();
                items = gson.fromJson(jsonArray.toString(), listType);


                for (Song item : items) {
                    // The video id, title and description are decoded before each song is added.
                    item.setVideoId(AppUtils.decode(item.getVideoId()));
                    item.setTitle(AppUtils.decode(item.getTitle()));
                    item.setDesc(AppUtils.decode(item.getDesc()));
                    songs.add(item);
                }

            } catch (Exception e) {
                // A parse failure is only logged; songs already appended stay, and the empty check
                // below still runs.
                Log.e(tag, e.toString());
            }

            // With no songs, only the message shows and rvSong keeps its current visibility.
            if (songs.size() == 0) {
                tvMsg.setVisibility(View.VISIBLE);
            } else {
                tvMsg.setVisibility(View.GONE);
                rvSong.setVisibility(View.VISIBLE);
                songAdapter.notifyDataSetChanged();
            }

            // The indicator is hidden whether or not songs arrived.
            aviLoading.hide();
        }
    }


    @Override
    public void onError(ErrorResponse error, int type) {
    }
}
