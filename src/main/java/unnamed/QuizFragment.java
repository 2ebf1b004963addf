/*
 * Base quiz screen whose onCreate builds the favorites and vocabulary databases, a fresh quiz
 * progress object and an idle pending player. It also loads two players with the right-answer and
 * wrong-answer sounds on the music stream. All of them are public fields for subclasses.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.tortator.music.R;

public class QuizFragment extends BaseFragment {
    public MediaPlayer rightAnswerPlayer;
    public MediaPlayer wrongAnswerPlayer;
    public FavoriteDatabase favoriteDb;
    public QuizProgress quizState;
    public MediaPlayer pendingPlayer;
    public VocaDatabase vocaDb;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setParallaxOffset(0.5f);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        this.favoriteDb = new FavoriteDatabase(this.activity);
        this.quizState = new QuizProgress();
        this.vocaDb = new VocaDatabase(this.activity);
        this.pendingPlayer = new MediaPlayer();

        // MediaPlayer.create returns a player already prepared from the raw resource, so it can be
        // started without a separate prepare call.
        this.rightAnswerPlayer = MediaPlayer.create(this.activity, R.raw.right_answer);
        this.rightAnswerPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        this.wrongAnswerPlayer = MediaPlayer.create(this.activity, R.raw.wrong_answer);
        this.wrongAnswerPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }
}
