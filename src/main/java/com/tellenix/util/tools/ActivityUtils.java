package com.tellenix.util.tools;

import android.app.Activity;
import android.view.WindowManager;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * The window pans instead of resizing when the soft keyboard shows.
     */
    public static void setAdjustPan(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
