/*
 * Shows a toast built on the application context of whatever context is passed in. showToast fixes
 * isShort to true, giving LENGTH_SHORT, and passing false to showToastWithDuration picks
 * LENGTH_LONG.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, CharSequence text) {
        showToastWithDuration(context, text, true);
    }
    public static void showToastWithDuration(Context context, CharSequence text,
                                             boolean isShort) {
        Toast.makeText(context.getApplicationContext(), text, (isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG)).show();
    }
}
