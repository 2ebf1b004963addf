/*
 * Robolectric tests of the settings tab reached from MainActivity2. They cover the remove-ads
 * purchase when the store stays unpaid and when it pays, the share, review, contact and policy
 * rows with the intents they start, and the review row's fallback when nothing handles the store
 * intent. Each test builds a fresh activity through openSettings, clicks rows, and drains the main
 * looper so posted work runs before it asserts. TestPlayStore's paid flag is set through a static
 * call, so a test that sets it relies on tearDown to clear it for the next one.
 */
package com.tortator.music.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.android.billingclient.api.TestPlayStore;
import com.tortator.music.R;
import com.tortator.music.StandIn;
import com.tortator.music.activities.MainActivity2;
import com.tortator.music.fragment.settings.SettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        StandIn.setUp();
    }

    @After
    public void tearDown() {
        // Clears the flag set by the paid-purchase test, otherwise later tests in the same run
        // would see a paid store.
        TestPlayStore.setPaid(false);
    }

    private static MainActivity2 openSettings() {
        // setup() drives the activity through create, start and resume, so its views and tabs
        // exist when it is returned.
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Selects each tab whose text equals this label; contentEquals compares against the
            // CharSequence from getText without converting it first.
            if ("Cài đặt".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        // Selecting a tab posts fragment work, and idling runs it so the settings views can be
        // found afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SettingsFragment settings(MainActivity2 activity) {
        // The settings fragment is nested: MainMusicFragment is found by its class-name tag in the
        // activity's manager, then SettingsFragment by its tag in that fragment's child manager.
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentByTag(
                com.tortator.music.fragment.MainMusicFragment.class.getName())
                .getChildFragmentManager().findFragmentByTag(SettingsFragment.class.getName());
    }

    @Test
    public void removeAdsStartsThePurchaseWhichStaysUnpaid() {
        MainActivity2 activity = openSettings();
        View removeAds = activity.findViewById(R.id.rlRemoveAds);
        assertEquals(View.VISIBLE, removeAds.getVisibility());
        // skuDetails is already filled when the tab opens, with the yearly product as its first
        // entry.
        assertEquals("english_music_1year", settings(activity).skuDetails.get(0).getSku());

        removeAds.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the store left unpaid, the click neither turns ads off nor hides the row.
        assertTrue(AppPreferences.getInstance().isShowAds());
        assertEquals(View.VISIBLE, removeAds.getVisibility());
    }

    @Test
    public void aPaidPurchaseTurnsAdsOffAndHidesTheRow() {
        // Set before the activity is built so the purchase flow sees a paid store from its start.
        TestPlayStore.setPaid(true);
        MainActivity2 activity = openSettings();
        activity.findViewById(R.id.rlRemoveAds).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppPreferences.getInstance().isShowAds());
        assertEquals(View.GONE, activity.findViewById(R.id.rlRemoveAds).getVisibility());
        assertEquals("Chúc mừng bạn đã mua thành công gói loại bỏ hoàn toàn quảng cáo!", ShadowToast.getTextOfLatestToast());
        // A second activity built afterwards also hides the row, so the paid state outlives the
        // activity that made the purchase.
        assertEquals(View.GONE, openSettings().findViewById(R.id.rlRemoveAds).getVisibility());
    }

    @Test
    public void shareReviewContactAndPolicyOpenTheirLinks() {
        MainActivity2 activity = openSettings();
        String store = "play.google.com/store/apps/details?id=com.tortator.music";

        activity.findViewById(R.id.rlShare).performClick();
        // Share and contact start a chooser, so the intent under test is the chooser's
        // EXTRA_INTENT rather than the started intent itself.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
        // getNextStartedActivity hands out started intents in order; idling between clicks lets
        // each click's posted work finish before the next row is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.rlReview).performClick();
        assertEquals("market://details?id=com.tortator.music", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.rlContact).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.rlPolicy).performClick();
        // The policy row starts its view intent directly, without a chooser.
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("http://app.example/privacy_policy.html", policy.getDataString());
    }

    @Test
    public void reviewFallsBackToTheWebPageWithoutAStoreApp() {
        MainActivity2 activity = openSettings();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tortator.music"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https store page gets a resolver. With checkActivities on, starting an intent
        // that nothing resolves throws, so the store-scheme intent fails and the row has to fall
        // back to the web page.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        activity.findViewById(R.id.rlReview).performClick();
        // The started intent carries the web page, equal to the data of the registered intent.
        assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
