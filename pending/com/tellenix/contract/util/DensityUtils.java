package com.tellenix.contract.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.io.File;

/**
 * Description:描述屏幕像素密度的相关方法
 */

public class DensityUtils {

    /**
     * Negative dp throws, zero is allowed. The cast truncates: 1 dp at density 1.5 gives 1.5, so 1
     * px.
     */
    public static int dpToPx(Context context, int dpValue){
        if (dpValue < 0){
            throw new RuntimeException("dp must positive");
        }
        Resources r = context.getResources();
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                r.getDisplayMetrics());
    }

    public static String getCacheDirPath(Context context) {
        File file = context.getExternalCacheDir();
        // Falls back to internal cache when external storage is unavailable.
        if (file == null) {
            file = context.getCacheDir();
        }
        return file.getAbsolutePath();
    }
}
