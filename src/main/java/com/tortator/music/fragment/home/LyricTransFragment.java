/*
 * Fetches a song's subtitle lines, shows them in a list and sends the adapter's current lines back
 * after a confirmation dialog. onCreate reads the Song that newInstance stored under "music".
 * onCreateView binds the views and creates lyricAdapter over the lyrics field. onActivityCreated
 * shows loading and asks quizProgress for the lines, and onSuccess then fills lyrics. The update
 * button opens a dialog whose confirm button calls submitLyrics. That method serializes the
 * adapter items with Gson and passes them to updateSub, and onObjectResponse or onError ends the
 * loading state.
 */
package com.tortator.music.fragment.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.BaseFragment;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.ErrorResponse;
import com.google.gson.Gson;
import unnamed.Logger;
import unnamed.LyricTransAdapter;
import unnamed.QuizProgress;
import unnamed.Song;
import unnamed.Subtitle;

/**
 * Shows a song's lyric lines with translations and lets the user submit the adapter's lines
 * through the API client.
 */
public class LyricTransFragment extends BaseFragment implements QuizProgress.SubCallback {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.rvLyric)
    public RecyclerView rvLyric;

    public List<Subtitle> lyrics = new ArrayList<>();
    public LyricTransAdapter lyricAdapter;
    public Song song;

    /**
     * The song travels as a Parcelable under "music", and onCreate reads that key back, so the
     * fragment must be built through this factory.
     */
    public static LyricTransFragment newInstance(Song song) {
        Bundle args = new Bundle();
        args.putParcelable("music", song);

        LyricTransFragment fragment = new LyricTransFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every later step uses song, and onCreate runs before onCreateView, so song is set before
        // setupViews reads it.
        song = getArguments().getParcelable("music");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_lyric_trans, container, false);

        ButterKnife.bind(this, rootView);

        setupViews();

        return rootView;
    }

    public final void setupViews() {
        tvTitle.setText(song.getTitle());

        // A new view reloads the lines, so the ones kept from an earlier view go.
        lyrics.clear();
        // The adapter wraps the lyrics field, which onSuccess appends to before notifying.
        lyricAdapter = new LyricTransAdapter(context, lyrics);
        rvLyric.setAdapter(lyricAdapter);
        rvLyric.setLayoutManager(new LinearLayoutManager(context));


    }

    private void submitLyrics(Dialog dialog, View v) {
        try {
            // The dialog is dismissed only when the network is up; offline, it stays open and a
            // toast asks the user to check the connection.
            if (AppUtils.isNetworkAvailable(context)) {
                dialog.dismiss();

                showLoading();
                // This local list shadows the field and takes the adapter's items, so whatever the
                // adapter holds now is what gets sent.
                List<Subtitle> lyrics = lyricAdapter.getItems();

                // The lines go as one Gson JSON array keyed by the song's video id, with this
                // fragment passed as the receiver of the reply.
                quizProgress.updateSub(song.getVideoId(), new Gson().toJson(lyrics), this);
            } else {
                Toast.makeText(context, "Vui lòng kiểm tra lại kết nối mạng của bạn trước khi cập nhật!", Toast.LENGTH_LONG).show();
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        pop();
    }

    @OnClick(R.id.tvUpdate)
    public void clickUpdate() {
        // The keyboard is put away first so it does not cover the dialog.
        AppUtils.setKeyboardVisible(context, 0);

        Dialog dialog = new Dialog(context);
        // Android requires requestFeature before setContentView, so this order must stay.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setContentView(R.layout.dialog_confirm_data);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText("Cập nhật bài hát");

        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvContent.setText("Một lần nữa cám ơn bạn về sự đóng góp này. Nhấn XÁC NHẬN bên dưới để cập nhật. Chúng tôi sẽ duyệt sớm cho mọi người cùng xem.");

        Button btConfirm = dialog.findViewById(R.id.btConfirm);
        btConfirm.setText("Xác nhận");

        dialog.findViewById(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());
        // The dialog is passed along so submitLyrics can close it only after the network check
        // passes.
        dialog.findViewById(R.id.btConfirm).setOnClickListener(v -> submitLyrics(dialog, v));

        // The animation style is set before show so the opening animation uses it.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogGeneralAnimation;
        dialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loading stays visible until onSuccess or one of the onError overloads hides it.
        showLoading();

        quizProgress.loadSubList(song.getVideoId());
        quizProgress.setSubCallback(this);
    }

    @Override
    public void onSuccess(JSONArray jsonArray) {
        hideLoading();

        try {
            // Each element becomes one Subtitle. Rows with an empty enSub are skipped, so for
            // three rows whose middle enSub is "", two lines are added.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject lyric = jsonArray.getJSONObject(i);
                Subtitle item = new Subtitle();
                // getInt throws when "id" is missing. The catch below then ends the loop, so rows
                // added before it stay in lyrics and the notify is skipped.
                item.setId(lyric.getInt("id"));

                String enSub = lyric.optString("enSub");
                if (!(enSub == null || enSub.isEmpty())) {

                    // Only the two subtitle texts go through AppUtils.decode; the other text
                    // fields are stored as received.
                    item.setEnSub(AppUtils.decode(enSub));
                    item.setViSub(AppUtils.decode(lyric.optString("viSub")));
                    item.setStartTime(lyric.optInt("startTime"));
                    item.setEndTime(lyric.optInt("endTime"));
                    item.setIndex(lyric.optInt("index"));
                    item.setContext(lyric.optString("context"));
                    item.setExample(lyric.optString("example"));
                    item.setMeaning(lyric.optString("meaning"));
                    item.setPhrase(lyric.optString("phrase"));
                    item.setSubCategory(lyric.optString("subCategory"));
                    item.setTitle(lyric.optString("title"));

                    // lyricId repeats the row id, and videoId comes from the song instead of the
                    // row.
                    item.setLyricId(item.getId());
                    item.setVideoId(song.getVideoId());

                    lyrics.add(item);
                }
            }

            // One notify after the loop refreshes the whole list at once.
            lyricAdapter.notifyDataSetChanged();
        }catch (Exception e) {
            Logger.error(e.toString());
        }
    }


    @Override
    public void onRequestStart() {
        super.onRequestStart();
        AppUtils.setKeyboardVisible(context, 0);
    }

    @Override
    public void onObjectResponse(JSONObject jsonObject, int type) {
        hideLoading();
        // optBoolean returns false when "result" is missing, so a reply without it shows the error
        // toast.
        if (jsonObject.optBoolean("result")) {
            Toast.makeText(context, "Cập nhật thành công! Chúng tôi sẽ sớm duyệt bài dịch của bạn!", Toast.LENGTH_LONG).show();
            // Storing the video id under "user_sub" records this song after a successful
            // submission, before the screen is popped.
            AppPreferences.getInstance().put("user_sub", song.getVideoId());
            pop();
        } else {
            Toast.makeText(context, "Đã có lỗi xảy ra. Xin lỗi vì sự bất tiện này", Toast.LENGTH_LONG).show();
        }
        // super runs after the local handling, including pop.
        super.onObjectResponse(jsonObject, type);
    }

    @Override
    public void onError(ErrorResponse error, int type) {
        // This overload also tells the user about the failure.
        super.onError(error, type);
        hideLoading();
        Toast.makeText(context, "Đã có lỗi xảy ra. Xin lỗi vì sự bất tiện này", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(ErrorResponse error) {
        // The one-argument overload only clears the loading state and shows no message.
        hideLoading();
    }
}
