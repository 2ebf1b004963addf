/*
 * Shows a scrollable list of stress entries and opens a detail screen for the one tapped.
 * newInstance builds the fragment with an empty argument bundle. onCreateView inflates the layout,
 * binds views and builds the adapter over the items field. onActivityCreated, which Android calls
 * after onCreateView, then fills that list from the database and refreshes the adapter. A tap goes
 * from the adapter's item listener to openStressDetail, which hands navigation off through
 * EventBus instead of running a fragment transaction itself.
 */
package com.tortator.music.fragment.pronounce.stress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.FragmentEvent;
import unnamed.StressItem;
import unnamed.StressListAdapter;

public class ListStressFragment extends BaseFragment {
    @BindView(R.id.rvItem)
    public RecyclerView rvItem;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.ivSearch)
    public ImageView ivSearch;

    public StressListAdapter adapter;
    /**
     * Given to the adapter at construction and starts empty, so the first layout shows no rows
     * until onActivityCreated appends the database rows.
     */
    public List<StressItem> items = new ArrayList<>();

    /**
     * Posts a FragmentEvent wrapping a new StressFragment for the tapped entry to the default
     * EventBus; whichever subscriber receives it decides how to show it.
     */
    private void openStressDetail(StressItem stressItem) {
        EventBus.getDefault().post(new FragmentEvent(StressFragment.newInstance(stressItem)));
    }

    public static ListStressFragment newInstance() {
        Bundle args = new Bundle();
        ListStressFragment fragment = new ListStressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_stress, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    public final void setupViews() {
        tvTitle.setText("Quy tắc trọng âm");
        adapter = new StressListAdapter(context, items);
        adapter.setOnItemClickListener(this::openStressDetail);
        rvItem.setAdapter(adapter);
        rvItem.setLayoutManager(new LinearLayoutManager(context));

        // The search icon in the shared header is hidden because this screen offers no search.
        ivSearch.setVisibility(View.GONE);
    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        pop();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Appends the rows rather than replacing the list, then notifies so the adapter, already
        // attached in setupViews, redraws with them.
        items.addAll(database.getStressList());
        adapter.notifyDataSetChanged();
    }
}
