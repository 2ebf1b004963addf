/*
 * Writes error and debug lines to Logcat under one fixed tag.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log.
 */
public class Logger {
    private static final String TAG = "VocaMusic";

    public static void error(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.e(TAG, String.valueOf(message));
    }

    public static void debug(String message, Object value) {
        Log.d(TAG, message + " " + value);
    }
}
