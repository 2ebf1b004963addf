/*
 * Plays a song's YouTube video alongside its subtitle lines, where each word in the current line
 * can be tapped to look up its definition and pronunciation. The Song comes in through the
 * arguments bundle. setupPlayer wires the player listener when the view is built, and
 * onLazyInitView requests the subtitles, whose result arrives in onSuccess. Playback waits until
 * both the subtitles and a first PLAYING state have been seen, using the pendingPlay flag. While
 * the video runs, onCurrentSecond moves subtitleIndex and lastSubtitleIndex forward; the arrow
 * buttons, repeat mode and the ENDED state also move these indexes. A tapped word sends a
 * definition request, and the response is drawn by onArrayResponse.
 */
package com.tortator.music.fragment.learnv2.step2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.fragment.home.LyricTransFragment;
import com.tortator.music.view.FlowLayout;
import com.tortator.music.view.slider.IndicatorView.PageIndicatorView;
import com.tortator.music.view.youtube.player.views.YouTubePlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import org.json.JSONArray;

import unnamed.AbstractYouTubePlayerListener;
import unnamed.BaseFragment;
import unnamed.DefinitionPagerAdapter;
import unnamed.AppUtils;
import unnamed.ErrorResponse;
import unnamed.ApiClient;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.Gson;
import unnamed.Logger;
import unnamed.FragmentEvent;
import unnamed.PlayerError;
import unnamed.PlayerState;
import unnamed.PronunciationUtils;
import unnamed.Subtitle;
import com.google.gson.reflect.TypeToken;
import unnamed.Song;
import unnamed.WordInfo;
import unnamed.YouTubePlayer;

/**
 * Serves as the callback for the subtitle request (onSuccess and onError) and for definition
 * lookups (onArrayResponse). The helpers favoriteDatabase, quizProgress, preferences, adsManager,
 * activity and context are inherited, not declared here.
 */
public class WordDetailFragment extends BaseFragment implements ApiClient.ApiCallback {

    public final String TAG = WordDetailFragment.class.getSimpleName();

