package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: typed values under string keys, and the "show ads" setting.
 */
public class AppPreferences {
    private static final AppPreferences instance = new AppPreferences();

    public static AppPreferences getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.get().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public <T> T get(String key, Class<T> type) {
        return get(key, type, null);
    }

    public <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = prefs().getAll().get(key);
        return value == null ? defaultValue : type.cast(value);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, String.valueOf(value));
        editor.apply();
    }

    /** Ads show until the remove-ads purchase turns them off. */
    public boolean isShowAds() {
        return get("show_ads", Boolean.class, true);
    }

    public void setShowAds(boolean showAds) {
        put("show_ads", showAds);
    }

    /** The video player: 0 the YouTube player, 1 the app's own web player. */
    public int getPlayerType() {
        return get("player_type", Integer.class, 0);
    }

    public void setPlayerType(int playerType) {
        put("player_type", playerType);
    }
}
