package com.tellenix.ixbebex.push;

import android.content.Context;

/**
 * The handler a push message goes to once it has been stored (MipushTestActivity); none until the
 * app sets one.
 */
public final class PushHandlers {

    private PushHandlers() {
    }

    public static volatile MessageHandler handler;

    public interface MessageHandler {
        void onMessage(Context context, Message message);
    }
}
