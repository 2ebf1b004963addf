/*
 * Stand-in for Fast Android Networking's AndroidNetworking (not served here): sets up the
 * request threads and starts GET requests (common.ANRequest).
 */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {
    public static void initialize(Context context) {
        ANRequest.initialize(context);
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
