/*
 * Settings screen with rows for removing ads through an in-app purchase, sharing the app, rating
 * it, contacting support and opening the privacy policy. onCreateView shows the remove-ads row
 * only while ads are on, then creates a BillingManager with this fragment as its listener. The
 * manager calls back when setup finishes, when product details load and when a purchase completes.
 * Product details land in skuDetails, which the remove-ads click needs. A successful purchase
 * result turns ads off and hides the row.
 */
package com.tortator.music.fragment.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.tortator.music.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.BillingManager;
import unnamed.Logger;

public class SettingsFragment extends BaseFragment implements BillingManager.BillingListener {

    @BindView(R.id.rlRemoveAds)
    public RelativeLayout rlRemoveAds;

    /**
     * Filled by onSkuDetailsLoaded. It stays empty until the billing query answers, so an early
     * tap on remove ads does nothing.
     */
    public List<SkuDetails> skuDetails = new ArrayList<>();
    public BillingManager billingManager;

    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, view);
        if (preferences.isShowAds()) {
            rlRemoveAds.setVisibility(View.VISIBLE);
        } else {
            rlRemoveAds.setVisibility(View.GONE);
        }
        setupBilling();
        return view;
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {
        // Once billing is ready, asks for details of the single one-year product of type "inapp"
        // and for existing in-app purchases; the details come back through onSkuDetailsLoaded.
        List<String> moreSkuList = new ArrayList<>();
        moreSkuList.add("english_music_1year");
        billingManager.querySkuDetails(moreSkuList, "inapp");
        billingManager.queryPurchases("inapp");
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {

    }

    @Override
    public void onSkuDetailsLoaded(List<SkuDetails> moreSkuDetails) {
        // Replaces the earlier contents so that repeated loads don't leave duplicate products.
        skuDetails.clear();
        skuDetails.addAll(moreSkuDetails);
    }

    @Override
    public void onPurchaseResult(int resultCode, List<Purchase> purchases) {
        // Only a result code of 0 counts as success. In that case the ad flag is cleared in
        // preferences, the row is hidden and a toast is shown. Any exception from these steps is
        // logged rather than thrown.
        if (resultCode == 0) {
            try {
                preferences.setShowAds(false);
                rlRemoveAds.setVisibility(View.GONE);
                Toast.makeText(context, "Chúc mừng bạn đã mua thành công gói loại bỏ hoàn toàn quảng cáo!", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Logger.error(e.toString());
            }
        }
    }

    @OnClick(R.id.rlRemoveAds)
    public void clickRemoveAds() {
        // Buys the first loaded product; with none loaded, the tap is ignored.
        if (skuDetails.size() > 0) {
            billingManager.launchPurchaseFlow(skuDetails.get(0));

        }
    }

    @OnClick(R.id.rlShare)
    public void clickShare(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // Shares a plain-text store link built from this app's package name.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "play.google.com/store/apps/details?id=" + context.getPackageName());
        startActivity(Intent.createChooser(sendIntent, "Share App"));
    }

    @OnClick(R.id.rlReview)
    public void clickReview(View view) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // The market scheme opens the store app. If no activity can handle it, the same listing
        // opens as a web page instead.
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    @OnClick(R.id.rlContact)
    public void clickContact(View view) {
        String email = "support@mail.example";
        // A SENDTO intent with a mailto URI limits the chooser to email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", email, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        startActivity(Intent.createChooser(intent, "Send email..."));
    }

    @OnClick(R.id.rlPolicy)
    public void clickPolicy(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://app.example/privacy_policy.html"));
        startActivity(browserIntent);
    }

    public final void setupBilling() {
        billingManager = new BillingManager(context, this);
    }
}
