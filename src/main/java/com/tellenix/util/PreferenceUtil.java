package com.tellenix.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key/value store in the app's shared preferences. Written for this build from its callers (the
 * skill exam keeps the upload time of each video under its CC id): only putLong2 / getLong2.
 */
public final class PreferenceUtil {
    private static final String FILE = "preference_util";

    private PreferenceUtil() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putLong2(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    public static long getLong2(Context context, String key, long defaultValue) {
        return preferences(context).getLong(key, defaultValue);
    }
}
