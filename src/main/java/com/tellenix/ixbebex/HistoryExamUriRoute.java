/*
 * Opens HistoryExamActivity for a link whose path is exactly /tiku/linianzhenti; the link's host
 * and query values are not passed on.
 */
package com.tellenix.ixbebex;

import android.content.Context;
import android.net.Uri;

import com.tellenix.ixbebex.topic.history.HistoryExamActivity;

class HistoryExamUriRoute implements UriRoute {
    @Override
    public void open(Context context, Uri uri) {
        HistoryExamActivity.start(context);
    }

    @Override
    public boolean matches(Uri uri) {
        return "/tiku/linianzhenti".equals(uri.getPath());
    }
}
