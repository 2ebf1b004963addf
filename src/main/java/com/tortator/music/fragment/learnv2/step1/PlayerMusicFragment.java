/*
 * Plays one song's YouTube video beside its timed lyrics, highlighting and scrolling to the line
 * being sung, with controls for play and pause, looping the current line, playback speed, lyric
 * language and favorite, plus a dialog that opens LyricTransFragment. onCreateView binds the
 * views, and setupViews builds the fixed language and speed lists, registers the player listener
 * and attaches lyricAdapter to the lyrics list. onLazyInitView then shows the favorite state and
 * requests lyrics with this fragment as callback. The player listener and onSuccess share the
 * ready flag, and onCurrentSecond walks currentIndex and lastIndex through lyrics while
 * seekToLyric and the ENDED state move them.
 */
package com.tortator.music.fragment.learnv2.step1;

import android.app.Dialog;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.fragment.home.LyricTransFragment;
import com.tortator.music.view.CenterLayoutManager;
import com.tortator.music.view.youtube.player.views.YouTubePlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.AbstractYouTubePlayerListener;
import unnamed.BaseFragment;
import unnamed.Logger;
import unnamed.ErrorResponse;
import unnamed.ApiClient;
import unnamed.SubtitleAdapter;
import unnamed.FragmentEvent;
import unnamed.PlayerError;
import unnamed.PlayerState;
import unnamed.Subtitle;
import unnamed.Song;
import unnamed.AppUtils;
import unnamed.YouTubePlayer;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class PlayerMusicFragment extends BaseFragment implements ApiClient.ApiCallback {

    public final String TAG = PlayerMusicFragment.class.getSimpleName();

    @BindView(R.id.rvLyric)
    public RecyclerView rvLyric;
    @BindView(R.id.rlHeader)
    public RelativeLayout rlHeader;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.ivFavorite)
    public ImageView ivFavorite;
    @BindView(R.id.ivSubtitle)
    public ImageView ivSubtitle;
    @BindView(R.id.tvLang)
    public TextView tvLang;
    @BindView(R.id.tvSpeed)
    public TextView tvSpeed;
    @BindView(R.id.tbPlay)
    public ToggleButton tbPlay;
    @BindView(R.id.tbRepeat)
    public ImageView tbRepeat;
    @BindView(R.id.rlRoot)
    public RelativeLayout rlRoot;
    @BindView(R.id.rlAds)
    public RelativeLayout rlAds;
    @BindView(R.id.aviLoading)
    public AVLoadingIndicatorView aviLoading;
    @BindView(R.id.youtubePlayerView)
    public YouTubePlayerView youtubePlayerView;

    /**
     * Null until the player view's onReady callback stores it, which is why click and lifecycle
     * calls on it are wrapped in try/catch.
     */
    public YouTubePlayer youTubePlayer;
    /**
     * Rebuilt on every clickSubtitle; the close and confirm handlers act on whichever dialog was
     * built last.
     */
    public Dialog subtitleDialog;
    public Song music;
    public SubtitleAdapter lyricAdapter;
    /**
     * Language numbers 0 to 7 offered in the language menu, refilled by setupViews.
     */
    public List<Integer> languages = new ArrayList<>();
    /**
     * Index of the next lyric line waiting to be highlighted by onCurrentSecond; it can run past
     * the end of lyrics.
     */
    public int currentIndex = 0;
    /**
     * Index of the line highlighted most recently, which repeat mode loops back to.
     */
    public int lastIndex = 0;
    public ArrayList<Subtitle> lyrics = new ArrayList<>();
    public boolean repeat = false;
    public boolean playing = false;
    /**
     * Never reset to false once set, so the pause-until-lyrics hold in onStateChange happens at
     * most once per fragment instance.
     */
    public boolean ready = false;
    /**
     * Playback rates for the speed menu; clickSpeed renders each as text such as 1.25x and
     * onSpeedSelected parses it back.
     */
    public List<Float> speeds = new ArrayList();

    public static PlayerMusicFragment newInstance(Song item) {
        Bundle args = new Bundle();
        args.putParcelable("music", item);
        PlayerMusicFragment fragment = new PlayerMusicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        music = getArguments().getParcelable("music");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_player_music, container, false);
        ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;
    }

    @Override
    public boolean onBackPressedSupport() {
        // youTubePlayer is null until onReady, so the pause can throw; it is caught so the back
        // press still reaches super.
        try {
            youTubePlayer.pause();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return super.onBackPressedSupport();
    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        // As in onBackPressedSupport, the pause fails before onReady, and the catch keeps the back click working.
        try {
            youTubePlayer.pause();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        pop();
    }

    @OnClick(R.id.ivFavorite)
    public void clickFavorite() {
        // Favorite state 1 means favorited and any other value counts as not favorited, so a click
        // stores 0 or 1 accordingly. Only adding a favorite sends action 1 and shows the toast.
        if(favoriteDatabase.getFavoriteState(music.getVideoId()) == 1) {
            ivFavorite.setImageResource(R.drawable.ic_star_border_black_24dp);
            favoriteDatabase.setFavorite(music, 0);
        } else {
            quizProgress.sendAction(1, music.getVideoId());
            ivFavorite.setImageResource(R.drawable.ic_star_yellow_24dp);
            favoriteDatabase.setFavorite(music, 1);
            Toast.makeText(activity, getString(R.string.msg_add_favorite), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvLang)
    public void clickLangs() {
        PopupMenu popup = new PopupMenu(getContext(), tvLang);
        Menu menu = popup.getMenu();
        // Titles come from AppUtils.languageTitle, and onLanguageSelected recovers the language
        // from the first character of the chosen title.
        for(Integer id : languages)
            menu.add(AppUtils.languageTitle(id));
        popup.setOnMenuItemClickListener(this::onLanguageSelected);
        popup.show();
    }

    private boolean onLanguageSelected(android.view.MenuItem menuItem) {
        try {
            // Menu titles start with the 1-based language number
            int selectedLang = Integer.parseInt(menuItem.getTitle().toString().substring(0, 1)) - 1;
            // parseInt reads only one character, so a title beginning with 3 selects language 2. A
            // non-digit first character throws before this line, and the catch leaves label and
            // mode unchanged.
            tvLang.setText(AppUtils.languageName(selectedLang));
            lyricAdapter.setMode(selectedLang);
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        return true;
    }

    @OnClick(R.id.tbPlay)
    public void clickPlay() {
        try {
            // playing is true only after onStateChange has seen PLAYING with ready set, so before
            // that a click always calls play. The button's checked state is then set by
            // onStateChange when PLAYING or PAUSED is reported.
            if(playing)
                youTubePlayer.pause();
            else
                youTubePlayer.play();
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    @OnClick(R.id.tbRepeat)
    public void clickRepeat() {
        // Only flips the flag and the icon tint; onCurrentSecond reads repeat on each tick to loop
        // the current line.
        if(repeat) {
            repeat = false;
            tbRepeat.setColorFilter(ContextCompat.getColor(activity, R.color.colorAppBlack));
        } else {
            repeat = true;
            tbRepeat.setColorFilter(ContextCompat.getColor(activity, R.color.colorAccent));
        }
    }

    @OnClick(R.id.tvSpeed)
    public void clickSpeed() {
        PopupMenu popup = new PopupMenu(getContext(), tvSpeed);
        Menu menu = popup.getMenu();
        for(Float speed : speeds)
            menu.add(speed + "x");
        popup.setOnMenuItemClickListener(this::onSpeedSelected);
        popup.show();
    }

    private boolean onSpeedSelected(android.view.MenuItem menuItem) {
        try {
            tvSpeed.setText(menuItem.getTitle());
            // Reverses the x suffix added in clickSpeed, so 0.75x becomes 0.75f. The label is set
            // first, so it changes even when setPlaybackRate throws before onReady.
            float value = Float.parseFloat(menuItem.getTitle().toString().replace("x", ""));
            youTubePlayer.setPlaybackRate(value);
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        return true;
    }

    @OnClick(R.id.ivSubtitle)
    public void clickSubtitle() {
        // Offered only while playing is true, which requires playback to have passed the ready
        // handshake.
        if(!playing) {
            Toast.makeText(activity, "Dữ liệu chưa được tải về!", Toast.LENGTH_SHORT).show();
            return;
        }
        subtitleDialog = new Dialog(activity);
        subtitleDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        subtitleDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        subtitleDialog.setContentView(R.layout.dialog_confirm_data);
        ((TextView) subtitleDialog.findViewById(R.id.tvTitle)).setText("Cập nhật bản dịch");
        ((TextView) subtitleDialog.findViewById(R.id.tvContent)).setText("Bản dịch hiện tại đã đúng chưa?\nNếu chưa bạn có thể giúp chúng tôi chỉnh sửa lại bằng các nhấn nút cập nhật bên dưới.\nCám ơn sự đóng góp tích cực của bạn cho cộng đồng.");
        ((Button) subtitleDialog.findViewById(R.id.btConfirm)).setText("Cập nhật");
        subtitleDialog.findViewById(R.id.ivClose).setOnClickListener(this::onSubtitleCloseClick);
        // Confirm dismisses the dialog and opens LyricTransFragment for this song through the
        // EventBus; close only dismisses.
        subtitleDialog.findViewById(R.id.btConfirm).setOnClickListener(this::onSubtitleConfirmClick);
        subtitleDialog.getWindow().getAttributes().windowAnimations = R.style.dialogGeneralAnimation;
        subtitleDialog.show();
    }

    private void onSubtitleCloseClick(View view) {
        subtitleDialog.dismiss();
    }

    private void onSubtitleConfirmClick(View view) {
        subtitleDialog.dismiss();
        EventBus.getDefault().post(new FragmentEvent(LyricTransFragment.newInstance(music)));
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // As in onBackPressedSupport, this can run before onReady has set youTubePlayer.
        try {
            youTubePlayer.pause();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Shows the stored favorite state before loadLyrics asks for the lyrics.
        if(favoriteDatabase.getFavoriteState(music.getVideoId()) == 1)
            ivFavorite.setImageResource(R.drawable.ic_star_yellow_24dp);
        else ivFavorite.setImageResource(R.drawable.ic_star_border_black_24dp);
        loadLyrics();
    }

    /**
     * Receives the lyrics requested in loadLyrics. ready works as a handshake with the
     * PLAYING branch in onStateChange: whichever of the two arrives first sets it, and whichever
     * arrives second starts playback.
     */
    @Override
    public void onSuccess(JSONArray response) {
        // The indicator is hidden before parsing, so it also disappears when the response cannot
        // be parsed.
        aviLoading.hide();
        try {
            lyrics.clear();
            // clear then addAll keeps the same list object that lyricAdapter was built over in
            // setupViews.
            lyrics.addAll(new Gson().fromJson(response.toString(), new TypeToken<List<Subtitle>>() {}.getType()));
            // Start playback only once both the player and the lyrics are ready
            if(ready)
                youTubePlayer.play();
            else
                ready = true;
            lyricAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    public void onError(ErrorResponse error) {
        // ready is not touched here, so with no lyrics the first PLAYING state still pauses the
        // video once and the user has to start it again.
        aviLoading.hide();
    }

    /**
     * Starts the lyrics request, whose result arrives in onSuccess or onError.
     */
    public final void loadLyrics() {
        quizProgress.loadSubList(music.getVideoId());
        quizProgress.setSubCallback(this);
    }

    public final void addAds() {
        if(preferences.isShowAds())
            rlAds.addView(adsManager.createBannerView(context));
    }

    public final void setupViews() {
        tvLang.setText(AppUtils.languageName(0));

        // Both lists are cleared first because setupViews runs on every onCreateView, while the
        // fragment's fields outlive its view.
        languages.clear();
        languages.add(0);
        languages.add(1);
        languages.add(2);
        languages.add(3);
        languages.add(4);
        languages.add(5);
        languages.add(6);
        languages.add(7);

        speeds.clear();
        speeds.add(0.5f);
        speeds.add(0.75f);
        speeds.add(1.0f);
        speeds.add(1.25f);
        speeds.add(1.5f);
        speeds.add(2.0f);

        // Registers the player view as a lifecycle observer so it receives this fragment's
        // lifecycle events.
        getLifecycle().addObserver(youtubePlayerView);
        youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                PlayerMusicFragment.this.youTubePlayer = youTubePlayer;
                // Stores the player for the rest of the fragment and loads this song's video from
                // 0 seconds.
                youTubePlayer.loadVideo(music.getVideoId(), 0f);
            }

            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
                super.onStateChange(youTubePlayer, state);
                // Reset on every state change, so only the ready PLAYING branch leaves playing
                // true; buffering or any other state counts as not playing.
                playing = false;
                switch (state) {
                    case PLAYING:
                        // Hold the first playback until the lyrics have arrived
                        if(!ready) {
                            PlayerMusicFragment.this.youTubePlayer.pause();
                            ready = true;
                        } else {
                            tbPlay.setChecked(true);
                            playing = true;
                        }
                        break;
                    case PAUSED:
                        tbPlay.setChecked(false);
                        break;
                    case ENDED:
                        currentIndex = 0;
                        rvLyric.smoothScrollToPosition(0);
                        lyricAdapter.setHighlight(0);
                        youTubePlayer.play();
                        break;
                }
            }

            @Override
            public void onError(YouTubePlayer youTubePlayer, PlayerError error) {
                super.onError(youTubePlayer, error);
            }

            @Override
            public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
                super.onCurrentSecond(youTubePlayer, second);
                try {
                    float ms = second * 1000;
                    // In repeat mode jump back to the start of the last highlighted line
                    if(ms >= lyrics.get(lastIndex).getEndTime() && repeat) {
                        youTubePlayer.seekTo(lyrics.get(lastIndex).getStartTime() / 1000);
                        currentIndex = lastIndex;
                    }
                    // This throws once currentIndex runs past the last line (after the repeat
                    // check, so the last line loops too), or while lyrics is still empty. The catch
                    // swallows it, so highlighting simply stops after the last line.
                    Subtitle subtitle = lyrics.get(currentIndex);
                    // At most one line advances per tick, so after a jump forward the highlight
                    // catches up one line per callback.
                    if(ms >= subtitle.getStartTime()) {
                        lastIndex = currentIndex;
                        lyricAdapter.setHighlight(currentIndex);
                        rvLyric.smoothScrollToPosition(currentIndex);
                        currentIndex++;
                    }
                } catch (Exception e) {
                    Logger.error(e.toString());
                }
            }
        });

        quizProgress.sendAction(0, music.getVideoId());
        tvTitle.setText(music.getTitle());

        if(preferences.isShowAds())
            addAds();

        // The adapter is built over the lyrics list itself, which onSuccess fills later.
        lyricAdapter = new SubtitleAdapter(activity, lyrics);
        lyricAdapter.setOnItemClickListener((items, selected) -> seekToLyric(items, selected));
        rvLyric.setLayoutManager(new CenterLayoutManager(activity));
        rvLyric.setAdapter(lyricAdapter);
    }

    /**
     * Sets both indexes to the tapped line, so the next tick highlights it as soon as the time
     * reaches its start, and repeat loops that line.
     */
    private void seekToLyric(final List<Subtitle> items, int selected) {
        try {
            Subtitle subtitle = items.get(selected);
            rvLyric.smoothScrollToPosition(selected);
            currentIndex = selected;
            lastIndex = selected;
            // Before onReady youTubePlayer is null, so the seek throws and is logged after the
            // list has already scrolled and the indexes have moved.
            youTubePlayer.seekTo(subtitle.getStartTime() / 1000);
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }
}
