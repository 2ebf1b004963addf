/*
 * Reads the song from its arguments, asks quizState for the song's lyric lines and, on success,
 * fills the lyric list and cues the video. From then on the player's time updates drive
 * followTime, which moves the highlight and, with repeat on, loops the current line; tapping a
 * lyric seeks to it. The quiz list is built lazily on the first switch to learning mode, one
 * QuizLine per lyric with one hidden word. After a right answer, the quiz moves forward to the
 * next line still hidden until none remain. currentLine and quizLine stay -1 until a line is
 * chosen.
 */
package com.tortator.music.fragment.library;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tortator.music.R;
import com.tortator.music.fragment.voca.VocaFragment;
import com.tortator.music.player.PlayerControlView;
import com.tortator.music.player.PlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ErrorResponse;
import unnamed.FindWordAdapter2;
import unnamed.FragmentEvent;
import unnamed.HiddenWord;
import unnamed.Logger;
import unnamed.LyricAdapter;
import unnamed.LyricLine;
import unnamed.PlaybackListener;
import unnamed.QuizFragment;
import unnamed.QuizLine;
import unnamed.QuizProgress;
import unnamed.RefreshEvent;
import unnamed.Song;

/**
 * The player screen: the song's video, its lyric lines following the playback, the find-the-word
 * quiz, the favourite star and the way to the song's vocabulary. Its views are bound by
 * PlayerFragment_ViewBinding (MusicPlayerFragment_ViewBinding for the favourites' twin).
 */
public class PlayerFragment extends QuizFragment implements QuizProgress.SubCallback {
    /** Labels of the lyric display modes of LyricAdapter: both, English, Vietnamese, hidden. */
    private static final String[] LANGS = {"EN - VI", "EN", "VI", "..."};

    AVLoadingIndicatorView aviLoading;
    RelativeLayout rlRoot;
    Toolbar toolbar;
    PlayerView playerView;
    PlayerControlView playerControlView;
    RecyclerView rvLyric;
    RecyclerView rvFindWord;
    TextView tvTitle;
    ImageView ivFavorite;
    RelativeLayout rlVocabulary;
    TextView tvWord;
    TextView tvLang;
    ImageView tbRepeat;
    ToggleButton tbPlay;
    ImageView ivLearn;
    LinearLayout llA;
    LinearLayout llB;
    LinearLayout llC;
    LinearLayout llD;
    TextView tvA;
    TextView tvB;
    TextView tvC;
    TextView tvD;
    RelativeLayout rlAnswer;
    AdView admobBanner;

    private Song music;
    /**
     * Filled by onSuccess and shared by the lyric adapter, followTime, seekToLine and the quiz
     * builder; it is also handed to VocaFragment.
     */
    private final ArrayList<LyricLine> lyrics = new ArrayList<>();
    /**
     * Built in clickLearn with one entry per lyric at the same index, so quiz index i and lyric
     * index i name the same line; the quiz tap handler relies on this to seek.
     */
    private final List<QuizLine> quizLines = new ArrayList<>();
    private LyricAdapter lyricAdapter;
    private FindWordAdapter2 findWordAdapter;
    /**
     * Index into lyrics of the highlighted line, or -1 before any line has been reached.
     */
    private int currentLine = -1;
    /**
     * Index into quizLines of the question on the answer buttons, or -1 when none is open; answer
     * ignores taps while it is -1.
     */
    private int quizLine = -1;
    private boolean repeat;
    /**
     * Index into LANGS, also passed to LyricAdapter as its display mode; it starts at 0, the
     * both-languages label.
     */
    private int langMode;

    public static PlayerFragment newInstance(Song music) {
        return withSong(new PlayerFragment(), music);
    }

