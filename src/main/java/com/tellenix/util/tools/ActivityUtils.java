package com.tellenix.util.tools;

import android.app.Activity;
import android.content.Context;

import com.tellenix.contract.util.DensityUtils;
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

    /**
     * dp to pixels by the display density, rounded: 32dp at density 2 gives 64.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Hides the soft keyboard of the activity.
     */
    public static void hideKeyboard(Activity activity) {
        DensityUtils.hideSoftInput(activity);
    }
}
