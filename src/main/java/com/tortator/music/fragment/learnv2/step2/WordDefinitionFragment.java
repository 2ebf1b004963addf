/*
 * Shows the definition and the example for one word in four TextViews, each in a main version and
 * a Vi-suffixed version. newInstance puts the WordInfo into the arguments Bundle, onCreate reads
 * it back into wordDetail, and onCreateView binds the views and then fills them. The fragment
 * therefore has to be built through newInstance.
 */
package com.tortator.music.fragment.learnv2.step2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

import unnamed.BaseFragment;
import unnamed.WordInfo;

public class WordDefinitionFragment extends BaseFragment {
    public WordInfo wordDetail;
    @BindView(R.id.tvDefinition)
    public TextView tvDefinition;
    @BindView(R.id.tvExample)
    public TextView tvExample;
    @BindView(R.id.tvDefinitionVi)
    public TextView tvDefinitionVi;
    @BindView(R.id.tvExampleVi)
    public TextView tvExampleVi;

    public static WordDefinitionFragment newInstance(WordInfo wordDetail) {
        Bundle args = new Bundle();
        // This key must match the one that onCreate reads. If they differ, wordDetail stays null
        // and populateTexts fails.
        args.putParcelable("wordDetail", wordDetail);
        WordDefinitionFragment fragment = new WordDefinitionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wordDetail = getArguments().getParcelable("wordDetail");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view to container.
        View view = inflater.inflate(R.layout.fragment_word_definition, container, false);
        ButterKnife.bind(this, view);
        // This must come after ButterKnife.bind, because the TextViews are unset before it.
        // wordDetail is already set, since onCreate runs before onCreateView.
        populateTexts();
        return view;
    }

    public final void populateTexts() {
        tvDefinition.setText(wordDetail.getDefinition());
        tvExample.setText(wordDetail.getExample());
        tvDefinitionVi.setText(wordDetail.getDefinitionVi());
        tvExampleVi.setText(wordDetail.getExampleVi());
    }
}
