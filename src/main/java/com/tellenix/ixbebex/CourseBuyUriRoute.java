/*
 * Handles links whose path is /course/buy by opening CourseShoppingGuideActivity with the id query
 * parameter. A link without id opens nothing and, having matched, gets no other handling.
 */
package com.tellenix.ixbebex;

import android.content.Context;
import android.net.Uri;

import com.tellenix.ixbebex.course.videoguide.CourseShoppingGuideActivity;

class CourseBuyUriRoute implements UriRoute {
    @Override
    public void open(Context context, Uri uri) {
        String id = uri.getQueryParameter("id");
        if (id != null) {
            CourseShoppingGuideActivity.start(context, id);
        }
    }

    @Override
    public boolean matches(Uri uri) {
        return "/course/buy".equals(uri.getPath());
    }
}
