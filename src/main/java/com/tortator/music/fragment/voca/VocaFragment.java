/*
 * Lists vocabulary words found in a song's lyrics. newInstance packs the song and its lyric lines
 * into the arguments, and onCreate reads them back. onCreateView binds the views, sets up the
 * toolbar and creates an adapter over wordList, then onActivityCreated starts LoadWordsTask. The
 * task splits each lyric line into words off the main thread, looks up each distinct word in
 * vocaDb and collects the hits in foundWords. onPostExecute then hides the loading indicator,
 * copies the hits into wordList and notifies the adapter, so the adapter's list changes only on
 * the main thread.
 */
package com.tortator.music.fragment.voca;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import unnamed.LyricLine;
import unnamed.QuizFragment;
import unnamed.Song;
import unnamed.VocaItem;
import unnamed.WordAdapter;

public class VocaFragment extends QuizFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvVoca)
    RecyclerView rvVoca;
    @BindView(R.id.aviLoading)
    AVLoadingIndicatorView aviLoading;

    private final String tag = VocaFragment.class.getSimpleName();

    private Song music;
    /**
     * Backing list of the adapter, changed only in onPostExecute.
     */
    private List<Object> wordList = new ArrayList<>();
    /** Filled by loadWords off the main thread; onPostExecute hands it to wordList. */
    private List<Object> foundWords = new ArrayList<>();
    private ArrayList<LyricLine> lyricLines = new ArrayList<>();

    private WordAdapter adapter;
    private int currentIndex = 0;

    /**
     * The song and lyric lines travel as parcelables in the arguments bundle, so a recreated
     * fragment gets them back. onCreate reads the same keys.
     */
    public static VocaFragment newInstance(Song music, ArrayList<LyricLine> lyricLines) {
        Bundle args = new Bundle();
        args.putParcelable("music", music);
        args.putParcelableArrayList("lyric", lyricLines);
        VocaFragment fragment = new VocaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onNavigationClick(View v) {
        pop();
    }

    private void loadWords() {
        try {
            // Each cleaned word is looked up at most once. For example, "Love love, me" splits
            // into Love, love, and me, which clean to love, love and me, and the second love is
            // skipped.
            List<String> taken = new ArrayList<>();
            for (LyricLine lyricLine : lyricLines) {
                // Splitting on single spaces turns runs of spaces into empty strings. These clean
                // to an empty text that is looked up once, like any other word.
                String[] words = lyricLine.getStr_lyric_en().split(" ");
                for (String word : words) {
                    String text = word.toLowerCase().trim()
                            .replace("-", "").replace(",", "");
                    if (!taken.contains(text)) {
                        taken.add(text);
                        // Only words for which the database returns a non-null item are kept.
                        VocaItem vocaItem = vocaDb.findWord(text, 3);
                        if (vocaItem != null) {
                            foundWords.add(vocaItem);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the scan at that point. Words found before it stay in foundWords
            // and are still shown.
            Log.e(tag, e.toString());
        }
    }

    /**
     * Needs music, which onCreate has already read from the arguments.
     */
    private void setupViews() {
        toolbar.setTitle(music.getTitle());
        toolbar.setSubtitleTextColor(ContextCompat.getColor(context, R.color.colorAppBlack));
        toolbar.setSubtitle(music.getDesc());
        // The bar's own navigation icon is the back; the shared layout's Back label is the list's.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.findViewById(R.id.ivBack).setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
        adapter = new WordAdapter(context, wordList);
        rvVoca.setLayoutManager(new LinearLayoutManager(context));
        rvVoca.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onPostExecute uses adapter and aviLoading, which onCreateView has already set by this
        // point in the lifecycle.
        new LoadWordsTask().execute();
    }

    @OnClick(R.id.tvLearn)
    public void clickLearn(View v) {
        // Learn shows only a short fixed toast message.
        Toast.makeText(context, "Tính năng đang phát triển!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        music = getArguments().getParcelable("music");
        lyricLines = getArguments().getParcelableArrayList("lyric");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voca, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    /**
     * An inner, non-static class, so it reaches the fragment's fields directly. Its doInBackground
     * runs on a worker thread and its onPostExecute runs on the main thread.
     */
    class LoadWordsTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            loadWords();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            aviLoading.hide();
            // Copies the background results into the list the adapter already holds, so notifying
            // is enough to show them.
            wordList.addAll(foundWords);
            adapter.notifyDataSetChanged();
        }
    }

}
