/*
 * Shows one stress entry: its title, its detail text, its sections of examples under sticky
 * headers and an optional banner ad. newInstance stores the entry in the arguments under the key
 * "stress", and onCreate reads it back into item. onCreateView then binds views and calls
 * setupViews, which needs item to be set already. setupViews loads the sections for the entry's
 * id, builds the sectioned adapter over them and sends entry taps through openItem to openEntry.
 */
package com.tortator.music.fragment.pronounce.stress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.view.stickyheader.StickyHeaderLayoutManager;

import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.SectionHeader;
import unnamed.StressDetailAdapter;
import unnamed.StressItem;

public class StressFragment extends BaseFragment {
    @BindView(R.id.rvItem)
    public RecyclerView rvItem;
    @BindView(R.id.ivSearch)
    public ImageView ivSearch;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDetail)
    public TextView tvDetail;
    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;

    public StressDetailAdapter adapter;
    /**
     * Keyed by section header. Filled from the database in setupViews and handed to the adapter.
     */
    public HashMap<SectionHeader, List<Object>> sections = new HashMap<>();

    private void openItem(Object object, int index) {
        openEntry(object, index);
    }

    public StressItem item;

    public static StressFragment newInstance(StressItem item) {
        Bundle args = new Bundle();
        // This key must match the one read in onCreate; otherwise getParcelable returns null and
        // setupViews fails on item.getTitle().
        args.putParcelable("stress", item);
        StressFragment fragment = new StressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        item = getArguments().getParcelable("stress");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stress, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    public final void loadAds() {
        // Adds a banner view from adsManager to the ad container, but only while the preferences
        // allow ads.
        if (preferences.isShowAds()) {
            rlAds.addView(adsManager.createBannerView(context));
        }
    }

    public final void setupViews() {
        if (preferences.isShowAds()) {
            loadAds();
        }
        ivSearch.setVisibility(View.GONE);
        tvTitle.setText(item.getTitle());
        tvDetail.setText(item.getDetail());
        // Loads the sections that belong to this entry, looked up by its id, into the map the
        // adapter is built over.
        sections.putAll(database.getStressSections(item.getId()));
        adapter = new StressDetailAdapter(context, sections);
        adapter.setOnEntryClickListener((object, index) -> openItem(object, index));

        rvItem.setAdapter(adapter);
        rvItem.setLayoutManager(new StickyHeaderLayoutManager());
        // Called after the adapter and layout manager are both attached, so every section is laid
        // out from the filled map.
        adapter.notifyAllSectionsDataSetChanged();
    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        pop();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
