/*
 * Stand-in for the analytics SDK (custom events; not rebuilt here): logs each event.
 */
package unnamed;

import android.util.Log;

public class Analytics {
    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(AnalyticsEvent event) {
        Log.i("Analytics", event.name + " " + event.attributes);
    }
}
