/*
 * Stand-in for the CC (BokeCC) live SDK's engine set-up. The real one loads native players and
 * registers the app with CC; this one keeps only that it was set up, and with what context.
 */
package com.bokecc.sdk.mobile.live;

import android.app.Application;

public final class DWLiveEngine {
    private static Application application;

    private DWLiveEngine() {
    }

    /**
     * The three flags are ignored here; only app is kept.
     */
    public static synchronized void init(Application app, boolean enableLog, boolean enableHttpDns, boolean enablePlayerLog) {
        application = app;
    }

    /** The application the SDK was set up with; null before init. */
    public static synchronized Application getApplication() {
        return application;
    }
}
