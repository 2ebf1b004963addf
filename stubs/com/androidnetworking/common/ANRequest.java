/*
 * Stand-in for Fast Android Networking's ANRequest (not served here): a real GET request over
 * HttpURLConnection on a worker thread, answered on the main thread.
 */
package com.androidnetworking.common;

import android.content.Context;
import android.os.Handler;

import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ErrorResponse;

public class ANRequest {
    private static ExecutorService executor;
    private static Handler mainHandler;

    public static void initialize(Context context) {
        executor = Executors.newCachedThreadPool();
        mainHandler = new Handler(context.getMainLooper());
    }

    public static class GetRequestBuilder {
        private final String url;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url);
        }
    }

    private final String url;

    ANRequest(String url) {
        this.url = url;
    }

    public void getAsJSONObject(final JSONObjectRequestListener listener) {
        executor.execute(() -> {
            try {
                JSONObject response = new JSONObject(fetch(url));
                mainHandler.post(() -> listener.onResponse(response));
            } catch (Exception e) {
                mainHandler.post(() -> listener.onError(new ErrorResponse(e)));
            }
        });
    }

    public void getAsJSONArray(final JSONArrayRequestListener listener) {
        executor.execute(() -> {
            try {
                JSONArray response = new JSONArray(fetch(url));
                mainHandler.post(() -> listener.onResponse(response));
            } catch (Exception e) {
                mainHandler.post(() -> listener.onError(new ErrorResponse(e)));
            }
        });
    }

    static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new Exception("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
