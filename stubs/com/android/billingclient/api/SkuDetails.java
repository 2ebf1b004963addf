/*
 * Stand-in for Play Billing (com.android.billingclient:billing 1.x, not served here; no store on
 * this machine): see BillingClient.
 */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
