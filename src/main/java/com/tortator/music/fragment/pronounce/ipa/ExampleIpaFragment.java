/*
 * Lists the examples of one IPA topic in sectioned form and plays an example when it is tapped.
 * onCreate reads the topic from the "ipa" argument. onCreateView inflates fragment_sign_ipa, binds
 * rvItem and calls setupList, which loads the topic's examples into examplesByGroup, builds the
 * adapter over that map and attaches a StickyHeaderLayoutManager. onActivityCreated then asks the
 * adapter to refresh every section.
 */
package com.tortator.music.fragment.pronounce.ipa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;
import com.tortator.music.view.stickyheader.StickyHeaderLayoutManager;

import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.ExampleAdapter;
import unnamed.IpaExample;
import unnamed.IpaTopic;

public class ExampleIpaFragment
        extends BaseFragment {

    public IpaTopic ipa;
    public ExampleAdapter exampleAdapter;
    /**
     * Examples keyed by an integer group; it lives as long as the fragment, not just one view.
     */
    public HashMap<Integer, List<IpaExample>> examplesByGroup = new HashMap<>();

    @BindView(R.id.rvItem)
    public RecyclerView rvItem;

    public static ExampleIpaFragment newInstance(IpaTopic ipa) {
        Bundle args = new Bundle();
        args.putParcelable("ipa", ipa);
        ExampleIpaFragment fragment = new ExampleIpaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ipa = getArguments().getParcelable("ipa");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_ipa, container, false);
        ButterKnife.bind(this, view);
        setupList();
        return view;
    }

    public final void setupList() {
        // putAll merges, so when the view is made again, keys that come back are overwritten and
        // any other keys stay.
        examplesByGroup.putAll(database.getExamples(ipa.getvID(), ""));
        exampleAdapter = new ExampleAdapter(context, examplesByGroup);
        // The listener gets the tapped example and its position, and both are passed on to
        // playExample.
        exampleAdapter.setOnItemClickListener((example, position) -> {
            openExample(example, position);
        });
        rvItem.setAdapter(exampleAdapter);
        rvItem.setLayoutManager(new StickyHeaderLayoutManager());
    }

    private void openExample(IpaExample example, int position) {
        playExample(example, position);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The data was already loaded in setupList, so this call only makes the adapter redraw all
        // sections.
        exampleAdapter.notifyAllSectionsDataSetChanged();
    }
}
