/*
 * Same setup as MainActivity, except the root fragment is MainMusicFragment, built from the
 * intent's "data" string extra. The status bar is not made transparent here. Instead, the light
 * status bar style is applied again in onResume, each time the activity comes back to the
 * foreground. Activity results are reposted on the default EventBus.
 */
package com.tortator.music.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.tortator.music.R;
import com.tortator.music.fragment.MainMusicFragment;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.ActivityResultData;
import unnamed.AppUtils;
import unnamed.DefaultFragmentationConfig;
import unnamed.FragmentationConfig;
import unnamed.PermissionHelper;
import unnamed.StatusBarHelper;

public class MainActivity2 extends SupportActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = CalligraphyContextWrapper.wrap(newBase);
        super.attachBaseContext(context);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public FragmentationConfig onCreateFragmentAnimator() {
        return new DefaultFragmentationConfig();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are not handled here. Each one is posted as an ActivityResultData.
        EventBus.getDefault().post(new ActivityResultData(requestCode, resultCode, data));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        StatusBarHelper.setNavigationBarColor(this, null);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_main);

        PermissionHelper.init(this);
        PermissionHelper.setConfig(new PermissionHelper.PermissionConfig(3, 5));
        if (PermissionHelper.hasPermissions()) {
            PermissionHelper.requestPermissions(this);
        }

        if (!AppUtils.isNetworkAvailable(this))
            Toast.makeText(this, "Ứng dụng cần kết nối mạng để hoạt động!", Toast.LENGTH_LONG).show();

        // The fragment is loaded only when none is present, so a restored instance keeps its
        // existing fragment and the argument it was first given.
        if (findFragment(MainMusicFragment.class) == null) {
            // getStringExtra returns null when the launching intent has no "data" extra, and that
            // null is passed to newInstance unchanged.
            loadRootFragment(R.id.fl_container, MainMusicFragment.newInstance(getIntent().getStringExtra("data")));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running in onResume rather than onCreate applies the light status bar again whenever the
        // activity returns to view.
        StatusBarHelper.setLightStatusBar(this);
    }
}
