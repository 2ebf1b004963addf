/*
 * Builds a vocabulary analysis screen for one song: it requests the song's subtitles, matches the
 * stored vocabulary against them and shows the result grouped by topic. onLazyInitView starts the
 * request and loads the topics from VocaDatabase into wordLists. onObjectResponse hands the reply
 * to a worker thread, where analyzeVocabulary collects each stored word found in the English
 * lines. A runnable posted to the main looper then fills each topic with its words and prepends an
 * all-words topic, and sortWordLists trims and orders the list behind wordListAdapter. Tapping a
 * topic opens a dialog of its words, and tvLearn opens ListVocaFragment with the first topic.
 */
package com.tortator.music.fragment.learnv2.step4;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.fragment.learnv2.step4.voca.ListVocaFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.Subtitle;
import unnamed.Vocabulary;
import unnamed.Topic;
import unnamed.FragmentEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.Song;
import unnamed.VocaDatabase;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import unnamed.WordAdapter;
import unnamed.BaseFragment;
import unnamed.TopicAdapter;

public class ListWordFragment extends BaseFragment {
    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;
    @BindView(R.id.rvItem)
    public RecyclerView rvItem;
    @BindView(R.id.tvLearn)
    public TextView tvLearn;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    public Song music;
    public VocaDatabase database;
    public TopicAdapter wordListAdapter;
    /**
     * wordLists is passed to TopicAdapter in setupViews and afterwards changed in place, followed
     * by wordListAdapter.refresh.
     */
    public List<Subtitle> allWords = new ArrayList<>();
    public List<Topic> wordLists = new ArrayList<>();


