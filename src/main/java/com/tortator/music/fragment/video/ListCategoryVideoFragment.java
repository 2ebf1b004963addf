/*
 * Shows a shuffled list of video categories read from a bundled asset and opens a
 * CategoryVideoFragment for the tapped one. onCreateView binds the views and builds the adapter
 * over the categories list, and onLazyInitView then fills that list from category.json without any
 * network request. A tap posts, on the default EventBus, a CategoryVideoFragment created with type
 * -10 and the chosen Category. In that fragment, -10 is the branch that reads the category and its
 * name.
 */
package com.tortator.music.fragment.video;

import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.Category;
import unnamed.CategoryAdapter;
import unnamed.AppUtils;
import unnamed.FragmentEvent;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class ListCategoryVideoFragment extends BaseFragment {
    @BindView(R.id.rvGenres)
    public RecyclerView rvGenres;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;

    public CategoryAdapter categoryAdapter;
    /**
     * Kept as one instance given to categoryAdapter. loadCategories clears and refills it in place
     * before notifying the adapter.
     */
    public List<Object> categories = new ArrayList<>();
    public Category selectedCategory;

    public ListCategoryVideoFragment() {
    }

    public static ListCategoryVideoFragment newInstance() {
        Bundle args = new Bundle();
        ListCategoryVideoFragment fragment = new ListCategoryVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_category, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    public final void initAds() {
        if (preferences.isShowAds())
            rlAds.addView(adsManager.createBannerView(context));
    }

    public final void initViews() {
        // rlAds gets a banner only when preferences.isShowAds() returns true.
        if (preferences.isShowAds())
            initAds();
        tvTitle.setText("Chủ đề");
        categoryAdapter = new CategoryAdapter(context, categories, 1);
        categoryAdapter.setOnItemClickListener((list, position) -> onCategoryClick(list, position));
        rvGenres.setAdapter(categoryAdapter);
        rvGenres.setLayoutManager(new LinearLayoutManager(context));
    }

    private void onCategoryClick(List<?> list, int position) {
        // The list is the one the adapter hands over, and entries that are not Category are
        // ignored.
        Object object = list.get(position);
        if (object instanceof Category) {
            selectedCategory = (Category) object;
            // -10 must stay paired with newInstanceWithCategory. CategoryVideoFragment reads the
            // Parcelable and calls getName on it only for that type, and for the same value it
            // requests videos by the category's id.
            EventBus.getDefault().post(new FragmentEvent(CategoryVideoFragment.newInstanceWithCategory(-10
                    , selectedCategory)));
        }
    }

    public final void loadCategories() {
        // Gson parses the asset text returned by AppUtils.readAsset into a list of Category. The
        // shuffle below reorders this local list before it is copied into categories.
        List<Category> lsCategory = (new Gson()).fromJson(AppUtils.readAsset(getResources(), "category.json"),
                (new TypeToken<List<Category>>() {
                }).getType());
        // Clearing first stops a repeated onLazyInitView from duplicating entries. The shuffle gives a
        // different order on each load.
        categories.clear();
        Collections.shuffle(lsCategory);
        categories.addAll(lsCategory);
        categoryAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ivBack)
    public void clickBack(View view) {
        pop();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadCategories();
    }
}