    /**
     * Shared by both newInstance methods, so the subclass stores the song under the same "music"
     * key that onCreate reads.
     */
    static <T extends PlayerFragment> T withSong(T fragment, Song music) {
        Bundle args = new Bundle();
        args.putParcelable("music", music);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before onCreateView, since both the view setup and onLazyInitView use music.
        music = getArguments().getParcelable("music");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player, container, false);
        // Binding comes first: every view field used below is null until ButterKnife fills it.
        ButterKnife.bind(this, view);
        tvTitle.setText(music.getTitle());
        tvLang.setText(LANGS[langMode]);
        lyricAdapter = new LyricAdapter(context, lyrics);
        // Tapping a lyric line highlights it and seeks the video to its start.
        lyricAdapter.setOnItemClickListener((items, position) -> seekToLine(position));
        rvLyric.setLayoutManager(new LinearLayoutManager(context));
        rvLyric.setAdapter(lyricAdapter);
        findWordAdapter = new FindWordAdapter2(context, quizLines);
        // A quiz tap both asks that line and seeks the video to it; the seek relies on quiz index
        // i matching lyric index i.
        findWordAdapter.setOnItemClickListener((items, position) -> {
            askLine(position);
            seekToLine(position);
        });
        rvFindWord.setLayoutManager(new LinearLayoutManager(context));
        rvFindWord.setAdapter(findWordAdapter);
        // The click only plays or pauses; the toggle's checked state is then set from the player's
        // reported state in onStateChange.
        tbPlay.setOnClickListener(this::clickPlay);
        showFavorite();
        if (preferences.isShowAds()) {
            admobBanner.loadAd(new AdRequest.Builder().build());
        } else {
            admobBanner.setVisibility(View.GONE);
        }
        playerControlView.setPlayer(playerView);
        playerControlView.initialize(new PlaybackListener(playerControlView) {
            @Override
            public void onTimeUpdate(float time) {
                super.onTimeUpdate(time);
                // The player reports time in seconds; multiplying by 1000 gives the milliseconds
                // that lyric times use, so 12.345 becomes 12345 after the cast drops any fraction.
                followTime((int) (time * 1000));
            }

            @Override
            public void onStateChange(int state) {
                super.onStateChange(state);
                // Keeps the play toggle in step with the player: it is checked only while the
                // reported state is 1.
                tbPlay.setChecked(state == 1);
            }
        }, true);
        return view;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The callback is set before the request so that loadSubList's result reaches onSuccess or
        // onError.
        quizState.setSubCallback(this);
        quizState.loadSubList(music.getVideoId());
        quizState.sendAction(0, music.getVideoId());
    }

    @Override
    public void onSuccess(JSONArray response) {
        lyrics.clear();
        // Gson needs the TypeToken to keep the element type; parsing with List.class alone would
        // yield maps rather than LyricLine objects.
        lyrics.addAll(new Gson().<List<LyricLine>>fromJson(response.toString(), new TypeToken<List<LyricLine>>() {}.getType()));
        lyricAdapter.notifyDataSetChanged();
        aviLoading.hide();
        // Cueing waits for the lyric request to finish, here and in onError, so the video is cued
        // whether or not lines arrived.
        playerControlView.cueVideo(music.getVideoId(), 0);
    }

    @Override
    public void onError(ErrorResponse error) {
        Logger.error("listSub " + music.getVideoId() + ": " + error.getMessage());
        Toast.makeText(context, R.string.error_load_data, Toast.LENGTH_SHORT).show();
        aviLoading.hide();
        playerControlView.cueVideo(music.getVideoId(), 0);
    }

    @Override
    public void onDestroyView() {
        // Releases the player while its views are still attached, before the superclass tears down
        // the view.
        playerControlView.release();
        super.onDestroyView();
    }

    /** Highlights the line playing at that time; with repeat on, jumps back to its start at its end. */
    void followTime(int millis) {
        // With repeat on, the highlighted line is held and no other line is searched; once the
        // time reaches its end, the video jumps back to its start. For a line spanning 5000 to
        // 8000 ms, an update reporting 8000 or later seeks back to it.
        if (repeat && currentLine >= 0) {
            if (millis >= lyrics.get(currentLine).getTime_end()) seekToLine(currentLine);
            return;
        }
        // Linear search for the line whose half-open range [start, end) holds the time; between
        // lines no range matches and the highlight stays where it was.
        for (int i = 0; i < lyrics.size(); i++) {
            if (millis >= lyrics.get(i).getTime_start() && millis < lyrics.get(i).getTime_end()) {
                // Skips highlighting the same line again, so the list is not scrolled on every
                // time update.
                if (i != currentLine) highlight(i);
                return;
            }
        }
    }

    private void highlight(int line) {
        currentLine = line;
        lyricAdapter.setSelectedPosition(line);
        rvLyric.smoothScrollToPosition(line);
    }

    private void seekToLine(int line) {
        highlight(line);
        // The start in milliseconds is divided by 1000 with integer division, so a start of 12345
        // seeks to 12, slightly before the line begins.
        playerControlView.seekTo(lyrics.get(line).getTime_start() / 1000);
    }

    private void showFavorite() {
        // A favoriteDb state of 1 counts as a favourite and shows the yellow star; any other value
        // shows the empty star.
        ivFavorite.setImageResource(favoriteDb.getFavoriteState(music.getVideoId()) == 1
                ? R.drawable.ic_star_yellow_24dp : R.drawable.ic_star_border_black_24dp);
    }

    public void clickFavorite(View view) {
        // Toggles by writing the opposite state; the action request is sent only when the song
        // becomes a favourite, not when it is removed.
        boolean favorite = favoriteDb.getFavoriteState(music.getVideoId()) == 1;
        favoriteDb.setFavorite(music, favorite ? 0 : 1);
        if (!favorite) quizState.sendAction(1, music.getVideoId());
        showFavorite();
        // Posts RefreshEvent(1) so subscribers on the bus can reload after the change.
        EventBus.getDefault().post(new RefreshEvent(1));
    }

    public void clickLangs(View view) {
        // Cycles 0, 1, 2, 3 and back to 0 over LANGS; notifyDataSetChanged then redraws every row
        // in the new mode.
        langMode = (langMode + 1) % LANGS.length;
        tvLang.setText(LANGS[langMode]);
        lyricAdapter.setDisplayMode(langMode);
        lyricAdapter.notifyDataSetChanged();
    }

    public void clickRepeat(View view) {
        repeat = !repeat;
        // The icon's tint shows the state: the highlight colour while repeat is on, colorAppBlack
        // while it is off.
        tbRepeat.setColorFilter(ContextCompat.getColor(context, repeat ? R.color.highlight : R.color.colorAppBlack));
    }

    public void clickPlay(View view) {
        if (playerControlView.isPlaying()) {
            playerControlView.pause();
        } else {
            playerControlView.play();
        }
    }

    /** Switches between the lyric lines and the find-the-word quiz on them. */
    public void clickLearn(View view) {
        // The quiz list's visibility serves as the mode flag: if the list is not shown, this tap
        // enters learning mode.
        boolean learn = rvFindWord.getVisibility() != View.VISIBLE;
        rvFindWord.setVisibility(learn ? View.VISIBLE : View.GONE);
        rlAnswer.setVisibility(learn ? View.VISIBLE : View.GONE);
        rvLyric.setVisibility(learn ? View.GONE : View.VISIBLE);
        // Quiz lines are built once, on the first entry with lyrics loaded, so later entries keep
        // the answers already given; with no lyrics yet, nothing is built and no question is
        // asked.
        if (learn && quizLines.isEmpty() && !lyrics.isEmpty()) {
            for (LyricLine lyric : lyrics) quizLines.add(quizLine(lyric));
            askLine(0);
        }
    }

    /** The line with its longest word hidden. */
    private static QuizLine quizLine(LyricLine lyric) {
        QuizLine line = new QuizLine();
        line.setNumber(lyric.getNumber());
        line.setTime_start(lyric.getTime_start());
        line.setTime_end(lyric.getTime_end());
        line.setStr_lyric_en(lyric.getStr_lyric_en());
        line.setStr_lyric_vi(lyric.getStr_lyric_vi());
        HiddenWord hidden = new HiddenWord();
        hidden.setWord("");
        // Splits on runs of whitespace, strips each character that is not a letter or apostrophe,
        // and keeps the longest word. "Don't stop, believin'" gives "Don't", "stop" and
        // "believin'", so "believin'" (9) is hidden; on a tie the earlier word stays, since the
        // test is strictly greater.
        for (String word : lyric.getStr_lyric_en().split("\\s+")) {
            word = word.replaceAll("[^\\p{L}']", "");
            if (word.length() > hidden.getWord().length()) hidden.setWord(word);
        }
        hidden.setKey(hidden.getWord());
        line.setListHiddenWord(new ArrayList<>(Collections.singletonList(hidden)));
        return line;
    }

    /** Asks the hidden word of that line: it and three words of other lines as answers. */
    private void askLine(int line) {
        quizLine = line;
        findWordAdapter.setSelectedPosition(line);
        rvFindWord.smoothScrollToPosition(line);
        List<String> answers = new ArrayList<>();
        // The correct word goes in first, so the loop that adds other answers cannot push it out.
        answers.add(quizLines.get(line).getListHiddenWord().get(0).getWord());
        List<QuizLine> others = new ArrayList<>(quizLines);
        Collections.shuffle(others);
        // Other lines' words fill the list up to four in shuffled order, skipping duplicates,
        // including this line's own word when it comes round; with fewer than four distinct words,
        // the leftover buttons get empty text.
        for (QuizLine other : others) {
            String word = other.getListHiddenWord().get(0).getWord();
            if (answers.size() < 4 && !answers.contains(word)) answers.add(word);
        }
        // Shuffling after filling puts the correct word on a random button.
        Collections.shuffle(answers);
        TextView[] texts = {tvA, tvB, tvC, tvD};
        LinearLayout[] options = {llA, llB, llC, llD};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setText(i < answers.size() ? answers.get(i) : "");
            // Each button's background is reset, clearing the wrong-answer colour left from the
            // previous question.
            options[i].setBackgroundColor(ContextCompat.getColor(context, R.color.answerBackground));
        }
    }

    private void answer(LinearLayout option, TextView text) {
        // Taps are ignored while no question is open, for example after the last word has been
        // found.
        if (quizLine < 0) return;
        HiddenWord word = quizLines.get(quizLine).getListHiddenWord().get(0);
        // Compares the button's text with the hidden word exactly, case included.
        if (!word.getWord().equals(text.getText().toString())) {
            playWrongSound();
            option.setBackgroundColor(ContextCompat.getColor(context, R.color.wrongAnswer));
            return;
        }
        playCorrectSound();
        // setHidden(false) is what the search below tests, so this line is not asked again.
        word.setHidden(false);
        word.setRight(true);
        for (int i = 1; i <= quizLines.size(); i++) {
            int next = (quizLine + i) % quizLines.size();
            if (quizLines.get(next).getListHiddenWord().get(0).isHidden()) {
                askLine(next);
                return;
            }
        }
        // No line is left hidden, so the quiz ends: the selection clears and the answer panel is
        // hidden.
        quizLine = -1;
        findWordAdapter.setSelectedPosition(-1);
        rlAnswer.setVisibility(View.GONE);
    }

    public void clickA(View view) {
        answer(llA, tvA);
    }

    public void clickB(View view) {
        answer(llB, tvB);
    }

    public void clickC(View view) {
        answer(llC, tvC);
    }

    public void clickD(View view) {
        answer(llD, tvD);
    }

    public void clickVoca(View view) {
        // The vocabulary screen is posted on the bus; a registered FragmentEvent subscriber, such
        // as PlayerActivity or MainFragment, starts it.
        EventBus.getDefault().post(new FragmentEvent(VocaFragment.newInstance(music, lyrics)));
    }

    /** Goes back as the system back does: in PlayerActivity, the player is the only screen. */
    public void clickBack(View view) {
        activity.onBackPressed();
    }
}
