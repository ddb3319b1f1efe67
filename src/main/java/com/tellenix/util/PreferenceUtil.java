package com.tellenix.util;

import android.content.Context;
import android.content.SharedPreferences;

import appholder.AppHolder;

/**
 * 应用级的简单键值存储（SharedPreferences 文件 "app_preference"）。NoContext 方法使用 {@link AppHolder} 中的应用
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
}
