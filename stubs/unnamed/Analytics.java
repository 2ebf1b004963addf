/*
 * Stand-in for the analytics SDK (custom events; not rebuilt here): logs each event and keeps
 * the ones logged in this process.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Analytics {
    private static final Analytics instance = new Analytics();
    public final List<AnalyticsEvent> logged = new ArrayList<>();

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(AnalyticsEvent event) {
        logged.add(event);
        Log.i("Analytics", event.name + " " + event.attributes);
    }
}
