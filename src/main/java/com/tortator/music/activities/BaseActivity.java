/*
 * Common setup for activities that extend it: each onCreate creates a fresh QuizProgress in the
 * public helper field, locks the screen to portrait on Android versions before 8.0, and styles the
 * bars with the primary colour and a light status bar.
 */
package com.tortator.music.activities;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tortator.music.R;

import unnamed.QuizProgress;
import unnamed.StatusBarHelper;

public class BaseActivity extends AppCompatActivity {

    public QuizProgress helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        helper = new QuizProgress();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        StatusBarHelper.setNavigationBarColor(this, null);
        StatusBarHelper.setLightStatusBar(this);
    }
}