    @BindView(R.id.vpDefinition)
    public ViewPager vpDefinition;
    @BindView(R.id.pagerIndicator)
    public PageIndicatorView pagerIndicator;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.rlHeader)
    public RelativeLayout rlHeader;
    @BindView(R.id.ivFavorite)
    public ImageView ivFavorite;
    @BindView(R.id.ivSubtitle)
    public ImageView ivSubtitle;
    @BindView(R.id.tvLang)
    public TextView tvLang;
    @BindView(R.id.pbSeekbar)
    public ProgressBar pbSeekbar;
    @BindView(R.id.ivLeft)
    public ImageView ivLeft;
    @BindView(R.id.ivRight)
    public ImageView ivRight;
    @BindView(R.id.tbPlay)
    public ToggleButton tbPlay;
    @BindView(R.id.tbRepeat)
    public ImageView tbRepeat;
    @BindView(R.id.youtubePlayerView)
    public YouTubePlayerView youtubePlayerView;
    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;
    @BindView(R.id.rlRoot)
    public RelativeLayout rlRoot;
    @BindView(R.id.tvSubEn)
    public TextView tvSubEn;
    @BindView(R.id.tvSubVi)
    public TextView tvSubVi;
    @BindView(R.id.aviLoading)
    public AVLoadingIndicatorView aviLoading;
    @BindView(R.id.tvWord)
    public TextView tvWord;
    @BindView(R.id.flPronounce)
    public FlowLayout flPronounce;
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.tvPronounce)
    public TextView tvPronounce;


    /**
     * Read from the arguments in onCreate and used by nearly every handler, including setupPlayer,
     * so it has to be set before the view is created.
     */
    public Song music;
    /**
     * Stays null until the YouTube view reports onReady, so callers either wrap it in try/catch or
     * check the playing flag first.
     */
    public YouTubePlayer player;


    /**
     * Holds language ids 0 to 7, filled in by setupPlayer; each id becomes one entry in the
     * language popup.
     */
    public List<Integer> langs = new ArrayList<>();
    /**
     * Index of the next subtitle onCurrentSecond is waiting for. When playback reaches that
     * subtitle's start time, the line is displayed and this index moves up by one.
     */
    public int lastSubtitleIndex = 0;
    /**
     * Index of the subtitle now on screen; the arrow buttons step it and repeat mode loops back to
     * its start.
     */
    public int subtitleIndex = 0;
    public ArrayList<Subtitle> subtitles = new ArrayList<>();

    public boolean repeating = false;
    /**
     * True only while the player is in PLAYING after the pendingPlay gate has opened; every state
     * change clears it first.
     */
    public boolean playing = false;
    /**
     * Set by whichever comes first, the subtitle response or the first PLAYING state, so that the
     * second of the two lets playback run.
     */
    public boolean pendingPlay = false;
    public List<Float> speeds = new ArrayList<>();
    /**
     * Holds the last dialog built by clickSubtitle; its close and confirm handlers dismiss it
     * through this field.
     */
    public Dialog dialog;
    public DefinitionPagerAdapter adapter;

    /**
     * The Song is stored as a Parcelable under "music" so it survives fragment recreation;
     * onCreate reads it back.
     */
    public static WordDetailFragment newInstance(Song music) {
        Bundle args = new Bundle();
        args.putParcelable("music", music);
        WordDetailFragment fragment = new WordDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        music = getArguments().getParcelable("music");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_detail_word, container, false);
        ButterKnife.bind(this, v);
        // setupPlayer writes to bound views such as tvLang and tvTitle, so it must run after
        // ButterKnife.bind.
        setupPlayer();
        return v;
    }


    @OnClick
    public void click() {

    }

    @Override
    public boolean onBackPressedSupport() {
        // player is null before onReady, so pause can throw; catching the error keeps back
        // navigation working either way.
        try {
            player.pause();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return super.onBackPressedSupport();
    }

    @OnClick
    public void clickBack() {
        // This is the same guarded pause as the system back path, followed by popping this
        // fragment.
        try {
            player.pause();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }

        pop();
    }

    @OnClick
    public void clickFavorite() {
        // A state of 1 means the song is a favourite, and a tap toggles it. Only the add branch
        // reports an action and shows a toast.
        if (favoriteDatabase.getFavoriteState(music.getVideoId()) == 1) {
            ivFavorite.setImageResource(R.drawable.ic_star_border_black_24dp);
            favoriteDatabase.setFavorite(music, 0);
        } else {
            quizProgress.sendAction(1, music.getVideoId());
            ivFavorite.setImageResource(R.drawable.ic_star_yellow_24dp);
            favoriteDatabase.setFavorite(music, 1);
            Toast.makeText(activity, getString(R.string.msg_add_favorite), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick
    public void clickLangs() {
        PopupMenu popupMenu = new PopupMenu(getContext(), tvLang);
        Menu menu = popupMenu.getMenu();
        // Each entry is titled by AppUtils.languageTitle; onLangSelected later reads the id back
        // from the first character of that title.
        for (Integer id : langs) {
            menu.add(AppUtils.languageTitle(id));
        }
        popupMenu.setOnMenuItemClickListener(this::onLangSelected);

        popupMenu.show();
    }

    @OnClick
    public void clickLeft() {
        try {

            // Does nothing on the first subtitle. Setting lastSubtitleIndex to the new index makes
            // onCurrentSecond redraw that line once playback reaches its start.
            if (subtitleIndex > 0) {

                subtitleIndex--;
                Subtitle prevSub = subtitles.get(subtitleIndex);
                lastSubtitleIndex = subtitleIndex;
                // Subtitle times are in milliseconds, as the comparison in onCurrentSecond shows,
                // while seekTo takes seconds, hence the division.
                player.seekTo(prevSub.getStartTime() / 1000);
                player.play();
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    @OnClick
    public void clickPlay() {
        try {
            // playing turns true only after the pendingPlay gate opens, so before that a tap
            // always calls play.
            if (playing) {
                player.pause();
            } else {
                player.play();
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    @OnClick
    public void clickRepeat() {
        // The accent tint marks repeat as on; onCurrentSecond reads this flag on every tick.
        if (repeating) {
            repeating = false;

            tbRepeat.setColorFilter(ContextCompat.getColor(activity, R.color.colorAppBlack));

        } else {
            repeating = true;
            tbRepeat.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));

        }
    }

    @OnClick
    public void clickRight() {
        try {
            // With an empty list maxSubIndex is -1 and the step is skipped. With 5 subtitles the
            // last reachable index is 4.
            int maxSubIndex = subtitles.size() - 1;
            if (subtitleIndex < maxSubIndex) {

                subtitleIndex++;
                Subtitle nextSub = subtitles.get(subtitleIndex);
                lastSubtitleIndex = subtitleIndex;
                player.seekTo(nextSub.getStartTime() / 1000);
                player.play();
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }

    }

    @OnClick
    public void clickSpeed() {
        PopupMenu popupMenu = new PopupMenu(getContext(), tvSpeed);
        Menu menu = popupMenu.getMenu();
        // A float prints with a decimal point, so the labels read 0.5x, 0.75x, 1.0x, 1.25x, 1.5x
        // and 2.0x; onSpeedSelected strips the x to parse them back.
        for (float speed : speeds) {
            menu.add(speed + "x");
        }
        popupMenu.setOnMenuItemClickListener(this::onSpeedSelected);

        popupMenu.show();
    }

    @OnClick
    public void clickSubtitle() {
        // The translation-update dialog is offered only while the video is playing; otherwise a
        // short toast is shown.
        if (!playing) {
            Toast.makeText(activity, "Dữ liệu chưa được tải về!", Toast.LENGTH_SHORT).show();
        } else {
            dialog = new Dialog(activity);
            // requestFeature has to be called before setContentView adds the dialog's content.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow()
                    .setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.dialog_confirm_data);

            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            tvTitle.setText("Cập nhật bản dịch");

            TextView tvContent = dialog.findViewById(R.id.tvContent);
            tvContent.setText("Bản dịch hiện tại đã đúng chưa?\nNếu chưa bạn có thể giúp chúng tôi chỉnh sửa lại bằng các nhấn nút cập nhật bên dưới." +
                    "\nCám ơn sự đóng góp tích cực của bạn cho cộng đồng.");

            Button btConfirm = dialog.findViewById(R.id.btConfirm);
            btConfirm.setText("Cập nhật");
            dialog.findViewById(R.id.ivClose).setOnClickListener(this::onDialogClose);
            dialog.findViewById(R.id.btConfirm).setOnClickListener(this::openLyricFragment);

            dialog.getWindow()
                    .getAttributes().windowAnimations = R.style.dialogGeneralAnimation;
            dialog.show();
        }
    }

    private void openLyricFragment(View view) {
        dialog.dismiss();
        // The lyric screen is not started directly; a FragmentEvent posted on the default EventBus
        // carries the new LyricTransFragment to its subscriber.
        EventBus.getDefault().post(new FragmentEvent(LyricTransFragment.newInstance(music)));

    }

    private boolean onSpeedSelected(MenuItem item) {
        try {
            tvSpeed.setText(item.getTitle());
            // For example, the label "1.25x" becomes 1.25f after the x is removed.
            float speed = Float.parseFloat(item.getTitle().toString().replace("x", ""));
            player.setPlaybackRate(speed);
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        return true;
    }

    private void onDialogClose(View view) {
        dialog.dismiss();
    }

    private boolean onLangSelected(MenuItem item) {
        try {
            // Only the first character of the title is parsed as a digit and reduced by one, so a
            // title starting with 3 gives id 2. A title that does not start with a digit throws
            // and is logged. Only the label text changes.
            int id = Integer.parseInt(item.getTitle().toString().substring(0, 1)) - 1;
            tvLang.setText(AppUtils.languageName(id));
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        return true;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The star icon is set from the stored favourite state before the subtitles are requested.
        if (favoriteDatabase.getFavoriteState(music.getVideoId()) != 1) {
            ivFavorite.setImageResource(R.drawable.ic_star_border_black_24dp);
        } else {
            ivFavorite.setImageResource(R.drawable.ic_star_yellow_24dp);
        }

        loadSubtitles();
    }

    public final void loadSubtitles() {
        // Registers this fragment for the subtitles; onSuccess and onError below hide the loading
        // indicator in both cases.
        quizProgress.loadSubList(music.getVideoId());
        quizProgress.setSubCallback(this);

    }

    @Override
    public void onSuccess(JSONArray response) {
        // The indicator is hidden before parsing so that it goes away even when the JSON fails to
        // parse.
        aviLoading.hide();

        try {
            // The list is cleared first so that a repeated response replaces the old subtitles
            // instead of adding to them.
            subtitles.clear();
            subtitles.addAll(new Gson().fromJson(response.toString(), new TypeToken<List<Subtitle>>() {
            }.getType()));
            // The first load only arms playback; playback starts once both the player and the subtitles are ready
            if (pendingPlay) {
                player.play();
            } else {
                pendingPlay = true;

            }

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }


    @Override
    public void onError(ErrorResponse error) {
        // Only the indicator is hidden. The subtitles stay empty and pendingPlay stays false, so
        // the first PLAYING state is paused, and after that the play button starts the video.
        aviLoading.hide();
    }

    private void playPronounce(String text, View view) {
        // Fades from the normal to the red background over 1000 ms; nothing here fades it back.
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[]{getResources().getDrawable(R.drawable.bg_pronounce_single),
                getResources().getDrawable(R.drawable.bg_pronounce_single_red)});
        view.setBackground(drawable);
        drawable.startTransition(1000);
        playUrl(PronunciationUtils.getSoundUrl(text));

    }

    @Override
    public void onArrayResponse(JSONArray response, int requestCode) {
        super.onArrayResponse(response, requestCode);
        // Only responses tagged with request code 11 are treated as definition lists; for any
        // other code, only the superclass handling runs.
        if (requestCode == 11) {
            try {
                List<WordInfo> definitions = new Gson().fromJson(response.toString(), new TypeToken<List<WordInfo>>() {
                }.getType());
                // The first entry supplies the headword and the pronunciation. An empty list
                // throws here and is logged, leaving the views as they were.
                WordInfo def = definitions.get(0);

                tvWord.setText(def.getOrthography());
                // The pager gets every definition, and the indicator follows the pager's page
                // count.
                adapter = new DefinitionPagerAdapter(getChildFragmentManager(), activity, definitions, 1);
                vpDefinition.setAdapter(adapter);
                pagerIndicator.setViewPager(vpDefinition);
                pagerIndicator.setDynamicCount(true);

                flPronounce.removeAllViews();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                // Only the part before the first comma is used, split on spaces: for "a b, c" the
                // tokens are "a" and "b".
                String[] pros = def.getPronunciation().split(",")[0].split(" ");
                for (int i = 0; i < pros.length; i++) {
                    TextView tv = new TextView(activity);
                    // A token whose display text is blank becomes a narrow 8 dp spacer with no
                    // bubble background; any other token gets a 20 dp bubble.
                    if (!PronunciationUtils.getPronunciationText(activity, pros[i]).trim().isEmpty()) {
                        tv.setWidth((int) AppUtils.dpToPx(activity, 20));
                        tv.setBackgroundResource(R.drawable.bg_pronounce_single);
                    } else {
                        tv.setWidth((int) AppUtils.dpToPx(activity, 8));
                    }
                    // The lambda below needs an effectively final value, so the trimmed token is
                    // captured here.
                    String token = pros[i].trim();
                    tv.setText(PronunciationUtils.getPronunciationText(activity, token));
                    tv.setTextSize(14);
                    tv.setGravity(Gravity.CENTER);
                    // Tapping a token cross-fades its background and plays that token's sound.
                    tv.setOnClickListener(view -> playPronounce(token, view));
                    tv.setLayoutParams(params);
                    tv.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
                    flPronounce.addView(tv);
                }
            } catch (Exception e) {
                Logger.error(e.toString());
            }
        }
    }

    public final ClickableSpan createWordClickableSpan(Subtitle.SubtitleWord subtitleWord) {
        return new ClickableSpan() {
            // Holds the tapped word only for the debug log; the definition request uses the
            // captured parameter.
            public Subtitle.SubtitleWord word;

            {
                word = subtitleWord;
            }

            @Override
            public void onClick(View widget) {
                Logger.debug("tapped on:", word);
                // Pauses the video so it does not run past the line while the lookup is made, then
                // passes this fragment as the callback for the definition request.
                if (isPlaying(WordDetailFragment.this)) getPlayer(WordDetailFragment.this).pause();
                quizProgress.loadDefinition(subtitleWord.getId(), WordDetailFragment.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Black text with no underline keeps the words looking like plain subtitle text
                // while they stay clickable.
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(false);
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Guarded the same way as the back handlers, because onPause can run before the player
            // exists.
            player.pause();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    public final void loadAds() {
        if (preferences.isShowAds()) {
            // Adds a banner view from adsManager into the ad container.
            rlAds.addView(adsManager.createBannerView(context));
        }
    }

    public final void setupPlayer() {
        // The label starts at language id 0, which matches the first entry of langs.
        tvLang.setText(AppUtils.languageName(0));

        langs.clear();
        langs.add(0);
        langs.add(1);
        langs.add(2);
        langs.add(3);
        langs.add(4);
        langs.add(5);
        langs.add(6);
        langs.add(7);

        speeds.clear();
        // These are the playback rates offered by clickSpeed, in increasing order.
        speeds.add(0.5f);
        speeds.add(0.75f);
        speeds.add(1f);
        speeds.add(1.25f);
        speeds.add(1.5f);
        speeds.add(2f);

        // Registering the view as a lifecycle observer lets it follow the fragment's lifecycle
        // events.
        getLifecycle().addObserver(youtubePlayerView);
        youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                // Stores the player and cues the video at 0 s; cueing loads the video without
                // starting it.
                player = youTubePlayer;
                player.cueVideo(music.getVideoId(), 0);
            }

            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, @NonNull PlayerState state) {
                super.onStateChange(youTubePlayer, state);
                // Cleared on every state change, so only the allowed PLAYING branch below sets it
                // back to true.
                playing = false;

                switch (state) {
                    case ENDED:
                        // At the end, the subtitle display restarts from the first line and the
                        // video plays again.
                        lastSubtitleIndex = 0;
                        youTubePlayer.play();
                        break;
                    case PAUSED:
                        tbPlay.setChecked(false);
                        playing = false;
                        break;
                    case PLAYING:
                        // If the first PLAYING arrives before the subtitles, the video is paused
                        // and pendingPlay is set, so onSuccess resumes playback later.
                        if (!pendingPlay) {
                            getPlayer(WordDetailFragment.this).pause();
                            pendingPlay = true;
                        } else {
                            tbPlay.setChecked(true);
                            playing = true;
                        }
                        break;
                }
            }

            @Override
            public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
                super.onVideoDuration(youTubePlayer, duration);
                // Both the maximum and the progress are whole seconds, so the bar moves in
                // one-second steps.
                pbSeekbar.setMax((int) duration);
            }

            @Override
            public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
                super.onCurrentSecond(youTubePlayer, second);
                try {
                    pbSeekbar.setProgress((int) second);
                    // Converts the player's position to milliseconds so it can be compared with
                    // the subtitle times.
                    float ms = second * 1000;
                    // In repeat mode jump back to the start of the current line once it has ended
                    if (ms >= subtitles.get(subtitleIndex).getEndTime() && isRepeating(WordDetailFragment.this)) {
                        youTubePlayer.seekTo(subtitles.get(subtitleIndex).getStartTime() / 1000);
                        // Resetting lastSubtitleIndex makes the block below redraw the same line
                        // after the seek.
                        lastSubtitleIndex = subtitleIndex;
                    }

                    // Example: with start times 0, 3000 and 6000 ms and lastSubtitleIndex at 1, a
                    // tick at 3.2 s (3200 ms) shows subtitle 1 and moves lastSubtitleIndex to 2.
                    // The next line then waits for 6000 ms.
                    if (ms >= subtitles.get(lastSubtitleIndex).getStartTime()) {
                        subtitleIndex = lastSubtitleIndex;
                        Subtitle sub = subtitles.get(subtitleIndex);


                        try {
                            SpannableString spanString = new SpannableString(sub.getEnSub());
                            List<Subtitle.SubtitleWord> words = sub.getWords();
                            // A line with no word data is shown as plain text with no clickable
                            // spans.
                            if (null == words) words = new ArrayList<>();
                            for (Subtitle.SubtitleWord word : words) {
                                // Each word's range from getStart to getEnd becomes a clickable
                                // span. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when
                                // text is inserted at its edges.
                                spanString.setSpan(createWordSpan(WordDetailFragment.this, word),
                                        word.getStart(),
                                        word.getEnd(),
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            // LinkMovementMethod is what sends taps on the text to the
                            // ClickableSpans.
                            tvSubEn.setMovementMethod(new LinkMovementMethod());
                            tvSubEn.setText(spanString);
                        } catch (Exception e) {
                            Logger.error(e.toString());
                        }

                        // The first line shows a fixed hint instead of a translation. For later
                        // lines the translation is set, but the view is hidden.
                        if (subtitleIndex == 0) {
                            tvSubVi.setVisibility(View.VISIBLE);
                            tvSubVi.setText("Nhấn vào từng từ để xem nghĩa");
                        } else {
                            tvSubVi.setVisibility(View.GONE);
                            tvSubVi.setText(sub.getViSub());
                        }

                        // The left arrow is greyed out and disabled on the first line, matching
                        // the guard in clickLeft.
                        if (subtitleIndex < 1) {
                            ivLeft.setEnabled(false);
                            ivLeft.setColorFilter(ContextCompat.getColor(getActivityForLeftDisabled(WordDetailFragment.this), R.color.colorAppGray));
                        } else {
                            ivLeft.setEnabled(true);
                            ivLeft.setColorFilter(ContextCompat.getColor(getActivityForLeftTint(WordDetailFragment.this), R.color.black));
                        }

                        // subtitleIndex > size - 2 is true only at the last index: with 5
                        // subtitles, the right arrow is disabled at index 4.
                        if (subtitleIndex > subtitles.size() - 2) {
                            ivRight.setEnabled(false);
                            ivRight.setColorFilter(ContextCompat.getColor(getActivityForRightDisabled(WordDetailFragment.this), R.color.colorAppGray));
                        } else {
                            ivRight.setEnabled(true);
                            ivRight.setColorFilter(ContextCompat.getColor(getActivityForRightTint(WordDetailFragment.this), R.color.black));
                        }

                        lastSubtitleIndex++;
                    }
                } catch (Exception e) {
                    Logger.error(e.toString());
                }
            }

            @Override
            public void onError(YouTubePlayer youTubePlayer, PlayerError error) {
                super.onError(youTubePlayer, error);
            }
        });
        tvTitle.setText(music.getTitle());
        if (preferences.isShowAds())
            loadAds();
    }

    /**
     * Delegates to the instance method so the player listener can build a span from a static call.
     */
    public static ClickableSpan createWordSpan(WordDetailFragment fragment, Subtitle.SubtitleWord word) {
        return fragment.createWordClickableSpan(word);
    }

    /**
     * These static accessors read or write the fragment's fields. Each setter returns the new
     * value, while incrementLastSubtitleIndex returns the value from before the increment. The
     * four getActivityFor methods all return the same activity.
     */
    public static YouTubePlayer getPlayer(WordDetailFragment fragment) { return fragment.player; }
    public static boolean isPlaying(WordDetailFragment fragment) { return fragment.playing; }
    public static SupportActivity getActivityForLeftDisabled(WordDetailFragment fragment) { return fragment.activity; }
    public static SupportActivity getActivityForLeftTint(WordDetailFragment fragment) { return fragment.activity; }
    public static SupportActivity getActivityForRightDisabled(WordDetailFragment fragment) { return fragment.activity; }
    public static SupportActivity getActivityForRightTint(WordDetailFragment fragment) { return fragment.activity; }
    public static boolean isRepeating(WordDetailFragment fragment) { return fragment.repeating; }
    public static int getSubtitleIndex(WordDetailFragment fragment) { return fragment.subtitleIndex; }
    public static int setSubtitleIndex(WordDetailFragment fragment, int arg) { fragment.subtitleIndex = arg; return fragment.subtitleIndex; }
    public static int getLastSubtitleIndex(WordDetailFragment fragment) { return fragment.lastSubtitleIndex; }
    public static ArrayList getSubtitles(WordDetailFragment fragment) { return fragment.subtitles; }
    public static boolean isPendingPlay(WordDetailFragment fragment) { return fragment.pendingPlay; }
    public static boolean setPendingPlay(WordDetailFragment fragment, boolean arg) { fragment.pendingPlay = arg; return fragment.pendingPlay; }
    public static int incrementLastSubtitleIndex(WordDetailFragment fragment) { return fragment.lastSubtitleIndex++; }
    public static boolean setPlaying(WordDetailFragment fragment, boolean arg) { fragment.playing = arg; return fragment.playing; }
    public static YouTubePlayer setPlayer(WordDetailFragment fragment, YouTubePlayer arg) { fragment.player = arg; return fragment.player; }
    public static Song getMusic(WordDetailFragment fragment) { return fragment.music; }
    public static int setLastSubtitleIndex(WordDetailFragment fragment, int arg) { fragment.lastSubtitleIndex = arg; return fragment.lastSubtitleIndex; }
}