    private void showWordListDialog(Topic topic) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_show_list_word,null);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(topic.getName());
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view, 0, 0, 0, 0);
        AlertDialog dialog = builder.create();
        view.findViewById(R.id.ivClose).setOnClickListener(view1 -> dialog.dismiss());
        RecyclerView rvItem = view.findViewById(R.id.rvItem);
        // The adapter gets a copy of the topic's words rather than the topic's own list.
        WordAdapter adapter = new WordAdapter(context, new ArrayList<>(topic.getListVoca()));
        rvItem.setLayoutManager(new LinearLayoutManager(context));
        rvItem.setAdapter(adapter);
        dialog.show();

    }

    /**
     * Runs on the main thread through the handler posted by analyzeVocabulary. It also hides the
     * loading indicator that onObjectResponse showed.
     */
    private void sortWordLists() {
        loadingDialog.dismiss();
        Iterator<Topic> iteratorWordList = wordLists.iterator();
        while (iteratorWordList.hasNext()){
            List<Vocabulary> listVoca = iteratorWordList.next().getListVoca();
            // Example: a topic holding 4 words is removed, one holding 5 stays. The iterator's
            // remove avoids the ConcurrentModificationException that removing inside a for-each
            // loop would throw.
            if(listVoca.size()<5) iteratorWordList.remove();
        }
        // Largest topic first. The sort is stable and every topic's words are a subset of the
        // all-words topic inserted at index 0, so that topic stays first even on a tie, which
        // clickLearn relies on.
        Collections.sort(wordLists, (o1, o2) -> o2.getListVoca().size() - o1.getListVoca().size());
        wordListAdapter.refresh();
        // With no topic left (fewer than 5 words in the song) there is nothing to learn.
        tvLearn.setVisibility(wordLists.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs on a worker thread and fills allWords. The topics in wordLists, which the adapter reads,
     * get their words on the main thread through the handler.
     */
    private void analyzeVocabulary(JSONObject result, Handler handler) {
        allWords.clear();
        Gson gson = new Gson();
        List<Subtitle> listInjectedEn = gson.fromJson(result.optString("data"), new TypeToken<List<Subtitle>>() {
        }.getType());
        allWords.addAll(listInjectedEn);
        List<Vocabulary> listVoca = database.getVocabulary(-1);
        String allSub = "";
        List<Vocabulary> arraySelectVoca = new ArrayList<>();
        // Example: lines "I Love You" and "Stay" give "i love you\nstay\n", so matching is
        // lowercase over the whole song at once.
        for (Subtitle sub : allWords) {
            allSub += sub.getEnSub().toLowerCase() + "\n";
        }
        for (Vocabulary voca : listVoca) {
            try {
                // \b limits matches to whole words, so "love" is found in "i love you" but not in
                // "lovely"; escapeRegex keeps characters such as + or . literal.
                Pattern pattern = Pattern.compile("\\b" + escapeRegex(voca.getVoca().toLowerCase()) + "\\b");
                Matcher matcher = pattern.matcher(allSub);
                // Only the first find has an effect: the voca is added then, and contains stays
                // true for the rest of this loop, which still scans the unmasked text the matcher
                // was created on.
                while (matcher.find()) {
                    if (!arraySelectVoca.contains(voca)) {
                        // mask the matched word so it is not counted again by other entries
                        String textXs = "";
                        // One X per character, e.g. a phrase entry "fall in love" becomes 12 X's,
                        // so a later entry "love" finds nothing inside it.
                        for (int i = 0; i < voca.getVoca().length(); i++) {
                            textXs += "X";
                        }
                        allSub = allSub.replaceAll("\\b" + escapeRegex(voca.getVoca().toLowerCase()) + "\\b", textXs);
                        arraySelectVoca.add(voca);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // wordLists and the views are changed only on the main looper; by the time this runs,
        // arraySelectVoca is complete and no longer touched by the worker.
        handler.post(() -> {
            for (Topic wordList : wordLists){
                List<Vocabulary> listVoca1 = new ArrayList<>();
                for (Vocabulary voca : arraySelectVoca){
                    // Ids are matched with surrounding dashes, so for a topic string "-3-12-" the
                    // topic with id 12 matches but id 1 does not.
                    if(voca.getTopic().contains("-"+wordList.getId()+"-")){
                        listVoca1.add(voca);
                    }
                }
                wordList.setListVoca(listVoca1);
            }
            // Added after the per-topic loop so that loop does not overwrite its list.
            wordLists.add(0,new Topic(0,"Tất cả từ vựng trong bài hát",arraySelectVoca));
            sortWordLists();
        });
    }

    public final String escapeRegex(String query) {
        // Prefixes each regex metacharacter with a backslash ($0 is the whole match), e.g. "c++"
        // becomes "c\+\+".
        return Pattern.compile("[{}()\\[\\].+*?^$\\\\|]")
                .matcher(query)
                .replaceAll("\\\\$0");
    }

    /**
     * The video is stored under the "music" key, the same key onCreate reads it back from.
     */
    public static ListWordFragment newInstance(Song music) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("music", music);
        ListWordFragment fragment = new ListWordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onObjectResponse(JSONObject result, int id) {
        super.onObjectResponse(result, id);
        // The parsing and regex work run on a new single-thread executor to keep them off the main
        // thread; the handler is bound to the main looper so the worker can post results back.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        // The matching dismiss call is in sortWordLists.
        loadingDialog.show();
        executor.execute(() -> {
            analyzeVocabulary(result,handler);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        music = getArguments().getParcelable("music");
        database = new VocaDatabase(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_word_topic, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    public final void addAdView(){
        if(preferences.isShowAds()) rlAds.addView(adsManager.createBannerView(context));
    }

    public final void setupViews() {
        addAdView();
        tvTitle.setText("Phân tích từ vựng");
        wordListAdapter = new TopicAdapter(context,wordLists);
        wordListAdapter.setOnItemClickListener(this::showWordListDialog);
        rvItem.setAdapter(wordListAdapter);
    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        pop();
    }

    @OnClick(R.id.tvLearn)
    public void clickLearn() {
        EventBus.getDefault().post(new FragmentEvent(ListVocaFragment.newInstance(wordLists.get(0))));
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadingDialog.show();
        // Topics are added after the request starts; their words are assigned in a runnable posted
        // to the main looper, which cannot run before this method returns.
        apiClient.getSubtitle(music.getVideoId());
        apiClient.execute(this);
        wordLists.addAll(database.getTopics());
    }
}
