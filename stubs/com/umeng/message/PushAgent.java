/*
 * Stand-in for the Umeng push SDK's entry (com.umeng.message.PushAgent). The real SDK is native and
 * registers the device with Umeng's servers; with no registration on the host, the registration id
 * stays empty.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static volatile PushAgent instance;

    private volatile String registrationId = "";

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        if (instance == null) {
            synchronized (PushAgent.class) {
                if (instance == null) {
                    instance = new PushAgent();
                }
            }
        }
        return instance;
    }

    /** The device token Umeng gave at registration; "" until registered. */
    public String getRegistrationId() {
        return registrationId;
    }
}
