package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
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
    /** The subtitle display choices (language ids 0-7): 1 hides Vietnamese, 2 hides English, 4 adds the pronunciation. */
    private static final String[] LANGUAGES = {"Anh - Việt", "Tiếng Anh", "Tiếng Việt", "Ẩn phụ đề",
            "Anh - Việt - Phiên âm", "Tiếng Anh - Phiên âm", "Tiếng Việt - Phiên âm", "Phiên âm"};

    public static String languageName(int id) {
        return LANGUAGES[id];
    }

    /** A language's menu title, starting with its 1-based number. */
    public static String languageTitle(int id) {
        return (id + 1) + ". " + LANGUAGES[id];
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** 1 shows the soft keyboard, 0 hides it. */
    public static void setKeyboardVisible(Context context, int state) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (state == 1) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        else if (context instanceof android.app.Activity && ((android.app.Activity) context).getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(((android.app.Activity) context).getCurrentFocus().getWindowToken(), 0);
    }
}
