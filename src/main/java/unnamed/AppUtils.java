package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
    public static final String YOUTUBE_API_KEY = "";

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

    /** A marked-up text ("s<b>ee</b>") as plain text with its marked parts in the colour. */
    public static CharSequence highlight(String markedUp, int color) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(markedUp));
        for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
            text.setSpan(new ForegroundColorSpan(color), text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** The text with the characters from start (inclusive) to end (exclusive) in the colour. */
    public static CharSequence highlightRange(String text, int start, int end, int color) {
        SpannableString result = new SpannableString(text);
        result.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * How alike two texts are, from 0 to 1: one less their edit distance over the longer length,
     * case, punctuation and extra blanks left aside.
     */
    public static double similarity(String expected, String heard) {
        String a = expected.toLowerCase(Locale.US).replaceAll("[^\\p{L}\\p{N} ]", "").trim().replaceAll(" +", " ");
        String b = heard.toLowerCase(Locale.US).replaceAll("[^\\p{L}\\p{N} ]", "").trim().replaceAll(" +", " ");
        if (a.isEmpty() && b.isEmpty()) return 1;
        int[] row = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) row[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            int diagonal = row[0];
            row[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int above = row[j];
                row[j] = Math.min(Math.min(row[j] + 1, row[j - 1] + 1), diagonal + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                diagonal = above;
            }
        }
        return 1 - (double) row[b.length()] / Math.max(a.length(), b.length());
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
}
