/*
 * Stand-in for Play Billing (com.android.billingclient:billing 1.x, not served here; no store on
 * this machine): see BillingClient.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);
}
