/*
 * Stand-in for a rate-this-app prompt library (renamed PermissionHelper): counts launches and days
 * since install, and once both reach the configured numbers offers to rate the app in the store.
 * Also the stand-in for a runtime permission library under the same name:
 * with(context).runtime().permission(..) gives a PermissionRequest.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class PermissionHelper {
    private static final String PREFS = "rate_prompt";
    private static SharedPreferences prefs;
    private static PermissionConfig config = new PermissionConfig(7, 10);
    private final Context context;

    private PermissionHelper(Context context) {
        this.context = context;
    }

    public static PermissionHelper with(Context context) {
        return new PermissionHelper(context);
    }

    public PermissionHelper runtime() {
        return this;
    }

    public PermissionRequest permission(String... permissions) {
        return new PermissionRequest(context, permissions);
    }

    public static class PermissionConfig {
        final int installDays;
        final int launchTimes;

        public PermissionConfig(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains("install_time")) editor.putLong("install_time", System.currentTimeMillis());
        editor.putInt("launch_times", prefs.getInt("launch_times", 0) + 1).apply();
    }

    public static void setConfig(PermissionConfig permissionConfig) {
        config = permissionConfig;
    }

    /** True when the prompt is due: not answered yet, enough launches and enough days. */
    public static boolean hasPermissions() {
        long days = (System.currentTimeMillis() - prefs.getLong("install_time", 0)) / 86400000L;
        return !prefs.getBoolean("answered", false)
                && prefs.getInt("launch_times", 0) >= config.launchTimes
                && days >= config.installDays;
    }

    public static void requestPermissions(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please rate it in the store.")
                .setPositiveButton("Rate now", (dialog, which) -> {
                    prefs.edit().putBoolean("answered", true).apply();
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                })
                .setNeutralButton("Later", null)
                .setNegativeButton("No, thanks", (dialog, which) -> prefs.edit().putBoolean("answered", true).apply())
                .show();
    }
}
