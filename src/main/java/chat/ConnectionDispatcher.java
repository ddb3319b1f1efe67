/*
 * Static hooks for disconnect, connect and restore events of an EMConnectionListener; each body is
 * empty, so a call never reaches the listener.
 */
package chat;

import com.hyphenate.EMConnectionListener;

/**
 * ConnectionListener 的拦截分发器
 */
public final class ConnectionDispatcher {

    public static void dispatchDisconnected(EMConnectionListener listener, int error) {
    }

    public static void dispatchConnected(EMConnectionListener listener) {
    }

    public static void dispatchConnectionRestored(EMConnectionListener listener) {
    }
}
