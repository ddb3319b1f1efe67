/*
 * Colours an Activity's status bar through its window.
 */
package com.tellenix.util;

import android.app.Activity;

import androidx.annotation.ColorInt;

/**
 * 状态栏
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        // The window must draw system bar backgrounds for the colour to show.
        activity.getWindow().setStatusBarColor(color);
    }
}
