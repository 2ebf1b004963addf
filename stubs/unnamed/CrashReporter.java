/*
 * Stand-in for the crash reporting SDK (not rebuilt here): logs that it is set up; uncaught
 * errors keep the platform's own handling.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public class CrashReporter {
    public static void init(Context context) {
        Log.i("CrashReporter", "crash reporting set up for " + context.getPackageName());
    }
}
