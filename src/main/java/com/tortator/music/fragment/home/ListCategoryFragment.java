/*
 * Shows the music genres from a bundled JSON asset in random order and opens a category screen
 * when one is tapped. onCreateView inflates and binds the layout, then setupViews builds
 * genreAdapter over the shared genres list. onActivityCreated later calls loadGenres, which
 * refills that same list and notifies the adapter, so the adapter must already exist by then. A
 * tap posts a FragmentEvent on the default EventBus carrying the screen to open, and the back icon
 * pops this fragment.
 */
package com.tortator.music.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.Category;
import unnamed.CategoryAdapter;
import com.google.gson.Gson;
import org.greenrobot.eventbus.EventBus;
import unnamed.FragmentEvent;
import com.google.gson.reflect.TypeToken;

public class ListCategoryFragment extends BaseFragment{
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.rvGenres)
    public RecyclerView rvGenres;
    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;

    public CategoryAdapter genreAdapter;
    public List<Object> genres = new ArrayList<>();
    public Category selectedGenre;

    public static ListCategoryFragment newInstance() {
        Bundle args = new Bundle();

        ListCategoryFragment fragment = new ListCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_list_category, container, false);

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
        // The banner goes into rlAds only when the preference enables ads; addAds checks the same
        // flag again.
        if (preferences.isShowAds()) {
            addAds();
        }

        tvTitle.setText("Thể loại nhạc");

        // The adapter holds the same genres instance that loadGenres fills later, so rows appear
        // only after its notifyDataSetChanged.
        genreAdapter = new CategoryAdapter(context, genres, 1);
        genreAdapter.setOnItemClickListener((items, position) -> onGenreClicked(items, position));

        rvGenres.setAdapter(genreAdapter);
        rvGenres.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Only Category items react. genres is typed as a list of Object, so anything else is ignored.
     */
    private void onGenreClicked(List items, int position) {
        Object object = items.get(position);
        // Navigation goes through the event bus instead of a direct fragment transaction, and the
        // chosen genre is also kept in selectedGenre.
        if (object instanceof Category) {
            selectedGenre = (Category)object;

            EventBus.getDefault().post(new FragmentEvent(CategoryFragment.openCategory(7, selectedGenre)));
        }
    }

    public final void loadGenres() {
        String gensJson = AppUtils.readAsset(getResources(), "genre.json");
        // The TypeToken keeps the generic element type, so Gson builds Category objects rather
        // than generic maps.
        Type listType = new TypeToken<List<Category>>(){}.getType();
        List<Category> mGenres = new Gson().fromJson(gensJson, listType);

        // Clearing first means a second load replaces the rows instead of appending duplicates.
        genres.clear();
        // Shuffling happens before the copy, so the order changes on every load.
        Collections.shuffle(mGenres);
        genres.addAll(mGenres);

        genreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView has created genreAdapter, which loadGenres needs to notify.
        loadGenres();
    }

    @OnClick(R.id.ivBack)
    public void clickBack(View v) {
        pop();
    }


}
