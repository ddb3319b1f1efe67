package com.tellenix.util;

import android.content.Context;
import android.content.SharedPreferences;

import appholder.AppHolder;

/**
 * 应用级的简单键值存储（SharedPreferences 文件 "app_preference"）。NoContext 方法使用 {@link AppHolder} 中的应用
 * (written from the callers of the question bank, the skill exam and the learning tab; one class for all)
 */
public final class PreferenceUtil {

    private static final String FILE_NAME = "app_preference";

    private PreferenceUtil() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putStringNoContext(String key, String value) {
        preferences(AppHolder.getContext()).edit().putString(key, value).apply();
    }

    public static String getStringNoContext(String key, String defValue) {
        return preferences(AppHolder.getContext()).getString(key, defValue);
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
