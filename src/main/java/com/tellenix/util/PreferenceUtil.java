/*
 * Reads and writes single values in the one private file preference_util, whichever context or
 * method is used. The NoContext pair takes its context from AppHolder, so a key written by one
 * method can be read by another of the same type.
 */
package com.tellenix.util;

import android.content.Context;
import android.content.SharedPreferences;

import appholder.AppHolder;

/**
 * Small key/value store in the app's shared preferences. Written for this build from its callers:
 * putLong2 / getLong2 (the skill exam keeps the upload time of each video under its CC id),
 * putStringNoContext / getStringNoContext (the question bank's settings, on the application of
 * {@link AppHolder}) and putBoolean2 / getBoolean (the learning tab: whether the free course offer
 * was shown).
 */
public final class PreferenceUtil {
    private static final String FILE = "preference_util";

    private PreferenceUtil() {
    }

    private static SharedPreferences preferences(Context context) {
        // The application context means a passed Activity is not held, and every method reaches
        // the same file.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putLong2(Context context, String key, long value) {
        // apply saves in the background but updates memory at once, so a get right after a put
        // sees the new value.
        preferences(context).edit().putLong(key, value).apply();
    }

    public static long getLong2(Context context, String key, long defaultValue) {
        // Reading a key stored as another type throws ClassCastException, so each key must keep
        // one type.
        return preferences(context).getLong(key, defaultValue);
    }

    public static void putStringNoContext(String key, String value) {
        preferences(AppHolder.getContext()).edit().putString(key, value).apply();
    }

    public static String getStringNoContext(String key, String defValue) {
        return preferences(AppHolder.getContext()).getString(key, defValue);
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * No 2 suffix, but it reads the same file as putBoolean2.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }
}
