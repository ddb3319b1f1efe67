/*
 * Subclasses register one MessageHandler per what value and serve as a Handler's callback;
 * dispatch is a single SparseArray lookup.
 */
package oblelio.android.cvplayer;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

/**
 * A Handler callback that routes each message to the handler registered for its what; a message
 * with no handler is left unhandled.
 */
abstract class BaseStateMachine implements Handler.Callback {

    interface MessageHandler {
        boolean handleMessage(Message message);
    }

    private final SparseArray<MessageHandler> handlers = new SparseArray<>();

    protected final void addHandler(int what, MessageHandler handler) {
        // A second registration for the same what replaces the first.
        handlers.put(what, handler);
    }

    @Override
    public boolean handleMessage(Message msg) {
        MessageHandler handler = handlers.get(msg.what);
        // Returning false, for an unregistered what or a handler that declines, lets the Handler
        // fall back to its own handleMessage.
        return handler != null && handler.handleMessage(msg);
    }

    /**
     * Sends target (already addressed to its handler) with the source's args, obj and data.
     */
    protected static void copyAndSend(Message target, Message source) {
        target.arg1 = source.arg1;
        target.arg2 = source.arg2;
        target.obj = source.obj;
        // The Bundle is copied, so later changes to source's Bundle do not reach target; the copy
        // is shallow.
        target.setData(new android.os.Bundle(source.getData()));
        target.sendToTarget();
    }
}
