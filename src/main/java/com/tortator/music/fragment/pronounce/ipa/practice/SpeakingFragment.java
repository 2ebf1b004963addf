/*
 * Runs a speaking drill for one IPA topic. It shows the topic's words and example sentences one at
 * a time in shuffled order, lets the user hear the current item, and rates the user's spoken
 * attempt from one to five stars. The topic comes from the arguments in onCreate, the views and a
 * SpeechRecognizer are set up in onCreateView, and onActivityCreated fills the item list, after
 * which showCurrentItem renders the item at index. A tap on the microphone asks for audio
 * permission and starts recognition, and onResults compares the first match with currentWord to
 * set the rating bar.
 */
package com.tortator.music.fragment.pronounce.ipa.practice;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.skyfishjy.library.RippleBackground;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import unnamed.AppUtils;
import unnamed.IpaExample;
import org.jsoup.Jsoup;
import unnamed.IpaTopic;
import unnamed.IpaWord;
import unnamed.BaseFragment;
import unnamed.Logger;
import unnamed.PermissionHelper;
import unnamed.PermissionRequest;

public class SpeakingFragment extends BaseFragment {
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvMean)
    public TextView tvMean;
    @BindView(R.id.tvPronounce)
    public TextView tvPronounce;
    @BindView(R.id.tvMsgGuide)
    public TextView tvMsgGuide;
    @BindView(R.id.tvContent)
    public TextView tvContent;

    @BindView(R.id.mrbRating)
    public MaterialRatingBar mrbRating;
    @BindView(R.id.ivRead)
    public ImageView ivRead;
    @BindView(R.id.ivNext)
    public ImageView ivNext;
    @BindView(R.id.ivPre)
    public ImageView ivPre;

    @BindView(R.id.rbMicro)
    public RippleBackground rbMicro;

    @BindView(R.id.proLearning)
    public ProgressBar proLearning;
    @BindView(R.id.tvInfo)
    public TextView tvInfo;
    // Vars
    public List<Object> items = new ArrayList<>();
    /**
     * Position of the shown item in items; clickNext and clickPre undo any step that would leave
     * the list.
     */
    public int index = 0;
    /**
     * Plain text of the shown item, set by showCurrentItem and compared with the recognized speech
     * in onResults.
     */
    public String currentWord = "";


    // Models
    public IpaTopic ipa;

    public SpeechRecognizer speechRecognizer;

    public static SpeakingFragment newInstance(IpaTopic ipa) {
        Bundle args = new Bundle();
        args.putParcelable("ipa", ipa);
        SpeakingFragment fragment = new SpeakingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on newInstance having stored the topic; without arguments getArguments returns
        // null and this line throws.
        ipa = getArguments().getParcelable("ipa");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ipa_practice_speaking, container, false);
        ButterKnife.bind(this, v);
        // Must follow the bind call, since initRecognizer disables mrbRating, which binding sets.
        initRecognizer();

        return v;
    }

    @Override
    public void onDestroyView() {
        // The recognizer is made with each view, in initRecognizer.
        speechRecognizer.destroy();
        super.onDestroyView();
    }

    public final void initRecognizer() {
        // The rating bar only shows scores written by onResults; disabling it stops the user from
        // changing them.
        mrbRating.setEnabled(false);
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
        speechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {

            }

            @Override
            public void onBeginningOfSpeech() {

            }

            @Override
            public void onRmsChanged(float rmsdB) {

            }

            @Override
            public void onBufferReceived(byte[] buffer) {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onError(int error) {
                // Each known SpeechRecognizer error code maps to a short message, and any other
                // code falls to the default text.
                String errorMessage = "";
                switch (error) {
                    case SpeechRecognizer.ERROR_AUDIO:
                        errorMessage = "Audio recording error";
                        break;
                    case SpeechRecognizer.ERROR_CLIENT:
                        errorMessage = "Client side error";
                        break;
                    case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                        errorMessage = "Insufficient permissions";
                        break;
                    case SpeechRecognizer.ERROR_NETWORK:
                        errorMessage = "Network error";
                        break;
                    case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                        errorMessage = "Network timeout";
                        break;
                    case SpeechRecognizer.ERROR_NO_MATCH:
                        errorMessage = "No match";
                        break;
                    case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                        errorMessage = "RecognitionService busy";
                        break;
                    case SpeechRecognizer.ERROR_SERVER:
                        errorMessage = "error from server";
                        break;
                    case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                        errorMessage = "No speech input";
                        break;
                    default:
                        errorMessage = "Not recognised";
                        break;
                }
                Logger.error(errorMessage);
                // Stops the ripple started in startListening, so the animation ends on failure as
                // well as on success.
                rbMicro.stopRippleAnimation();
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResults(Bundle results) {
                try {
                    ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    // Only the first match is scored; EXTRA_MAX_RESULTS in startListening asks for
                    // at most two.
                    String result = matches.get(0);
                    Logger.error(result);
                    double similarities = AppUtils.similarity(currentWord, result);
                    // The thresholds are strict: a score of 0.85 gives 4 stars, exactly 0.92 also
                    // gives 4, and 0.4 or less gives 1.
                    int rating = 1;
                    if (similarities > 0.92) {
                        rating = 5;
                    } else if (similarities > 0.8) {
                        rating = 4;
                    } else if (similarities > 0.6) {
                        rating = 3;
                    } else if (similarities > 0.4) {
                        rating = 2;
                    } else {
                        rating = 1;
                    }

                    mrbRating.setRating(rating);
                    rbMicro.stopRippleAnimation();
                } catch (Exception e) {
                    Logger.error(e.toString());
                }
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
                Logger.error(partialResults.toString());
            }

            @Override
            public void onEvent(int eventType, Bundle params) {

            }
        });
    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        pop();
    }

    @OnClick(R.id.ivMicro)
    public void clickMicro() {
        // Asks at runtime for RECORD_AUDIO. The granted path starts recognition, and the denied
        // path calls onPermissionDenied, which pops.
        PermissionRequest permissionRequest = PermissionHelper.with(context)
                .runtime()
                .permission(Manifest.permission.RECORD_AUDIO);
        permissionRequest.onGranted(grantedPermissionList -> startListening(grantedPermissionList));
        permissionRequest.onDenied(deniedPermissionList -> onPermissionDenied(deniedPermissionList));
        permissionRequest.start();
    }


    private void startListening(List<String> grantedPermissionList) {
        rbMicro.startRippleAnimation();
        // Requests free-form English recognition, sets the calling package from the context's
        // package name, and asks for up to two results.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.toLanguageTag());
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 2);
        speechRecognizer.startListening(intent);
    }

    private void onPermissionDenied(List<String> deniedPermissionList) {
        pop();
    }

    @OnClick(R.id.ivNext)
    public void clickNext() {
        // Steps forward and undoes the step if it passes the end. With 5 items at index 4, index
        // becomes 5, the size check fails and it returns to 4.
        this.index++;
        if (items.size() > this.index) {
            showCurrentItem();
        } else {
            index--;
        }
    }

    @OnClick(R.id.ivPre)
    public void clickPre() {
        // Uses the same pattern backward: from index 0 it goes to -1, fails the check and returns
        // to 0, so nothing is redrawn.
        this.index--;
        if (this.index > -1) {
            showCurrentItem();
        } else {
            this.index++;
        }
    }


    @OnClick(R.id.ivRead)
    public void clickRead() {
        Object ipaObj = items.get(this.index);
        if (ipaObj instanceof IpaWord) {
            IpaWord word = (IpaWord) ipaObj;
            // Passes QUEUE_ADD, the TextToSpeech mode that queues this after any pending speech
            // rather than flushing it.
            speak(word.getW(), TextToSpeech.QUEUE_ADD);
        } else if (ipaObj instanceof IpaExample) {
            IpaExample example = (IpaExample) ipaObj;
            // Examples are played through playExample with the example's own section index rather
            // than spoken as text.
            playExample(example, example.getSectionIndex());

        }
    }

    public final void showCurrentItem() {
        Object ipaObj = items.get(this.index);

        tvMsgGuide.setText("Hướng dẫn phát âm: /" + this.ipa.getText() + "/");
        tvContent.setText(ipa.getIntrovi());
        // The bar's max is items.size() from onActivityCreated, so showing index 2 of 10 items
        // sets progress 3 and the label "3/10".
        proLearning.setProgress(this.index + 1);
        tvInfo.setText((this.index + 1) + "/" + items.size());

        if (ipaObj instanceof IpaWord) {
            IpaWord word = (IpaWord) ipaObj;
            // Highlights in red the span that starts after getBeW and is as long as getMidW; if
            // getBeW has length 2 and getMidW length 3, the range 2 to 5 is passed.
            tvName.setText(AppUtils.highlightRange(word.getW(), word.getBeW().length(), word.getBeW().length() + word.getMidW().length(), Color.RED));
            tvPronounce.setText(word.getwPrUs());
            tvMean.setText(word.getMean());
            currentWord = word.getW();
        } else if (ipaObj instanceof IpaExample) {
            IpaExample example = (IpaExample) ipaObj;
            tvPronounce.setText(AppUtils.highlight(example.getExample(), Color.RED));
            tvName.setText(AppUtils.highlight(example.getExample(), Color.RED));
            tvMean.setText(example.getExampleMean());
            // Parses the example text as HTML and keeps only its text, so the spoken result is
            // compared with plain words.
            currentWord = Jsoup.parse(example.getExample()).text();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views exist when the list is filled and the first
        // item is shown.
        items.addAll(database.getIpaWords(this.ipa.getvID()));
        // Words are added before examples, but the shuffle that follows mixes both kinds into a
        // random order.
        items.addAll(database.getIpaExamples(this.ipa.getvID()));
        // Shuffle items
        Collections.shuffle(items);
        proLearning.setMax(items.size());
        showCurrentItem();
    }
}
