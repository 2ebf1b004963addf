/*
 * Stand-in for Play Billing (com.android.billingclient:billing 1.x, not served here; no store on
 * this machine): see BillingClient.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
