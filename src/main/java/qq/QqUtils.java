/*
 * Opens a QQ chat by view intent; the boolean tells whether any app took it.
 */
package qq;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a chat with a QQ number in the QQ app.
 */
public final class QqUtils {
    private QqUtils() {
    }

    /** False when no QQ app takes the chat link. */
    public static boolean openQq(Context context, String qq) {
        // NEW_TASK lets a non-activity context, such as the application, start the activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // Other exceptions from startActivity are not caught and reach the caller.
            return false;
        }
    }
}
