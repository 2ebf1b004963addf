package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.tortator.music.R;

import org.json.JSONArray;
import org.json.JSONObject;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * Base of every screen fragment: the host activity and context once attached, the app's
 * preferences (with the ads setting), the banner maker, the loading dialog, the answer sounds
 * and the words' sounds.
 */
public class BaseFragment extends SwipeBackFragment {
    public SupportActivity activity;
    public Context context;
    public AppPreferences preferences = AppPreferences.getInstance();
    public AdsManager adsManager = new AdsManager();
    public ApiClient apiClient = new ApiClient();
    public ProgressDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = _mActivity;
        this.context = context;
        this.loadingDialog = new ProgressDialog(context);
    }

    /** The answers of apiClient.execute(this); each closes the loading dialog. */
    public void onArrayResponse(JSONArray response, int requestCode) {
        loadingDialog.dismiss();
    }

    public void onObjectResponse(JSONObject response, int requestCode) {
        loadingDialog.dismiss();
    }

    public void onError(ErrorResponse error, int requestCode) {
        loadingDialog.dismiss();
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

    /**
     * Plays a word's sound from the resource server, one sound at a time (AppUtils.playing); the
     * icon, if any, shows it playing until it ends or fails.
     */
    public void playWordSound(Vocabulary word, ImageView icon) {
        if (AppUtils.playing) return;
        try {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource("http://resource-host.example/data/resource/" + word.getAudio());
            player.setOnPreparedListener(mp -> {
                mp.start();
                AppUtils.playing = true;
                if (icon != null) icon.setImageResource(R.drawable.sound_playing);
            });
            // An error with no error listener ends here too.
            player.setOnCompletionListener(mp -> {
                mp.release();
                AppUtils.playing = false;
                if (icon != null) icon.setImageResource(R.drawable.sound_not_play);
            });
            player.prepareAsync();
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    /** Plays the sound of an answer the user picked. */
    public void playAnswerSound(Vocabulary word) {
        playWordSound(word, null);
    }
}
