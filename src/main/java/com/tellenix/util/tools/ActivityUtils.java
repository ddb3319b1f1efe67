/*
 * Helpers on an activity's window: pan on soft keyboard, dp to pixel conversion, and hiding the
 * keyboard. hideKeyboard finds the focused view and hands it to hideSoftInput. hideSoftInput asks
 * the input method service to close the keyboard for that view's window.
 */
package com.tellenix.util.tools;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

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
     * Hides the soft keyboard of the activity's focused view, if any.
     */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to hide against, so nothing happens.
        if (focus != null) {
            hideSoftInput(activity, focus);
        }
    }

    /**
     * Hides the soft keyboard that the view's window shows.
     */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The request is tied to the view's window token, so the view must be attached to a window
        // for it to reach the keyboard.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
