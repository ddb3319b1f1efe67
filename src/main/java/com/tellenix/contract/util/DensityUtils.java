/*
 * Small UI helpers: dp-to-pixel conversion, a cache directory path that prefers external storage,
 * and hiding the soft keyboard.
 */
package com.tellenix.contract.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

/**
 * Description:描述屏幕像素密度的相关方法
 */

public class DensityUtils {

    public static int dpToPx(Context context, int dpValue){
        // Negative dp throws; zero gives 0.
        if (dpValue < 0){
            throw new RuntimeException("dp must positive");
        }
        Resources r = context.getResources();
        // The cast truncates. For example, 3 dp at density 1.5 gives 4.5 and returns 4.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                r.getDisplayMetrics());
    }

    public static String getCacheDirPath(Context context) {
        // getExternalCacheDir returns null when external storage is unavailable, and the internal
        // cache directory is used then.
        File file = context.getExternalCacheDir();
        if (file == null) {
            file = context.getCacheDir();
        }
        return file.getAbsolutePath();
    }

    /**
     * Hides the soft keyboard of the activity's focused view; does nothing without an activity.
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Falling back to the decor view still gives a window token, so the keyboard is hidden
            // even when no view holds focus.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
