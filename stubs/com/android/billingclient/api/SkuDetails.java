/*
 * Stand-in for Play Billing (com.android.billingclient:billing 1.x, not served here; no store on
 * this machine): see BillingClient.
 */
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku, type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }
}
