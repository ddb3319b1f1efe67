/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's client (com.hyphenate.chat.EMClient). The real init loads
 * native libraries and connects to the chat server; this one only holds the init state (done once, the
 * application context and options). No network.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.util.Log;

public class EMClient {
    private static final String TAG = "EMClient";
    private static final EMClient instance = new EMClient();

    private Context appContext;
    private EMOptions options;
    private boolean sdkInited;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    /** The first call sets the SDK up; later calls are ignored, as with the real SDK. */
    public synchronized void init(Context context, EMOptions options) {
        if (sdkInited) {
            Log.w(TAG, "init called again, ignored");
            return;
        }
        this.appContext = context.getApplicationContext();
        this.options = options;
        sdkInited = true;
        Log.i(TAG, "chat SDK initialised");
    }
}
