/*
 * Opens TopicVIPDescActivity when a link's path is exactly /tiku/pay; nothing from the link is
 * passed to the activity.
 */
package com.tellenix.ixbebex;

import android.content.Context;
import android.net.Uri;

import com.tellenix.ixbebex.topic.vip.TopicVIPDescActivity;

class TopicVipUriRoute implements UriRoute {
    @Override
    public void open(Context context, Uri uri) {
        TopicVIPDescActivity.start(context);
    }

    @Override
    public boolean matches(Uri uri) {
        return "/tiku/pay".equals(uri.getPath());
    }
}
