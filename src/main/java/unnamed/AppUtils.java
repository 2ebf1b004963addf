package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Shared helpers: hidden strings, network state, time text, paths and assets.
 */
public class AppUtils {
    /** True while a word's sound is playing. */
    public static boolean playing;
    /** The YouTube player's key; none ships with the code. */
    public static final String VIDEO_MODE = "";

    /**
     * A hidden string is looked up in the app's settings ("settings" preferences, keyed by the
     * string itself); a string that has no setting is returned unchanged.
     */
    public static String decode(String value) {
        Context context = AppContextHolder.get();
        if (context == null || value == null) return value;
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString(value, value);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Seconds as m:ss, or h:mm:ss from an hour on. */
    public static String formatTime(long seconds) {
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }

    /** A stored path with its blanks trimmed and Windows separators turned into '/'. */
    public static String normalizePath(String path) {
        return path == null ? null : path.trim().replace('\\', '/');
    }

    public static String readAsset(Resources resources, String name) {
        try (InputStream in = resources.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /** The text with its first occurrence of part in the colour. */
    public static CharSequence highlightText(String text, String part, int color) {
        SpannableString span = new SpannableString(text);
        int start = text.indexOf(part);
        if (start >= 0) span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), 0);
        return span;
    }

    /** Shows (1) or hides (0) the soft keyboard. */
    public static void setKeyboardVisible(Context context, int state) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (state == 1) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        else if (context instanceof Activity) imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }
}
