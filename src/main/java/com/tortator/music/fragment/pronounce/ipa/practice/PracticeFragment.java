/*
 * Shows the practice menu for one IPA topic and opens an exercise for it. newInstance stores the
 * topic in the arguments. onCreate reads it back, and onCreateView binds the views and sets the
 * title from it, so the topic is set before any view code uses it. Each exercise tile posts a
 * FragmentEvent to the default EventBus, carrying a new fragment for the same topic; whichever
 * subscriber handles that event does the switch.
 */
package com.tortator.music.fragment.pronounce.ipa.practice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;

import unnamed.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.IpaTopic;
import unnamed.FragmentEvent;

public class PracticeFragment extends BaseFragment {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    // Models
    public IpaTopic ipa;

    /**
     * Passes the topic through the arguments Bundle under the key "ipa", which onCreate reads
     * back.
     */
    public static PracticeFragment newInstance(IpaTopic ipa){
        Bundle args = new Bundle();
        args.putParcelable("ipa", ipa);
        PracticeFragment fragment = new PracticeFragment();
        fragment.setArguments(args);
        return  fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ipa = getArguments().getParcelable("ipa");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ipa_practice, container, false);
        ButterKnife.bind(this,v);
        // Runs after binding because updateTitle writes to tvTitle, which only the bind call above
        // sets.
        updateTitle();

        return v;
    }

    public final void updateTitle(){
        tvTitle.setText("Luyện tập âm: /"+ipa.getText()+"/");
    }

    @OnClick(R.id.ivBack)
    public void clickBack(){
        pop();
    }

    @OnClick(R.id.rlSpeaking)
    public void clickSpeaking(){
        EventBus.getDefault().post(new FragmentEvent(SpeakingFragment.newInstance(ipa)));
    }


    @OnClick(R.id.rlChooseDifferent)
    public void clickChooseDifferent(){
        EventBus.getDefault().post(new FragmentEvent(ChooseDifferentFragment.newInstance(ipa)));
    }

    @OnClick(R.id.rlListenChoose)
    public void clickListenChoose(){
        EventBus.getDefault().post(new FragmentEvent(ListenChooseFragment.newInstance(ipa)));
    }

    @OnClick(R.id.rlFillWord)
    public void clickFillWord(){

    }

    @OnClick(R.id.rlChooseSound)
    public void chooseSound(){

    }
}
