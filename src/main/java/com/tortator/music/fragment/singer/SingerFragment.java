/*
 * Shows singers in a RecyclerView with an alphabet index bar and opens a singer's song list on
 * tap. onCreateView binds the views through ButterKnife, and initViews then builds the adapter
 * over the singers list, so the views must be bound before initViews runs. Loading starts later in
 * onLazyInitView, which shows the loading dialog and sends the singers request. The reply arrives
 * in onObjectResponse, which refills the same list instance and notifies the adapter. A tapped
 * singer is posted on the default EventBus as a FragmentEvent wrapping
 * SingerMusicFragment.newInstance.
 */
package com.tortator.music.fragment.singer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.ApiClient;
import unnamed.BaseFragment;
import unnamed.Logger;
import unnamed.FragmentEvent;
import unnamed.Singer;
import unnamed.SingerAdapter;
import org.greenrobot.eventbus.EventBus;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

/**
 * Alphabet-indexed list of singers. It is loaded from onLazyInitView, and a tap posts a
 * FragmentEvent for that singer's song list.
 */
public class SingerFragment extends BaseFragment {

    @BindView(R.id.rvItem)
    public IndexFastScrollRecyclerView rvItem;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    /**
     * Built in initViews over the singers list below. onObjectResponse changes that list in place
     * rather than assigning a new one, then notifies this adapter.
     */
    public SingerAdapter singerAdapter;
    public List<Singer> singers = new ArrayList<>();

    public SingerFragment() {
    }

    /**
     * This fragment takes no arguments, so the Bundle passed to setArguments is empty.
     */
    public static SingerFragment newInstance() {
        Bundle args = new Bundle();
        SingerFragment fragment = new SingerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_singer, container, false);
        // Binding must come before initViews, which dereferences rvItem and tvTitle.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    public final void initViews() {
        tvTitle.setText("Danh sách ca sĩ, nhạc sĩ");
        singerAdapter = new SingerAdapter(context, singers, 1);
        // The lambda receives the tapped Singer, which becomes the Parcelable argument of the next
        // fragment.
        singerAdapter.setOnItemClickListener(singer -> EventBus.getDefault().post(new FragmentEvent(SingerMusicFragment.newInstance(singer))));
        rvItem.setAdapter(singerAdapter);
        rvItem.setIndexBarCornerRadius(20);
        rvItem.setIndexTextSize(12);
        rvItem.setIndexBarColor("#33334c");
        rvItem.setIndexBarTransparentValue((float) 0.4);
        rvItem.setIndexbarMargin((float) 10.0);
        rvItem.setIndexbarWidth((float) 40.0);
        rvItem.setPreviewPadding(10);
        rvItem.setIndexBarTextColor("#FFFFFF");
        rvItem.setPreviewTextSize(60);
        rvItem.setPreviewColor("#33334c");
        rvItem.setPreviewTextColor("#FFFFFF");
        rvItem.setPreviewTransparentValue((float) 0.6);
        rvItem.setIndexBarVisibility(true);
        rvItem.setIndexBarStrokeVisibility(true);
        rvItem.setIndexBarStrokeWidth(1);
        rvItem.setIndexBarStrokeColor("#000000");
        rvItem.setIndexbarHighLightTextColor("#33334c");
        rvItem.setIndexBarHighLightTextVisibility(true);
        // This dereferences getLayoutManager(), and no layout manager is set in this method, so
        // rvItem must already have one from its layout.
        rvItem.getLayoutManager().scrollToPosition(0);
    }

    public final void loadData() {
        // Queues the singers request. execute then sends it with this fragment as the callback,
        // and onObjectResponse expects the reply to carry ApiClient.REQUEST_SINGERS.
        apiClient.requestSingers(1);
        apiClient.execute(this);
    }

    @OnClick(R.id.ivBack)
    public void clickBack() {
        pop();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadingDialog.show();
        loadData();
    }

    @Override
    public void onObjectResponse(JSONObject responseBody, int requestCode) {
        super.onObjectResponse(responseBody, requestCode);
        // The dialog opened in onLazyInitView closes on every object response, whatever its
        // request code.
        loadingDialog.dismiss();
        if (requestCode == ApiClient.REQUEST_SINGERS) {
            try {
                // Clearing before parsing makes a second response replace the list rather than
                // append to it. The singers come from the JSON string under the "data" key, which
                // Gson parses as a list of Singer.
                singers.clear();
                singers.addAll((new Gson()).fromJson(responseBody.optString("data"), new TypeToken<List<Singer>>() {
                }.getType()));
                singerAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                Logger.error(e.toString());
            }
        }
    }
}
