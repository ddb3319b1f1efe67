package com.tellenix.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key/value store in the app's shared preferences. Written for this build from its callers (the
 * skill exam keeps the upload time of each video under its CC id; the learning tab whether the free
 * course offer was shown): putLong2 / getLong2, putBoolean2 / getBoolean.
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

    public static void putBoolean2(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }
}
