/*
 * Static access to one Application object through a field and three accessors.
 */
package appholder;

import android.app.Application;
import android.content.Context;

/**
 * Holds the running Application. XtkApplication sets it first thing in onCreate; every caller
 * that has no Context of its own reads it from here. Kotlin callers read the field as
 * {@code AppHolder.app}.
 */
public final class AppHolder {

    /**
     * Public and non-final, so both setApp and a direct write replace it; until it is set, every
     * getter returns null.
     */
    public static Application app;

    private AppHolder() {
    }

    public static Application getApp() {
        return app;
    }

    public static Context getContext() {
        return app;
    }

    public static void setApp(Application application) {
        app = application;
    }
}
