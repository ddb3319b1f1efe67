/*
 * Pads the activity's content view by the system window insets each time insets are dispatched. It
 * then requests a dispatch, so the padding is set at once rather than at the next layout change.
 */
package compat;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Keeps a page clear of the system bars where the window is drawn edge to edge: the content
 * view is padded by the status and navigation bar insets.
 */
public final class ScreenCompat {

    private ScreenCompat() {
    }

    public static void apply(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
            // This padding replaces any padding the content view had. The insets are returned
            // unconsumed, so child views still receive them.
            v.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            return insets;
        });
        ViewCompat.requestApplyInsets(content);
    }
}
