/*
 * Shows a list of apps read from the bundled asset app.json. onCreateView inflates the layout,
 * binds rvApp and pbLoading, and creates an adapter over the shared apps list. onActivityCreated
 * then hides the progress bar and parses the asset into AppInfo entries, appending them to that
 * same list and notifying the adapter. This order matters because loadApps calls the adapter
 * created in setupRecyclerView, and the fragment lifecycle runs onCreateView before
 * onActivityCreated.
 */
package com.tortator.music.fragment.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortator.music.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppAdapter;
import unnamed.AppInfo;
import unnamed.AppUtils;
import unnamed.BaseExitActivity;

public class StoreFragment extends BaseExitActivity {

    private final String tag = StoreFragment.class.getSimpleName();
    @BindView(R.id.rvApp)
    RecyclerView rvApp;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    private AppAdapter adapter;
    private List<AppInfo> apps = new ArrayList<>();

    /**
     * The arguments bundle is empty, and nothing in this class reads it back.
     */
    public static StoreFragment newInstance() {
        Bundle args = new Bundle();

        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        // The adapter holds the same apps list that loadApps appends to, so notifying it is enough
        // to show new entries. A new view loads them again, so the ones kept from an earlier view
        // go.
        apps.clear();
        adapter = new AppAdapter(context, apps);
        rvApp.setLayoutManager(new LinearLayoutManager(context));
        rvApp.setAdapter(adapter);
    }

    private void loadApps() {
        try {
            // The asset is expected to be a JSON array of objects, each with the string keys
            // title, desc, thumb and package.
            String json = AppUtils.readAsset(getResources(), "app.json");
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                AppInfo appInfo = new AppInfo();
                // A missing key makes getString throw. The catch only logs, so entries added
                // before the bad one stay in apps but notifyDataSetChanged does not run.
                appInfo.setTitle(object.getString("title"));
                appInfo.setDesc(object.getString("desc"));
                appInfo.setThumb(object.getString("thumb"));
                appInfo.setPackageName(object.getString("package"));
                apps.add(appInfo);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(tag, e.toString());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadApps runs synchronously on the main thread right after this, so the bar is hidden up
        // front and never shows during the parse.
        pbLoading.setVisibility(View.GONE);
        loadApps();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store, container, false);
        // Binding must come before setupRecyclerView, which uses rvApp set by this call.
        ButterKnife.bind(this, view);
        setupRecyclerView();
        return view;
    }
}
