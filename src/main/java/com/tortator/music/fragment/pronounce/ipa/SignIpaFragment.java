/*
 * Lists the words of one topic in grouped sections with sticky headers, and reads a word aloud
 * when it is tapped. newInstance stores the topic under the "ipa" argument key and onCreate reads
 * it back, so the topic is set before any view exists. onCreateView binds the views and calls
 * setupList, which needs both ipaTopic and rvItem. onActivityCreated then refreshes every section
 * of the adapter.
 */
package com.tortator.music.fragment.pronounce.ipa;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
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
import unnamed.IpaAdapter;
import unnamed.IpaTopic;
import unnamed.IpaWord;

public class SignIpaFragment extends BaseFragment {

    @BindView(R.id.rvItem)
    public RecyclerView rvItem;

    public IpaTopic ipaTopic;
    public IpaAdapter adapter;
    public HashMap<String, List<IpaWord>> wordMap = new HashMap<>();

    /**
     * Called by the adapter's click listener set in setupList; QUEUE_ADD puts the word after any
     * speech already playing instead of cutting it off.
     */
    private void onWordClicked(IpaWord word) {
        speak(word.getW(), TextToSpeech.QUEUE_ADD);
    }

    public static SignIpaFragment newInstance(IpaTopic topic) {
        Bundle args = new Bundle();
        args.putParcelable("ipa", topic);
        SignIpaFragment fragment = new SignIpaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.ipaTopic = getArguments().getParcelable("ipa");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sign_ipa, container, false);
        ButterKnife.bind(this, v);
        setupList();
        return v;
    }

    public final void setupList() {
        // putAll adds to whatever wordMap already holds, and a group key that appears again
        // replaces the earlier list.
        wordMap.putAll(database.getIpaWordGroups(ipaTopic.getvID(), ""));
        // The adapter is built from the wordMap field, which was filled on the line above.
        adapter = new IpaAdapter(context, wordMap);
        adapter.setOnWordClickListener(word -> this.onWordClicked(word));
        rvItem.setAdapter(adapter);
        rvItem.setLayoutManager(new StickyHeaderLayoutManager());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Safe to call here because onCreateView runs before onActivityCreated and has already set
        // adapter in setupList.
        adapter.notifyAllSectionsDataSetChanged();
    }
}
