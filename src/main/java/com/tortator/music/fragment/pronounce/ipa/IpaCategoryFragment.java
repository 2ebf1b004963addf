/*
 * Lists IPA topics grouped by category and, on a tap, opens that topic's IpaFragment by posting a
 * FragmentEvent on the default EventBus. onCreateView binds the views and calls setupViews.
 * setupViews hides search, sets the title, creates the repository and an adapter over
 * ipaByCategory, and attaches a vertical LinearLayoutManager. onActivityCreated then merges the
 * repository's map into ipaByCategory and notifies the adapter, so it relies on the repository and
 * adapter that setupViews made.
 */
package com.tortator.music.fragment.pronounce.ipa;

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

import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.IpaCategoryAdapter;
import unnamed.IpaCategoryRepository;
import unnamed.IpaTopic;
import unnamed.FragmentEvent;

public class IpaCategoryFragment
        extends BaseFragment {
    @BindView(R.id.rvItem)
    public RecyclerView rvItem;

    @BindView(R.id.ivSearch)
    public ImageView ivSearch;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    public IpaCategoryRepository ipaRepository;
    /**
     * Topics keyed by an integer category; it lives as long as the fragment.
     */
    public HashMap<Integer, List<IpaTopic>> ipaByCategory = new HashMap<>();
    public IpaCategoryAdapter categoryAdapter;

    public static IpaCategoryFragment newInstance() {
        Bundle args = new Bundle();
        IpaCategoryFragment fragment = new IpaCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ipa_category, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        // Called through the ivBack listener that the binding class sets.
        pop();
    }

    public final void setupViews() {
        ivSearch.setVisibility(View.GONE);
        tvTitle.setText("Bảng âm tiếng anh: IPA");
        ipaRepository = new IpaCategoryRepository(context);
        categoryAdapter = new IpaCategoryAdapter(context, ipaByCategory);
        // The tapped topic is passed to openIpa.
        categoryAdapter.setOnIpaClickListener((ipa) -> {
            openIpa(ipa);
        });

        // LinearLayoutManager built from only a context lays items out vertically.
        rvItem.setLayoutManager(new LinearLayoutManager(context));
        rvItem.setAdapter(categoryAdapter);
    }

    private void openIpa(IpaTopic ipa) {
        EventBus.getDefault().post(new FragmentEvent(IpaFragment.newInstance(ipa)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // putAll merges, so when the view is made again, categories that come back are overwritten
        // and others stay.
        ipaByCategory.putAll(ipaRepository.getIpaByCategory());
        categoryAdapter.notifyDataSetChanged();
    }
}
