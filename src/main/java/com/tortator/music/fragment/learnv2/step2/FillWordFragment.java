/*
 * Plays a song's YouTube video and shows its timed subtitle lines in English, Vietnamese and
 * pronunciation, with listed words as tappable spans. onCreate reads the Song, and onCreateView
 * binds views and calls setupPlayer, which registers a player listener. onReady stores the player
 * and loads the video, while onLazyInitView requests subtitles that land in onSuccess. The
 * pendingPlay flag holds playback until both the first PLAYING state and the subtitles have
 * arrived. onCurrentSecond walks the subtitles with two indices, and the arrow, repeat, speed and
 * language controls move or filter that display.
 */
package com.tortator.music.fragment.learnv2.step2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.fragment.home.LyricTransFragment;
import com.tortator.music.view.youtube.player.views.YouTubePlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import android.support.v4.content.ContextCompat;
import unnamed.BaseFragment;
import unnamed.AbstractYouTubePlayerListener;
import unnamed.AppUtils;
import unnamed.ErrorResponse;
import unnamed.PlayerError;
import unnamed.PlayerState;
import unnamed.ApiClient;
import unnamed.Logger;
import unnamed.FragmentEvent;
import unnamed.Subtitle;
import unnamed.Song;
import unnamed.YouTubePlayer;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

/**
 * This fragment is passed to apiClient as the callback for subtitle results.
 */
public class FillWordFragment extends BaseFragment implements ApiClient.ApiCallback {

