/*
 * Shows a single pushed message: the "title" and "body" extras of the launching intent fill two
 * text views under a fixed heading, and a banner ad is requested on creation. The back arrow and
 * the system back key both start MainActivity2 and finish this activity, so leaving it lands on
 * that screen whatever started this one.
 */
package com.tortator.music.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortator.music.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class NotificationActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvEn)
    TextView tvEn;

    @BindView(R.id.tvVi)
    TextView tvVi;

    @BindView(R.id.adView)
    AdView admobBanner;

    @OnClick(R.id.ivBack)
    public void clickBack(View view) {
        startActivity(new Intent(getBaseContext(), MainActivity2.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getBaseContext(), MainActivity2.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        ButterKnife.bind(this);

        tvTitle.setText("Notification");

        // A missing extra gives null, which the TextView shows as empty text.
        tvEn.setText(getIntent().getStringExtra("title"));
        tvVi.setText(getIntent().getStringExtra("body"));

        final AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("274B9E34B41F1DC621084C85BC519718")
                .build();

        // The banner is made visible only in onAdLoaded; if loading fails, its visibility stays as
        // the layout set it.
        admobBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                admobBanner.setVisibility(View.VISIBLE);
            }
        });

        admobBanner.loadAd(adRequest);
    }
}
