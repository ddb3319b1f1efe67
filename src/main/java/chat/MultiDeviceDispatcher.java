/*
 * Static hooks for contact and device events of an EMMultiDeviceListener; both bodies are empty,
 * so each call returns without effect.
 */
package chat;

import com.hyphenate.EMMultiDeviceListener;

import java.util.List;

public final class MultiDeviceDispatcher {
    public static void dispatchContactEvent(EMMultiDeviceListener listener, String target, String extra) {
    }

    public static void dispatchDeviceEvent(EMMultiDeviceListener listener, int event, String resource, List extra) {
    }
}
