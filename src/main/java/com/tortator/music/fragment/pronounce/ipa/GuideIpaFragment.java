/*
 * Shows the guide page for one IPA topic: the symbol, a picture, a description, a sample word with
 * a range marked in red, its getwPrUs text, an optional video and an optional related topic.
 * onCreate reads the topic from the "ipa" argument, and onCreateView binds the views and writes
 * the symbol. onActivityCreated reads the rest from the database, plays the topic's sound once and
 * stores the sample word that clickReadSample speaks later. The practice and related-topic clicks
 * post a FragmentEvent carrying a new fragment on the default EventBus. The video click loads the
 * topic's video once the player reports it is ready.
 */
package com.tortator.music.fragment.pronounce.ipa;

import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.tortator.music.fragment.pronounce.ipa.practice.PracticeFragment;
import com.tortator.music.view.youtube.player.views.YouTubePlayerView;

import unnamed.BaseFragment;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.IpaTopic;
import unnamed.IpaWord;
import unnamed.FragmentEvent;
import unnamed.AbstractYouTubePlayerListener;
import unnamed.YouTubePlayer;

public class GuideIpaFragment
        extends BaseFragment {

    public IpaTopic ipa;
    /**
     * Set in onActivityCreated only when getVoRe is non-zero; clickIpaRe reads it, and otherwise
     * its button is hidden.
     */
    public IpaTopic relatedIpa;
    /**
     * Set in onActivityCreated; clickReadSample speaks its getW text.
     */
    public IpaWord wordDetail;

    @BindView(R.id.ivThumb)
    public ImageView ivThumb;

    @BindView(R.id.tvDesc)
    public TextView tvDesc;

    @BindView(R.id.btVideo)
    public Button btVideo;

    @BindView(R.id.btIpaRe)
    public Button btIpaRe;

    @BindView(R.id.tvIpa)
    public TextView tvIpa;

    @BindView(R.id.tvWordSample)
    public TextView tvWordSample;

    @BindView(R.id.tvPronounce)
    public TextView tvPronounce;

    @BindView(R.id.youtubePlayerView)
    public YouTubePlayerView youTubePlayerView;

    public static GuideIpaFragment newInstance(IpaTopic ipa) {
        Bundle args = new Bundle();
        args.putParcelable("ipa", ipa);
        GuideIpaFragment fragment = new GuideIpaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ipa = getArguments().getParcelable("ipa");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_ipa, container, false);
        ButterKnife.bind(this, view);
        showIpa();
        return view;
    }

    public final void showIpa() {
        // The symbol is wrapped in slashes, so the text "ae" shows as "/ae/".
        tvIpa.setText("/" + ipa.getText() + "/");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only when the fragment itself is destroyed.
        youTubePlayerView.release();
    }

    @OnClick(R.id.btVideo)
    public void clickVideo() {
        // Hiding the button first keeps a second tap from adding another listener.
        btVideo.setVisibility(View.GONE);
        youTubePlayerView.setVisibility(View.VISIBLE);
        // The video id is fetched when the player is ready, and the video starts at second 0.
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                String videoCode = database.getVideoId(ipa.getvID());
                youTubePlayer.loadVideo(videoCode, 0);
            }
        });
    }

    @OnClick(R.id.tvPractice)
    public void clickPractice() {
        EventBus.getDefault().post(new FragmentEvent(PracticeFragment.newInstance(ipa)));
    }

    @OnClick(R.id.ivReadIpa)
    public void clickReadIpa() {
        // getIdentifier looks up a raw resource by the name from getVoAu and returns 0 when there
        // is none.
        int id = getResources().getIdentifier(ipa.getVoAu(), "raw", context.getPackageName());
        playSound(id);
    }

    @OnClick(R.id.ivReadSample)
    public void clickReadSample() {
        speak(wordDetail.getW(), TextToSpeech.QUEUE_ADD);
    }

    @OnClick(R.id.btIpaRe)
    public void clickIpaRe() {
        EventBus.getDefault().post(new FragmentEvent(IpaFragment.newInstance(relatedIpa)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int id = getResources().getIdentifier(ipa.getImg(), "drawable", context.getPackageName());
        ivThumb.setImageResource(id);

        tvDesc.setText(ipa.getIntrovi());

        wordDetail = database.getSampleWord(ipa.getvID(), "");
        // The highlight runs from the length of getBeW to that length plus the length of getMidW.
        // For "cat" with getBeW "c" and getMidW "a", that is 1 to 2, which marks the "a".
        tvWordSample.setText(AppUtils.highlightRange(wordDetail.getW(),
                wordDetail.getBeW().length(),
                wordDetail.getBeW().length() + wordDetail.getMidW().length(),
                Color.RED));
        tvPronounce.setText(wordDetail.getwPrUs());
        // The same sound that clickReadIpa plays is played once when the page opens.
        playSound(getResources().getIdentifier(ipa.getVoAu(), "raw", context.getPackageName()));

        // The video button shows only for a topic that has a video.
        btVideo.setVisibility(TextUtils.isEmpty(database.getVideoId(ipa.getvID())) ? View.GONE : View.VISIBLE);

        // A getVoRe of 0 means there is no related topic, so the button is hidden and relatedIpa
        // stays unset.
        if (ipa.getVoRe() == 0) {
            btIpaRe.setVisibility(View.GONE);
        } else {
            btIpaRe.setVisibility(View.VISIBLE);
            relatedIpa = database.getIpa(ipa.getVoRe());
            // The label ends with the related topic's symbol between slashes.
            btIpaRe.setText("Âm liên quan: /" + relatedIpa.getText() + "/");
        }

        // Lets the player follow the lifecycle of this view, so it goes with the view.
        getViewLifecycleOwner().getLifecycle().addObserver(youTubePlayerView);
    }
}
