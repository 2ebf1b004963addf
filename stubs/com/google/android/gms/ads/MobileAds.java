/*
 * Stand-in for Google Mobile Ads (play-services-ads, not rebuilt here): an ad network that never
 * fills. Initialising it does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
