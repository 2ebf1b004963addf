/*
 * Shows a grid of listen words for one IPA topic and speaks a word when it is tapped. newInstance
 * puts the topic in the "ipa" argument, and onCreate reads it back. onCreateView binds the grid
 * and builds the adapter on wordList. onActivityCreated then refills wordList from the database
 * and notifies the adapter, so it relies on the adapter that onCreateView made.
 */
package com.tortator.music.fragment.pronounce.ipa;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.CompareWordAdapter;
import unnamed.IpaTopic;
import unnamed.ListenWord;

public class CompareIpaFragment
        extends BaseFragment {

    /**
     * Set from the "ipa" argument in onCreate; the later lifecycle methods read its id from here.
     */
    public IpaTopic ipa;
    public CompareWordAdapter wordAdapter;

    @BindView(R.id.gvCompareWord)
    public GridView gvCompareWord;

    /**
     * Created with the fragment, so it outlives each view the fragment inflates.
     */
    public List<ListenWord> wordList = new ArrayList<>();

    public static CompareIpaFragment newInstance(IpaTopic ipa) {
        Bundle args = new Bundle();
        args.putParcelable("ipa", ipa);
        CompareIpaFragment fragment = new CompareIpaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key "ipa" must match the one newInstance writes.
        ipa = getArguments().getParcelable("ipa");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compare_ipa, container, false);
        ButterKnife.bind(this, view);
        setupAdapter();
        return view;
    }

    public final void setupAdapter() {
        wordAdapter = new CompareWordAdapter(context, wordList);
        // Each tap on a word in the adapter leads to playWord with that word's text.
        wordAdapter.setOnWordClickListener((word) -> {
            playWord(word);
        });
        gvCompareWord.setAdapter(wordAdapter);
    }

    private void playWord(String word) {
        // TextToSpeech.QUEUE_ADD is the Android flag that appends to the speech queue instead of
        // flushing it, so quick taps are spoken one after another.
        speak(word, TextToSpeech.QUEUE_ADD);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A view made again for the same fragment fills the kept list anew.
        wordList.clear();
        // The words are picked by the topic's getvID value.
        wordList.addAll(database.getListenWords(ipa.getvID(), ""));
        wordAdapter.notifyDataSetChanged();
    }
}
