/*
 * Plays a video next to a tappable subtitle list that highlights and scrolls to the current line.
 * It has two playback back ends, chosen by the stored player type: 0 embeds a player fragment
 * initialised through InitListener, and any other value drives PlayerControlView directly. A
 * failed embed falls back to the custom view and stores type 1. onLazyInitView starts the chosen
 * player and calls refreshFavorite, which requests subtitles; onSuccess parses them with Gson into
 * the list the adapter shows. Either back end advances currentSubIndex as playback passes each
 * subtitle's start time and, when repeat is on, jumps back to the start of repeatSubIndex.
 */
package com.tortator.music.fragment.library;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.view.CenterLayoutManager;
import com.tortator.music.player.PlayerControlView;
import com.tortator.music.player.PlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.ApiClient;
import unnamed.BaseFragment;
import unnamed.AppUtils;
import unnamed.ErrorResponse;
import unnamed.InitResult;
import unnamed.Logger;
import unnamed.PlayerController;
import unnamed.PlayerFragment;
import unnamed.PlayerListener;
import unnamed.QuizProgress;
import unnamed.Subtitle;
import unnamed.SubtitleAdapter;
import unnamed.Video;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class VideoPlayerFragment extends BaseFragment implements PlayerController.InitListener, ApiClient.ApiCallback {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvLang)
    public TextView tvLang;
    @BindView(R.id.rvSub)
    public RecyclerView rvSub;
    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;
    @BindView(R.id.ivFavorite)
    public ImageView ivFavorite;
    @BindView(R.id.ivRepeat)
    public ImageView ivRepeat;
    @BindView(R.id.ivPlayPause)
    public ImageView ivPlayPause;
    @BindView(R.id.aviLoading)
    public AVLoadingIndicatorView aviLoading;
    @BindView(R.id.llVideo)
    public LinearLayout llVideo;
    @BindView(R.id.player_wrap_content)
    public RelativeLayout rlPlayer;
    @BindView(R.id.player_control_view)
    public PlayerControlView playerControlView;
    @BindView(R.id.view_player_web_view)
    public PlayerView playerView;

    public Video video;
    public PlayerController player = null;
    /**
     * currentSubIndex is the next subtitle to highlight, so after line i is highlighted it holds i
     * + 1. repeatSubIndex is the line looped while repeat is on, and langMode cycles from 0 to 3
     * and is passed to the adapter.
     */
    public int currentSubIndex = 0, repeatSubIndex = 0, langMode = 0;
    public List<Subtitle> subtitles = new ArrayList<>();
    /**
     * A new timer is created on every onPlaying callback and is cancelled on pause, stop, back and
     * onPause.
     */
    public CountDownTimer progressTimer;
    public SubtitleAdapter subtitleAdapter;
    public PlayerFragment playerFragment = PlayerFragment.newInstance();

    /**
     * The field is static, so each onCreateView overwrites it with the newest instance's view.
     */
    public static View rootView;

    /**
     * This gates the first playback against subtitle arrival, whichever comes first. If playback
     * starts first it pauses itself and sets the flag, and onSuccess then resumes it. If subtitles
     * arrive first, onSuccess only sets the flag and playback runs normally.
     */
    public boolean subtitlesLoaded = false;
    public boolean repeatEnabled = false;
    /**
     * This is false after onPause and true again in onResume. While it is false, the embedded
     * player's timer cancels itself on its next tick.
     */
    public boolean active = true;

    /**
     * Each JSON element becomes a Subtitle, replacing the list in place so the adapter, which
     * holds the same list, sees it after the final notify.
     */
    @Override
    public void onSuccess(JSONArray response) {
        aviLoading.hide();
        loadingDialog.dismiss();
        subtitles.clear();
        subtitles.addAll(new Gson().fromJson(response.toString(), new TypeToken<List<Subtitle>>() {
        }.getType()));
        // The flag is already set only when playback began first and paused itself, so playback
        // resumes on whichever back end the stored player type selects.
        if (subtitlesLoaded) {
            if (preferences.getPlayerType() == 0) {
                player.play();
            } else {
                playerControlView.play();
            }
        } else {
            subtitlesLoaded = true;
        }
        subtitleAdapter.notifyDataSetChanged();
    }

    /**
     * Only the loading indicators are hidden; subtitles and subtitlesLoaded keep their values, so
     * a later first playback still pauses once.
     */
    @Override
    public void onError(ErrorResponse error) {
        loadingDialog.dismiss();
        aviLoading.hide();
    }

    /**
     * The style, the cue and the player field are set only on a fresh init. The playback listener
     * is attached in both cases, so a restored controller still gets callbacks but is not stored
     * in player here.
     */
    @Override
    public void onInitSuccess(PlayerController.Provider provider, PlayerController youTubePlayer, boolean wasRestored) {
        if (!wasRestored) {
            youTubePlayer.setStyle(PlayerController.PlayerStyle.MINIMAL);
            youTubePlayer.cueVideo(video.getVideoId());
            player = youTubePlayer;
        }
        youTubePlayer.setEventListener(new PlayerController.PlaybackListener() {
            @Override
            public void onPlaying() {
                ivPlayPause.setImageResource(R.drawable.ic_pause);
                if (!subtitlesLoaded) {
                    youTubePlayer.pause();
                    ivPlayPause.setImageResource(R.drawable.ic_play);
                    subtitlesLoaded = true;
                }
                // The timer spans the whole video duration and ticks every 200 ms. Each tick runs
                // updateSubtitleHighlight while active is true and otherwise cancels the timer.
                progressTimer = new CountDownTimer(youTubePlayer.getDuration(), 200) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (active)
                            updateSubtitleHighlight();
                        else cancel();
                    }

                    @Override
                    public void onFinish() {
                        cancel();
                    }
                };
                progressTimer.start();
            }

            @Override
            public void onPaused() {
                ivPlayPause.setImageResource(R.drawable.ic_play);
                if (progressTimer != null)
                    progressTimer.cancel();
            }

            @Override
            public void onStopped() {
                if (progressTimer != null)
                    progressTimer.cancel();
            }

            @Override
            public void onBuffering(boolean buffering) {

            }

            @Override
            public void onSeekTo(int millis) {
            }
        });
    }

    /**
     * setupPlayerControls stores player type 1, so later screens skip the embedded player; any
     * exception from it is only logged.
     */
    @Override
    public void onInitFailure(PlayerController.Provider provider, InitResult result) {
        try {
            setupPlayerControls();
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    /**
     * The video is passed as a Parcelable under "video", the key onCreate reads.
     */
    public static VideoPlayerFragment newInstance(Video video) {
        Bundle args = new Bundle();
        args.putParcelable("video", video);
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        video = getArguments().getParcelable("video");
    }

    @Override
    public void onResume() {
        super.onResume();
        active = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_player, container, false);
        ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    public final void addAdsView() {
        if (preferences.isShowAds()) {
            rlAds.addView(adsManager.createBannerView(context));
        }
    }

    /**
     * A favourite state of 1 shows the yellow star, and any other value shows the outline. The
     * method also sends action 0 for this video through QuizProgress and starts the subtitle
     * request, with this fragment receiving onSuccess or onError.
     */
    public final void refreshFavorite() {
        int status = favoriteDatabase.getFavoriteState(video.getVideoId());
        if (status != 1) {
            ivFavorite.setImageResource(R.drawable.ic_star_border_black_24dp);
        } else {
            ivFavorite.setImageResource(R.drawable.ic_star_yellow_24dp);
        }
        new QuizProgress().sendAction(0, video.getVideoId());
        apiClient.setVideoId(video.getVideoId());
        apiClient.requestSubtitles(this);
    }

    public final void initViews() {
        ivFavorite.setVisibility(View.INVISIBLE);
        if (preferences.isShowAds()) {
            addAdsView();
        }
        tvTitle.setText(video.getTitle());
        // The fully coloured label matches the starting langMode of 0.
        tvLang.setText(Html.fromHtml("<font color='#ff673d'>EN+VI</font>"), TextView.BufferType.SPANNABLE);

        // The adapter holds the shared subtitles list, which is refilled in place by onSuccess.
        subtitleAdapter = new SubtitleAdapter(context, subtitles);
        subtitleAdapter.setOnItemClickListener((list, position) -> seekToSubtitle(list, position));

        rvSub.setAdapter(subtitleAdapter);
        rvSub.setLayoutManager(new CenterLayoutManager(context));
    }

    /**
     * The player fragment replaces the contents of llVideo and goes on the back stack. Attaching
     * the callback with this as listener routes onInitSuccess or onInitFailure back here. Any
     * exception is printed and swallowed, which leaves player null.
     */
    public final void attachPlayerFragment(){
        try {
            getFragmentManager().beginTransaction().replace(R.id.llVideo, playerFragment).addToBackStack(null).commit();
            playerFragment.attachCallback(AppUtils.YOUTUBE_API_KEY, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the embed container and shows the custom player. Storing player type 1 switches every
     * type check in this class (play and pause, seeking, onSuccess, onPause) to playerControlView.
     */
    public final void setupPlayerControls() {
        llVideo.setVisibility(View.GONE);
        rlPlayer.setVisibility(View.VISIBLE);
        preferences.setPlayerType(1);
        playerControlView.setPlayer(playerView);
        playerControlView.initialize(new PlayerListener() {
            @Override
            public void onPlaybackEnded() {
                super.onPlaybackEnded();
                // When playback ends, the same video is loaded again from 0, so playback repeats.
                playerControlView.loadVideo(getVideo(VideoPlayerFragment.this).getVideoId(), 0);
            }

            @Override
            public void onProgressChange(float current) {
                super.onProgressChange(current);
                // Progress arrives in seconds and subtitle times are compared in milliseconds, so
                // 12.5 becomes 12500; seeks divide by 1000 to go back to seconds.
                current *= 1000;
                try {
                    // Once playback passes the end of the repeated line, it seeks to that line's
                    // start and resets currentSubIndex so the line is highlighted again.
                    if (isRepeatEnabled(VideoPlayerFragment.this) && current >= ((Subtitle) getSubtitles(VideoPlayerFragment.this).get(getRepeatSubIndex(VideoPlayerFragment.this))).getEndTime()) {
                        playerControlView.seekTo(((Subtitle) getSubtitles(VideoPlayerFragment.this).get(getRepeatSubIndex(VideoPlayerFragment.this))).getStartTime() / 1000);
                        setCurrentSubIndex(VideoPlayerFragment.this, getRepeatSubIndex(VideoPlayerFragment.this));
                    }
                    if (getCurrentSubIndex(VideoPlayerFragment.this) < getSubtitles(VideoPlayerFragment.this).size() && current > ((Subtitle) getSubtitles(VideoPlayerFragment.this).get(getCurrentSubIndex(VideoPlayerFragment.this))).getStartTime()) {
                        getSubtitleAdapter(VideoPlayerFragment.this).setHighlight(getCurrentSubIndex(VideoPlayerFragment.this));
                        rvSub.smoothScrollToPosition(getCurrentSubIndex(VideoPlayerFragment.this));
                        incrementCurrentSubIndex(VideoPlayerFragment.this);
                    }
                } catch (Exception e) {
                    try {
                        getProgressTimer(VideoPlayerFragment.this).cancel();
                    } catch (Exception e1) {
                        Logger.error(e1.toString());
                    }
                    Logger.error(e.toString());
                }
            }

            @Override
            public void onPlayerState(int state) {
                // State 0 restarts the subtitles from the top and plays; state 1 shows the pause
                // icon and applies the same first-play gate as onPlaying; state 2 shows the play
                // icon.
                switch (state) {
                    case 0:
                        setCurrentSubIndex(VideoPlayerFragment.this, 0);
                        rvSub.smoothScrollToPosition(0);
                        getSubtitleAdapter(VideoPlayerFragment.this).setHighlight(0);
                        playerControlView.play();
                        break;
                    case 1:
                        ivPlayPause.setImageResource(R.drawable.ic_pause);
                        if (!isSubtitlesLoaded(VideoPlayerFragment.this)) {
                            playerControlView.pause();
                            ivPlayPause.setImageResource(R.drawable.ic_play);
                            setSubtitlesLoaded(VideoPlayerFragment.this, true);
                        }
                        break;
                    case 2:
                        ivPlayPause.setImageResource(R.drawable.ic_play);
                        break;
                    default:
                        break;
                }
                super.onPlayerState(state);
            }

            @Override
            public void onError(int error) {
                super.onError(error);
            }
        }, true);
        playerControlView.loadVideo(video.getVideoId(), 0);
    }

    /**
     * Both indices move to the tapped line, so the next update highlights it and repeat, if on,
     * loops it. The embedded player seeks in milliseconds, while the custom view takes seconds, so
     * a start of 65000 becomes 65.
     */
    private void seekToSubtitle(List<Subtitle> data, int position) {
        try {
            Subtitle subtitle = data.get(position);
            rvSub.smoothScrollToPosition(position);
            currentSubIndex = position;
            repeatSubIndex = position;
            if (preferences.getPlayerType() == 0) {
                player.seekTo(subtitle.getStartTime());
            } else {
                playerControlView.seekTo(subtitle.getStartTime() / 1000);
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    /**
     * This does the same work as the custom view's progress callback but reads the embedded
     * player's time, which is compared directly with subtitle times. On any error it stops the
     * timer and logs.
     */
    public final void updateSubtitleHighlight() {
        try {
            int currentPosition = player.getCurrentTime();
            if (repeatEnabled && currentPosition >= subtitles.get(repeatSubIndex).getEndTime()) {
                player.seekTo(subtitles.get(repeatSubIndex).getStartTime());
                currentSubIndex = repeatSubIndex;
            }
            if (currentSubIndex < subtitles.size() && currentPosition > subtitles.get(currentSubIndex).getStartTime()) {
                subtitleAdapter.setHighlight(currentSubIndex);
                rvSub.smoothScrollToPosition(currentSubIndex);
                currentSubIndex++;
            }

        } catch (Exception e) {
            progressTimer.onFinish();
            progressTimer.cancel();
            Logger.error(e.toString());
        }
    }

    /**
     * The timer is cancelled before popping so that ticks stop updating views that are going away.
     */
    @OnClick(R.id.ivBack)
    public void clickBack(View v) {
        if (progressTimer != null)
            progressTimer.cancel();
        pop();
    }

    /**
     * player may be null when the custom view is in use or the embed failed, and the custom view
     * is paused in both modes. Errors are logged so that back navigation still goes ahead.
     */
    @Override
    public boolean onBackPressedSupport() {
        try {
            if (progressTimer != null)
                progressTimer.cancel();
            if (player != null) player.pause();
            playerControlView.pause();
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        return super.onBackPressedSupport();
    }

    /**
     * For the embedded player the icon is not set here; it follows the onPlaying and onPaused
     * callbacks. For the custom view it is set directly.
     */
    @OnClick(R.id.ivPlayPause)
    public void clickPlayPause(View v) {
        try {
            if (preferences.getPlayerType() == 0) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
            } else {
                if (playerControlView.isPlaying()) {
                    ivPlayPause.setImageResource(R.drawable.ic_play);
                    playerControlView.pause();
                } else {
                    playerControlView.play();
                    ivPlayPause.setImageResource(R.drawable.ic_pause);
                }
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    @OnClick(R.id.ivRepeat)
    public void clickRepeat(View v) {
        if (currentSubIndex > 0) {
            if (!repeatEnabled) {
                repeatSubIndex = currentSubIndex - 1;
                repeatEnabled = true;
                ivRepeat.setColorFilter(ContextCompat.getColor(context, R.color.highlight));
            } else {
                repeatEnabled = false;
                ivRepeat.setColorFilter(ContextCompat.getColor(context, R.color.colorAppBlack));
            }
        } else {
            if (!repeatEnabled) {
                repeatSubIndex = 0;
                repeatEnabled = true;
                ivRepeat.setColorFilter(ContextCompat.getColor(context, R.color.highlight));
            } else {
                repeatEnabled = false;
                ivRepeat.setColorFilter(ContextCompat.getColor(context, R.color.colorAppBlack));
            }
        }
    }

    /**
     * The mode cycles 0 → 1 → 2 → 3 → 0, and the label colours both languages, EN only, VI only,
     * or neither. The adapter gets the new mode and rebinds every row.
     */
    @OnClick(R.id.tvLang)
    public void clickLangs(View v) {
        switch (langMode) {
            case 0:
                langMode = 1;
                tvLang.setText(Html.fromHtml("<font color='#ff673d'>EN</font>+VI"), TextView.BufferType.SPANNABLE);
                break;
            case 1:
                langMode = 2;
                tvLang.setText(Html.fromHtml("EN+<font color='#ff673d'>VI</font>"), TextView.BufferType.SPANNABLE);
                break;
            case 2:
                langMode = 3;
                tvLang.setText("EN+VI");
                break;
            case 3:
                langMode = 0;
                tvLang.setText(Html.fromHtml("<font color='#ff673d'>EN+VI</font>"), TextView.BufferType.SPANNABLE);
                break;
            default:
                break;
        }
        subtitleAdapter.setMode(langMode);
        subtitleAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.ivPhrase)
    public void clickPhrase(View v) {
    }

    /**
     * The icon mirrors the stored favourite state, and the toast appears only when that state is
     * 1.
     */
    @OnClick(R.id.ivFavorite)
    public void clickFavorite(View v) {
        if (favoriteDatabase.getFavoriteState(video.getVideoId()) != 1) {
            ivFavorite.setImageResource(R.drawable.ic_star_border_black_24dp);
        } else {
            ivFavorite.setImageResource(R.drawable.ic_star_yellow_24dp);
            Toast.makeText(context, getString(R.string.msg_add_favorite), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLazyInitView(Bundle state) {
        super.onLazyInitView(state);
        // Player type 0 uses the embedded player fragment, any other the custom player view
        if (preferences.getPlayerType() == 0) {
            attachPlayerFragment();
        } else {
            setupPlayerControls();
        }
        // The subtitle request starts right after the player setup. subtitlesLoaded covers either
        // order of subtitle arrival and first playback.
        refreshFavorite();
    }

    /**
     * Setting active to false stops timer ticks from updating even if the timer was not cancelled.
     * The embedded player is paused and released only if it is playing at that moment.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            active = false;
            if (preferences.getPlayerType() == 0) {
                if (progressTimer != null) progressTimer.cancel();
                if (player != null) {
                    if (player.isPlaying()) {
                        player.pause();
                        player.release();
                    }
                }
            } else {
                if (playerControlView.isPlaying()) {
                    playerControlView.pause();
                }
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    /**
     * These static accessors let the custom view's listener read and write this fragment's fields
     * through the outer instance.
     */
    public static Video getVideo(VideoPlayerFragment fragment) {
        return fragment.video;
    }

    public static int getCurrentSubIndex(VideoPlayerFragment fragment) {
        return fragment.currentSubIndex;
    }

    public static int setCurrentSubIndex(VideoPlayerFragment fragment, int value) {
        return fragment.currentSubIndex = value;
    }

    /**
     * This is a post-increment, so it returns the index as it was before the increase.
     */
    public static int incrementCurrentSubIndex(VideoPlayerFragment fragment) {
        return fragment.currentSubIndex++;
    }

    public static SubtitleAdapter getSubtitleAdapter(VideoPlayerFragment fragment) {
        return fragment.subtitleAdapter;
    }

    public static boolean isSubtitlesLoaded(VideoPlayerFragment fragment) {
        return fragment.subtitlesLoaded;
    }

    public static boolean setSubtitlesLoaded(VideoPlayerFragment fragment, boolean value) {
        return fragment.subtitlesLoaded = value;
    }

    public static boolean isRepeatEnabled(VideoPlayerFragment fragment) {
        return fragment.repeatEnabled;
    }

    public static int getRepeatSubIndex(VideoPlayerFragment fragment) {
        return fragment.repeatSubIndex;
    }

    /**
     * The list is returned raw, which is why callers cast each element to Subtitle.
     */
    public static List getSubtitles(VideoPlayerFragment fragment) {
        return fragment.subtitles;
    }

    public static CountDownTimer getProgressTimer(VideoPlayerFragment fragment) {
        return fragment.progressTimer;
    }

    public static CountDownTimer setProgressTimer(VideoPlayerFragment fragment, CountDownTimer value) {
        return fragment.progressTimer = value;
    }

    public static boolean isActive(VideoPlayerFragment fragment) {
        return fragment.active;
    }

    public static void runSubtitleUpdate(VideoPlayerFragment fragment) {
        fragment.updateSubtitleHighlight();
    }
}
