/*
 * Startup screen that fetches the home data and routes the user onward. onCreate colors the system
 * bars, starts loading an interstitial ad, registers itself as the callback on helper and then
 * calls loadHome. A successful response holding listHot opens MainActivity2, passing the whole
 * JSON as a string extra. An error, or a response without listHot, shows a blocking dialog whose
 * button closes the screen. Closing the interstitial ad opens MainActivity instead.
 */
package com.tortator.music.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.tortator.music.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.ErrorResponse;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.HotDataEvent;
import unnamed.QuizProgress;
import unnamed.StatusBarHelper;

public class SplashActivity extends BaseActivity implements QuizProgress.Callback {
    InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        StatusBarHelper.setNavigationBarColor(this, null);
        loadInterstitialAd();
        // The callback is set before loadHome so the result reaches this activity's onSuccess or
        // onError.
        helper.setCallback(this);
        helper.loadHome();

    }

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdConfig.INTERSTITIAL_UNIT_ID);
        // When the user closes the ad, MainActivity is started and this screen finishes, so back
        // navigation cannot return to it.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                startActivity(new Intent(getBaseContext(), MainActivity.class));
                finish();
            }
        });
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                .build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onError(ErrorResponse apiError) {
        Analytics.getInstance().logEvent(new AnalyticsEvent("errorApiHome"));
        final Dialog dialog = new Dialog(this);
        // requestFeature must come before setContentView, because Android rejects window features
        // once content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_data);
        // Not cancelable, so the confirm button is the only way out, and pressing it finishes the
        // activity.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btConfirm).setOnClickListener(view -> closeErrorDialog(dialog, view));
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogGeneralAnimation;
        dialog.show();
    }

    private void closeErrorDialog(Dialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

    @Override
    public void onSuccess(JSONObject response) {
        // A null response and a response without the listHot key are handled like an API error,
        // logging the same errorApiHome event.
        if (response == null || !response.has("listHot")) {
            Analytics.getInstance().logEvent(new AnalyticsEvent("errorApiHome"));
            final Dialog dialog = new Dialog(this);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_confirm_data);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.btConfirm).setOnClickListener(view -> closeErrorDialogFromApi(dialog, view));
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialogGeneralAnimation;
            dialog.show();
        } else {
            Analytics.getInstance().logEvent(new HotDataEvent());
            Intent intent = new Intent(getBaseContext(), MainActivity2.class);
            // For example, a response {"listHot": [...]} is passed on as its full toString() text
            // under the key data, not just the list.
            intent.putExtra("data", response.toString());
            startActivity(intent);
            finish();
        }

    }

    private void closeErrorDialogFromApi(Dialog dialog, View view) {
        dialog.dismiss();
        finish();
    }

}
