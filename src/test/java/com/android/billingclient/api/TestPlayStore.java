package com.android.billingclient.api;

/** Test code only: makes the billing stand-in take payment (it answers unpaid otherwise). */
public final class TestPlayStore {
    private TestPlayStore() {
    }

    public static void setPaid(boolean paid) {
        BillingClient.paid = paid;
    }
}
