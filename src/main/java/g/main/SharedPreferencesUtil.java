/*
 * Stores and reads strings in one app-private preferences file, which both methods reopen through
 * the passed context on each call.
 */
package g.main;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's persisted string store, kept in one preferences file.
 */
public class SharedPreferencesUtil {
    private static final String PREFS_NAME = "gsdk_core_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value, Context context) {
        // apply writes to memory at once and to disk in the background.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(String key, Context context, String defValue) {
        return prefs(context).getString(key, defValue);
    }
}
