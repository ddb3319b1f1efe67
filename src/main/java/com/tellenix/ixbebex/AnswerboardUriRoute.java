/*
 * Matches only when the path equals /other/answerboard exactly, so a trailing slash fails. A match
 * opens AnswerActivity with no data from the URI.
 */
package com.tellenix.ixbebex;

import android.content.Context;
import android.net.Uri;

import com.tellenix.ixbebex.answerboard.AnswerActivity;

class AnswerboardUriRoute implements UriRoute {
    @Override
    public void open(Context context, Uri uri) {
        AnswerActivity.start(context);
    }

    @Override
    public boolean matches(Uri uri) {
        return "/other/answerboard".equals(uri.getPath());
    }
}
