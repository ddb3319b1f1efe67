/*
 * Passes each reported exception to one process-wide ErrorListener when one is set, and otherwise
 * logs it through LogUtil.
 */
package oblelio.android.cvplayer;

import com.tellenix.util.LogUtil;

public class CVPlayerManager {
    private static ErrorListener errorListener;

    public static void reportError(Exception e) {
        // The field is read once into a local, so the null check and the call use the same
        // listener even if setErrorListener runs on another thread in between.
        ErrorListener listener = errorListener;
        if (listener != null) {
            listener.onError(e);
        } else {
            LogUtil.logException("CVPlayerManager", e);
        }
    }

    public static void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    public interface ErrorListener {
        void onError(Exception e);
    }
}
