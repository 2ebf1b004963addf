/*
 * Shows word cards for two item types in one WordHolder layout. WordItem rows show the word, type,
 * pronunciation, definition and HTML sample. VocaItem rows show the word, type, transcript and
 * meaning, plus a sound button. Images load with Glide from remote addresses built from each
 * item's fields. Audio plays through a new MediaPlayer per tap, guarded by the static
 * AppUtils.playing flag, which onPrepared sets and the completion and error callbacks clear.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortator.music.R;
import com.tortator.music.adapter.holder.WordHolder;

import java.util.List;

public class WordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> items;
    private Context context;
    private final String className = WordAdapter.class.getSimpleName();
    /**
     * Holds the most recently created player; each accepted tap replaces it, while the callbacks
     * act on the player they receive.
     */
    private MediaPlayer player;

    public WordAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);

        if (item instanceof WordItem) {
            WordItem word = (WordItem) item;
            WordHolder vh = (WordHolder) holder;

            vh.getTvWord().setText(word.getWord());
            vh.getTvWordType().setText("(" + word.getWord_type() + ")");
            vh.getTvPronounce().setText(word.getPronounce_us());
            vh.getTvDefinitionVi().setText(word.getDefinition_vi());
            vh.getTvSampleEn().setText(Html.fromHtml(word.getSample_en()));
            vh.getTvWord().setTextColor(ContextCompat.getColor(context, R.color.colorAppGreen));

            // The Firebase Storage object name is "img_" followed by the word id, a dot and
            // image_url, which serves as the file extension; alt=media asks for the file contents.
            Glide.with(context).load("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/voca_music%2Fimage_word%2Fimg_" + word.getId() + "." + word.getImage_url() + "?alt=media").apply(new RequestOptions()).into(vh.getIvIcon());
        } else if (item instanceof VocaItem) {
            VocaItem voca = (VocaItem) item;
            WordHolder vh = (WordHolder) holder;

            vh.getTvWord().setText(voca.getVoca());
            vh.getTvWordType().setText("(" + voca.getType() + ")");
            vh.getTvPronounce().setText(voca.getTranscript());
            vh.getTvDefinitionVi().setText(voca.getMeaning());
            // VocaItem rows hide the sample line and, unlike WordItem rows, get a sound click
            // handler.
            vh.getTvSampleEn().setVisibility(View.GONE);
            vh.getTvWord().setTextColor(ContextCompat.getColor(context, R.color.colorAppGreen));

            // getImg and getAudio give paths under the same resource base, normalized by
            // VocaDatabase when the item was read there.
            Glide.with(context).load("http://resource-host.example/data/resource/" + voca.getImg()).apply(new RequestOptions()).into(vh.getIvIcon());
            bindAudioClick(vh, voca);
        }
    }

    private void bindAudioClick(WordHolder vh, VocaItem voca) {
        vh.getIvSound().setOnClickListener((View v) -> playAudio(voca, vh, v));
    }

    private void playAudio(VocaItem voca, WordHolder vh, View v) {
        // Taps are ignored while AppUtils.playing is true. The flag is static, so it is shared
        // with any other code that reads AppUtils.playing.
        if (!AppUtils.playing) {
            try {
                player = new MediaPlayer();
                player.setDataSource("http://resource-host.example/data/resource/" + voca.getAudio());
                // Prepares in the background; onPrepared starts the clip. A failure is only logged.
                player.prepareAsync();
            } catch (Exception e) {
                Log.e(className, e.toString());
            }

            // These listeners are attached after prepareAsync returns; the prepared event comes
            // later through the player's looper, so it still finds them.
            player.setOnPreparedListener((MediaPlayer mp) -> this.onPrepared(vh, mp));
            player.setOnCompletionListener((MediaPlayer mp) -> onPlaybackComplete(vh, mp));
            player.setOnErrorListener((MediaPlayer mp, int what, int extra) -> onPlaybackError(vh, mp, what, extra));
        }
    }

    /**
     * Frees the finished player and resets the flag and icon so the next tap can play.
     */
    private static void onPlaybackComplete(WordHolder vh, MediaPlayer mp) {
        mp.release();
        AppUtils.playing = false;
        vh.getIvSound().setImageResource(R.drawable.sound_not_play);
    }

    /**
     * Resets and releases the failed player and restores the idle icon. Returning false tells
     * MediaPlayer the error was not handled, which makes it call the completion listener as well.
     */
    private static boolean onPlaybackError(WordHolder vh, MediaPlayer mp, int what, int extra) {
        if (mp != null) {
            mp.reset();
            mp.release();
        }

        AppUtils.playing = false;
        vh.getIvSound().setImageResource(R.drawable.sound_not_play);

        return false;
    }

    private void onPrepared(WordHolder vh, MediaPlayer mp) {
        // Starts the player that is prepared, which a later tap may no longer hold in the field.
        mp.start();
        // The flag and the playing icon are set only once the clip has started.
        AppUtils.playing = true;
        vh.getIvSound().setImageResource(R.drawable.sound_playing);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_word, parent, false);
        return new WordHolder(view);
    }
}
