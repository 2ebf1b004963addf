package unnamed;

import android.app.Application;

import com.androidnetworking.AndroidNetworking;

/**
 * Start-up work that must run before any request: sets up the networking client.
 */
public class StartupTasks {
    public static void init(Application application) {
        AndroidNetworking.initialize(application);
    }
}
