/*
 * Stand-in for Fast Android Networking's AndroidNetworking (renamed nm; not served here): real GET
 * requests over HttpURLConnection on a worker thread, answers on the main thread. Members keep the
 * short names their caller uses: a(url) = get, Builder.a(priority) = setPriority, Builder.a() =
 * build, Request.a(listener) = getAsJSONObject / getAsJSONArray.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class nm {
    private static ExecutorService executor;
    private static Handler mainHandler;

    public static void initialize(Context context) {
        executor = Executors.newCachedThreadPool();
        mainHandler = new Handler(context.getMainLooper());
    }

    public static Builder a(String url) {
        return new Builder(url);
    }

    public static class Builder {
        private final String url;

        Builder(String url) {
            this.url = url;
        }

        public Builder a(nt priority) {
            return this;
        }

        public Request a() {
            return new Request(url);
        }
    }

    public static class Request {
        private final String url;

        Request(String url) {
            this.url = url;
        }

        public void a(final ok listener) {
            executor.execute(() -> {
                try {
                    JSONObject response = new JSONObject(fetch(url));
                    mainHandler.post(() -> listener.a(response));
                } catch (Exception e) {
                    mainHandler.post(() -> listener.a(new ErrorResponse(e)));
                }
            });
        }

        public void a(final oj listener) {
            executor.execute(() -> {
                try {
                    JSONArray response = new JSONArray(fetch(url));
                    mainHandler.post(() -> listener.a(response));
                } catch (Exception e) {
                    mainHandler.post(() -> listener.a(new ErrorResponse(e)));
                }
            });
        }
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
