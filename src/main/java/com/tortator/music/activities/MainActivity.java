/*
 * Hosts MainFragment as the root of a Fragmentation fragment stack. The base context is wrapped
 * for Calligraphy fonts. onCreate colours the bars with a transparent status bar, sets up
 * PermissionHelper, and shows a long toast when no network is available. It then loads
 * MainFragment unless one already exists. Activity results are reposted on the default EventBus
 * for its subscribers.
 */
package com.tortator.music.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.tortator.music.R;
import com.tortator.music.fragment.MainFragment;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.ActivityResultData;
import unnamed.AppUtils;
import unnamed.DefaultFragmentationConfig;
import unnamed.FragmentationConfig;
import unnamed.PermissionHelper;
import unnamed.StatusBarHelper;

public class MainActivity extends SupportActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // This wrapping lets Calligraphy apply the default font set at app start to the views this
        // activity inflates.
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

    /**
     * Activity results are not handled here. Each one is posted as an ActivityResultData.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EventBus.getDefault().post(new ActivityResultData(requestCode, resultCode, data));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        StatusBarHelper.setNavigationBarColor(this, null);
        StatusBarHelper.makeTransparentStatusBar(this);

        setContentView(R.layout.activity_main);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        PermissionHelper.init(this);
        PermissionHelper.setConfig(new PermissionHelper.PermissionConfig(3, 5));
        if (PermissionHelper.hasPermissions()) {
            PermissionHelper.requestPermissions(this);
        }

        if (!AppUtils.isNetworkAvailable(this))
            Toast.makeText(this, "Ứng dụng cần kết nối mạng để hoạt động!", Toast.LENGTH_LONG).show();

        // After a configuration change or a process restore, the system recreates the fragment
        // itself, so loading it again here would add a second copy.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }

    }
}
