/*
 * Hands out the app's shared OkHttpClient as a plain Call.Factory, looked up from the application
 * component on each call.
 */
package com.tellenix.ixbebex.course;

import com.tellenix.contract.AppComponent;

import appholder.AppHolder;
import okhttp3.Call;

/**
 * The HTTP client the course pages' media (subtitles, files) is fetched with: the app's shared
 * OkHttpClient.
 */
public final class CourseNetwork {
    private CourseNetwork() {
    }

    public static Call.Factory getCallFactory() {
        return AppComponent.obtain(AppHolder.getApp()).getOkHttpClient();
    }
}
