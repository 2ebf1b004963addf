package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import com.tortator.music.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * Base of every screen fragment: the host activity and context once attached, the app's
 * preferences (with the ads setting), the banner maker, the loading dialog, the answer sounds,
 * the words' sounds, the pronunciation content database and English speech.
 */
public class BaseFragment extends SwipeBackFragment {
    public SupportActivity activity;
    public Context context;
    public AppPreferences preferences = AppPreferences.getInstance();
    public AdsManager adsManager = new AdsManager();
    public ApiClient apiClient = new ApiClient();
    /** The API client of the learning screens; their answers come back to the hooks below. */
    public QuizProgress quizProgress = new QuizProgress();
    public FavoriteDatabase favoriteDatabase;
    public ProgressDialog loadingDialog;
    /** The pronunciation content database. */
    public IpaCategoryRepository database;
    private TextToSpeech textToSpeech;
    private boolean speechReady;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = _mActivity;
        this.context = context;
        this.loadingDialog = new ProgressDialog(context);
        this.database = new IpaCategoryRepository(context);
        this.favoriteDatabase = new FavoriteDatabase(context);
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

    /** The API client is about to send a request for this fragment. */
    public void onRequestStart() {
    }

    public void showLoading() {
        loadingDialog.show();
    }

    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        if (textToSpeech != null) textToSpeech.shutdown();
        database.close();
        super.onDestroy();
    }

    public void playCorrectSound() {
        playSound(R.raw.right_answer);
    }

    public void playWrongSound() {
        playSound(R.raw.wrong_answer);
    }

    /** Plays a raw sound once and frees its player when it ends. */
    public void playSound(int rawId) {
        if (rawId == 0) return;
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

    /**
     * Speaks an English text (queueMode as TextToSpeech's); the first call starts the engine and
     * speaks once it is ready.
     */
    public void speak(String text, int queueMode) {
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, status -> {
                speechReady = status == TextToSpeech.SUCCESS;
                if (speechReady) {
                    textToSpeech.setLanguage(Locale.US);
                    speak(text, queueMode);
                }
            });
        } else if (speechReady) {
            textToSpeech.speak(text, queueMode, null);
        }
    }

    /** Speaks an example sentence, its markup left out. */
    public void playExample(IpaExample example, int position) {
        speak(org.jsoup.Jsoup.parse(example.getExample()).text(), TextToSpeech.QUEUE_ADD);
    }

    /** Speaks a tapped entry of a stress rule (a word). */
    public void openEntry(Object entry, int index) {
        speak(((IpaWord) entry).getW(), TextToSpeech.QUEUE_ADD);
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
