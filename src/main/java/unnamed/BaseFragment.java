package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ProgressBar;

import com.tortator.music.R;

import org.json.JSONArray;
import org.json.JSONObject;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * Base of every screen fragment: the host activity and context once attached, the app's
 * preferences (with the ads setting), the banner maker, and the answer sounds.
 */
public class BaseFragment extends SwipeBackFragment {
    public SupportActivity activity;
    public Context context;
    public AppPreferences preferences = AppPreferences.getInstance();
    public AdsManager adsManager = new AdsManager();
    /** The API client; results it is given this fragment for come back to the hooks below. */
    public QuizProgress quizProgress = new QuizProgress();
    public FavoriteDatabase favoriteDatabase;
    private Dialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = _mActivity;
        this.context = context;
        this.favoriteDatabase = new FavoriteDatabase(context);
    }

    /** An array answer of the API client, with the code of its request. */
    public void onSuccess(JSONArray response, int apiCode) {
    }

    /** An object answer of the API client, with the code of its request. */
    public void onSuccess(JSONObject response, int apiCode) {
    }

    public void onError(ErrorResponse error, int apiCode) {
    }

    /** The API client is about to send a request for this fragment. */
    public void onRequestStart() {
    }

    /** A spinner over the screen until hideLoading. */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(activity);
            loadingDialog.setContentView(new ProgressBar(activity));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    public void playCorrectSound() {
        playSound(R.raw.right_answer);
    }

    public void playWrongSound() {
        playSound(R.raw.wrong_answer);
    }

    /** Plays a raw sound once and frees its player when it ends. */
    public void playSound(int rawId) {
        MediaPlayer player = MediaPlayer.create(context, rawId);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    /** Streams a sound from a URL once and frees its player when it ends. */
    public void playUrl(String url) {
        try {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(url);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepareAsync();
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }
}