    @BindView(R.id.rlRoot)
    public RelativeLayout rlRoot;
    @BindView(R.id.aviLoading)
    public AVLoadingIndicatorView aviLoading;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.pbSeekbar)
    public ProgressBar pbSeekbar;
    @BindView(R.id.ivFavorite)
    public ImageView ivFavorite;
    @BindView(R.id.youtubePlayerView)
    public YouTubePlayerView youtubePlayerView;
    @BindView(R.id.tvSubEn)
    public TextView tvSubEn;
    @BindView(R.id.tvSubVi)
    public TextView tvSubVi;
    @BindView(R.id.tvPronounce)
    public TextView tvPronounce;
    @BindView(R.id.tvLang)
    public TextView tvLang;
    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;
    @BindView(R.id.ivRight)
    public ImageView ivRight;
    @BindView(R.id.ivLeft)
    public ImageView ivLeft;
    @BindView(R.id.tbPlay)
    public ToggleButton tbPlay;
    @BindView(R.id.tbRepeat)
    public ImageView tbRepeat;
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.ivSubtitle)
    public ImageView ivSubtitle;
    @BindView(R.id.rlHeader)
    public RelativeLayout rlHeader;

    public final String tag = FillWordFragment.class.getSimpleName();
    public Song music;
    /**
     * This is set only when the player reports ready in onReady. Until then it is null, which is why
     * the pause calls are wrapped in try/catch.
     */
    public YouTubePlayer player;
    /**
     * Choices for the language popup. setupPlayer fills in 0 to 7, every combination of the three
     * display bits.
     */
    public List<Integer> langIndices = new ArrayList<>();
    /**
     * Index of the next subtitle line to display once playback reaches its start time.
     * onCurrentSecond increments it after each display.
     */
    public int subtitleIndex = 0;
    /**
     * Index of the line currently shown. Repeat and the left and right arrows act on it.
     */
    public int currentIndex = 0;
    public ArrayList<Subtitle> subtitles = new ArrayList<>();
    public boolean repeatEnabled = false;
    /**
     * True only while the last state change was PLAYING after pendingPlay was set; every other
     * state clears it.
     */
    public boolean playing = false;
    /**
     * False until the first of two events has run: the subtitle response or the first PLAYING
     * state.
     */
    public boolean pendingPlay = false;
    /**
     * Playback rates for the speed popup, filled in setupPlayer.
     */
    public List<Float> speeds = new ArrayList<>();
    /**
     * Rebuilt on each subtitle tap while playing; the dialog callbacks dismiss the latest one.
     */
    public Dialog confirmDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry a Song under "music". setupPlayer and onLazyInitView dereference it
        // without a null check.
        music = getArguments().getParcelable("music");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_fill_word, container, false);

        // Binding must come before setupPlayer, which writes to tvLang, tvTitle and the player
        // view.
        ButterKnife.bind(this, view);

        setupPlayer();

        return view;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Pauses before delegating so the video stops on back navigation; the result of super is
        // returned unchanged.
        try {
            player.pause();
        } catch (Exception e) {
            Log.e(tag, e.toString());
        }
        return super.onBackPressedSupport();
    }

    @OnClick
    public void click() {
    }

    @OnClick
    public void clickBack() {
        try {
            player.pause();
        } catch (Exception e) {
            Log.e(tag, e.toString());
        }
        pop();
    }

    @OnClick
    public void clickFavorite() {
        // Only adding a favourite is sent through quizProgress. Removal changes the local flag only.
        if (favoriteDatabase.getFavoriteState(music.getVideoId()) == 1) {
            this.ivFavorite.setImageResource(R.drawable.ic_star_border_black_24dp);
            favoriteDatabase.setFavorite(music, 0);
        } else {
            quizProgress.sendAction(1, this.music.getVideoId());
            this.ivFavorite.setImageResource(R.drawable.ic_star_yellow_24dp);
            favoriteDatabase.setFavorite(music, 1);
            Toast.makeText(activity, getString(R.string.msg_add_favorite), Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick
    public void clickLangs() {
        // ngon ngu
        PopupMenu popup = new PopupMenu(getContext(), this.tvLang);
        Menu menu = popup.getMenu();
        // Adds one item per entry in langIndices. onLanguageSelected later reads the number back
        // from the item's title.
        for (Integer id : langIndices) {
            menu.add(AppUtils.languageTitle(id));
        }

        popup.setOnMenuItemClickListener(item -> onLanguageSelected(item));
        popup.show();
    }

    @OnClick
    public void clickLeft() {
        if (this.currentIndex > 0) {
            this.currentIndex = this.currentIndex - 1;
            Subtitle subtitle = this.subtitles.get(this.currentIndex);
            this.subtitleIndex = this.currentIndex;
            this.player.seekTo(subtitle.getStartTime() / 1000);
        }
    }

    @OnClick
    public void clickPlay() {
        try {
            // The playing flag, not tbPlay, decides the direction; the state change that follows
            // updates both.
            if (this.playing)
                this.player.pause();
            else
                this.player.play();
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    @OnClick
    public void clickRepeat() {
        // Only the flag and the tint change here. The looping itself happens in onCurrentSecond.
        if (repeatEnabled) {
            repeatEnabled = false;
            this.tbRepeat.setColorFilter(ContextCompat.getColor(activity, R.color.colorAppBlack));
        } else {
            repeatEnabled = true;
            this.tbRepeat.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
        }
    }

    @OnClick
    public void clickRight() {
        // Bounded by size - 1, so with 10 lines the last reachable index is 9. An empty list makes
        // the bound -1, and nothing happens.
        if (this.currentIndex < this.subtitles.size() - 1) {
            this.currentIndex = this.currentIndex + 1;
            Subtitle subtitle = this.subtitles.get(this.currentIndex);
            this.subtitleIndex = this.currentIndex;
            player.seekTo(subtitle.getStartTime() / 1000);
        }
    }

    @OnClick
    public void clickSpeed() {

        PopupMenu popup = new PopupMenu(getContext(), this.tvSpeed);
        Menu menu = popup.getMenu();
        for (Float speed : speeds) {
            // Titles are the float's string form plus x, such as 0.5x or 1.0x, which
            // onSpeedSelected parses back.
            menu.add(speed + "x");
        }

        popup.setOnMenuItemClickListener(item -> onSpeedSelected(item));
        popup.show();
    }

    @OnClick
    public void clickSubtitle() {
        // playing serves as the gate, and it becomes true only after pendingPlay has been set.
        if (playing) {
            confirmDialog = new Dialog(activity);
            // requestFeature has to run before setContentView, since Android rejects it once
            // content has been added.
            confirmDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            confirmDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            confirmDialog.setContentView(R.layout.dialog_confirm_data);

            TextView tvTitle = confirmDialog.findViewById(R.id.tvTitle);
            tvTitle.setText("Cập nhật bản dịch");

            TextView popupText = confirmDialog.findViewById(R.id.tvContent);
            popupText.setText("Bản dịch hiện tại đã đúng chưa?\nNếu chưa bạn có thể giúp chúng tôi chỉnh sửa lại bằng các nhấn nút cập nhật bên dưới.\nCám ơn sự đóng góp tích cực của bạn cho cộng đồng.");

            Button btConfirm = confirmDialog.findViewById(R.id.btConfirm);
            btConfirm.setText("Cập nhật");


            // Both the close icon and the confirm button dismiss this dialog.
            confirmDialog.findViewById(R.id.ivClose).setOnClickListener(v -> onCloseDialog(v));
            confirmDialog.findViewById(R.id.btConfirm).setOnClickListener(v -> onUpdateConfirmed(v));

            confirmDialog.getWindow().getAttributes().windowAnimations = R.style.dialogGeneralAnimation;
            confirmDialog.show();
        } else
            Toast.makeText(activity, "Dữ liệu chưa được tải về!", Toast.LENGTH_SHORT).show();
    }

    private void onCloseDialog(View view) {
        confirmDialog.dismiss();
    }


    private void onUpdateConfirmed(View view) {
        confirmDialog.dismiss();
        // Posts, on the default EventBus, a FragmentEvent carrying a LyricTransFragment for the
        // same song, for whichever subscriber handles that event.
        EventBus.getDefault().post(new FragmentEvent(LyricTransFragment.newInstance(this.music)));
    }

    @Override
    public void onSuccess(JSONArray jsonArray) {
        // Hiding the loader before parsing makes it disappear even if parsing fails.
        aviLoading.hide();
        try {

            // The list is replaced rather than appended to, so a repeated response does not
            // duplicate lines. A parse failure is logged after the clear, which leaves the list
            // empty and skips the pendingPlay step.
            subtitles.clear();
            subtitles.addAll(new Gson().fromJson(jsonArray.toString(), new TypeToken<List<Subtitle>>() {
            }.getType()));

            // If the first PLAYING already came and was paused, pendingPlay is true and playback
            // resumes. Otherwise the flag is set so that the coming PLAYING runs through.
            if (pendingPlay)
                player.play();
            else
                pendingPlay = true;
        } catch (Exception e) {
            Log.e(tag, e.toString());
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        try {
            // Pauses whenever the fragment becomes invisible; the catch covers a player that is
            // not yet set.
            player.pause();
        } catch (Exception e) {
            Log.e(tag, e.toString());
        }
    }

    @Override
    public void onError(ErrorResponse error) {
        // Only the loader is hidden. The list stays as it was and pendingPlay is untouched, so the
        // first PLAYING state still pauses the video.
        aviLoading.hide();
    }

    private boolean onLanguageSelected(MenuItem item) {
        // The first character of the title is read as a digit and reduced by one. A title starting
        // with 4 gives langId 3, which has bits 1 and 2 but not 4, so all three lines are hidden;
        // a non-digit first character makes parseInt throw.
        int langId = Integer.parseInt(item.getTitle().toString().substring(0, 1)) - 1;
        this.tvLang.setText(AppUtils.languageName(langId));
        // The language ids are display choices: 1 hides Vietnamese, 2 hides English, 4 adds the
        // pronunciation.
        this.tvSubEn.setVisibility((langId & 2) == 0 ? View.VISIBLE : View.GONE);
        this.tvSubVi.setVisibility((langId & 1) == 0 ? View.VISIBLE : View.GONE);
        this.tvPronounce.setVisibility((langId & 4) != 0 ? View.VISIBLE : View.GONE);

        return true;
    }

    private boolean onSpeedSelected(MenuItem item) {
        this.tvSpeed.setText(item.getTitle());
        // For example, "1.25x" becomes 1.25f once the x is stripped; player must already be set.
        float speed = Float.parseFloat(item.getTitle().toString().replace("x", ""));
        player.setPlaybackRate(speed);

        return true;
    }

    /**
     * Builds a span for one English word. An instance initializer copies the word into the span's
     * field, and a tap logs it and pauses a playing video.
     */
    public final ClickableSpan createWordSpan(String word) {
        return new ClickableSpan() {
            public String tappedWord;

            {
                this.tappedWord = word;
            }

            @Override
            public void onClick(View tv) {
                Logger.debug("tapped on:", this.tappedWord);
                if (playing) {
                    player.pause();
                }
            }

            @Override
            public void updateDrawState(TextPaint tp) {
                super.updateDrawState(tp);
                // Keeps the link colour that super applies but drops the underline.
                tp.setUnderlineText(false);
            }
        };
    }

    public final void loadSubtitles() {
        // The video id must be set on the shared apiClient before the request is made.
        apiClient.setVideoId(this.music.getVideoId());
        apiClient.requestSubtitles(this);
    }


    public final void addAdView() {
        // Adds one banner to rlAds when ads are enabled; setupPlayer checks the same preference
        // before calling.
        if (preferences.isShowAds()) {
            rlAds.addView(adsManager.createBannerView(context));
        }
    }


    public final void setupPlayer() {
        this.tvLang.setText(AppUtils.languageName(0));
        // Both lists are cleared first so that a repeated setupPlayer call does not duplicate menu
        // entries.
        this.langIndices.clear();
        this.langIndices.add(0);
        this.langIndices.add(1);
        this.langIndices.add(2);
        this.langIndices.add(3);
        this.langIndices.add(4);
        this.langIndices.add(5);
        this.langIndices.add(6);
        this.langIndices.add(7);

        this.speeds.clear();
        this.speeds.add(0.5f);
        this.speeds.add(0.75f);
        this.speeds.add(1.0f);
        this.speeds.add(1.25f);
        this.speeds.add(1.5f);
        this.speeds.add(2.0f);

        // Registering the player view as a lifecycle observer lets it receive the fragment's
        // lifecycle events.
        getLifecycle().addObserver(youtubePlayerView);
        youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
                super.onVideoDuration(youTubePlayer, duration);
                // The duration in seconds is truncated to an int, so 215.7 becomes 215, matching
                // the whole seconds set as progress in onCurrentSecond.
                pbSeekbar.setMax((int) duration);
            }

            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
                super.onStateChange(youTubePlayer, state);
                // Reset on every state, so buffering or any other unlisted state leaves playing
                // false.
                playing = false;
                switch (state) {
                    case PLAYING:
                        // The first PLAYING arrived before the subtitles: pause here and let
                        // onSuccess resume.
                        if (!pendingPlay) {
                            player.pause();
                            pendingPlay = true;
                        } else {
                            tbPlay.setChecked(true);
                            playing = true;
                        }
                        break;
                    case PAUSED:
                        tbPlay.setChecked(false);
                        playing = false;
                        break;

                    case ENDED:
                        // Restarts the captions from the first line and calls play(), the same call
                        // clickPlay uses to start playback.
                        subtitleIndex = 0;
                        youTubePlayer.play();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
                super.onCurrentSecond(youTubePlayer, second);
                try {
                    pbSeekbar.setProgress((int) second);

                    // Player time is in seconds, while subtitle times are compared in
                    // milliseconds, so 12.3 s becomes 12300.
                    float ms = second * 1000;

                    // With repeat on, reaching the end of the shown line seeks back to its start
                    // and points subtitleIndex at it again, so the line is redrawn.
                    if (ms >= subtitles.get(currentIndex).getEndTime() && repeatEnabled) {
                        youTubePlayer.seekTo(subtitles.get(currentIndex).getStartTime() / 1000);
                        subtitleIndex = currentIndex;
                    }
                    // Displays the pending line once its start is reached. If subtitles is empty
                    // or the last line has already been shown, get throws and the catch logs it,
                    // so that tick only moves the progress bar.
                    if (ms >= subtitles.get(subtitleIndex).getStartTime()) {
                        Subtitle sub = subtitles.get(subtitleIndex);

                        SpannableString spanString = new SpannableString(sub.getEnSub());
                        for (Subtitle.SubtitleWord item : sub.getWords())
                            spanString.setSpan(createWordSpan(item.getWord()), item.getStart(), item.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // LinkMovementMethod is what lets the ClickableSpans in this TextView
                        // respond to taps.
                        tvSubEn.setMovementMethod(new LinkMovementMethod());
                        tvSubEn.setText(spanString);

                        tvSubVi.setText(sub.getViSub());
                        tvPronounce.setText(sub.getPronounceUs());
                        currentIndex = subtitleIndex;


                        if (currentIndex < 1) {
                            ivLeft.setEnabled(false);
                            ivLeft.setColorFilter(ContextCompat.getColor(activity, R.color.colorAppGray));
                        } else {
                            ivLeft.setEnabled(true);
                            ivLeft.setColorFilter(ContextCompat.getColor(activity, R.color.black));
                        }

                        if (currentIndex > subtitles.size() - 2) {
                            ivRight.setEnabled(false);
                            ivRight.setColorFilter(ContextCompat.getColor(activity, R.color.colorAppGray));
                        } else {
                            ivRight.setEnabled(true);
                            ivRight.setColorFilter(ContextCompat.getColor(activity, R.color.black));
                        }

                        // Moves on to the next line, which is drawn only when playback reaches its
                        // start.
                        subtitleIndex++;

                    }
                } catch (Exception e) {
                    Logger.error(e.toString());
                }

            }

            @Override
            public void onError(YouTubePlayer youTubePlayer, PlayerError error) {
                super.onError(youTubePlayer, error);

            }

            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                // From here on, player is non-null. The video loads from 0 seconds, and its first
                // PLAYING state goes through the pendingPlay check.
                player = youTubePlayer;
                youTubePlayer.loadVideo(music.getVideoId(), 0);
            }
        });

        this.tvTitle.setText(this.music.getTitle());
        if (preferences.isShowAds()) this.addAdView();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Same rule as clickFavorite: only state 1 shows the filled star.
        if (favoriteDatabase.getFavoriteState(music.getVideoId()) != 1) {
            this.ivFavorite.setImageResource(R.drawable.ic_star_border_black_24dp);
        } else {
            this.ivFavorite.setImageResource(R.drawable.ic_star_yellow_24dp);
        }


        // Subtitles are requested here, and the answer arrives in onSuccess or onError.
        loadSubtitles();
    }
}
