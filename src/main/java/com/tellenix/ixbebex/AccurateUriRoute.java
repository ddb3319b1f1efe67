/*
 * Route for deep links whose path is exactly /tiku/kaoqianshuati. Scheme, host and query are
 * ignored, and AccurateActivity opens with no arguments.
 */
package com.tellenix.ixbebex;

import android.content.Context;
import android.net.Uri;

import com.tellenix.ixbebex.topic.accurate.AccurateActivity;

class AccurateUriRoute implements UriRoute {
    @Override
    public void open(Context context, Uri uri) {
        AccurateActivity.Companion.launch(context);
    }

    @Override
    public boolean matches(Uri uri) {
        return "/tiku/kaoqianshuati".equals(uri.getPath());
    }
}
