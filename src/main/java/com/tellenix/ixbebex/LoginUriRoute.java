/*
 * A link with path /user/login starts MobileLoginActivity. The whole path is compared exactly, so
 * /user/login/ or /user/Login do not match.
 */
package com.tellenix.ixbebex;

import android.content.Context;
import android.net.Uri;

import com.tellenix.ixbebex.user.login.MobileLoginActivity;

class LoginUriRoute implements UriRoute {
    @Override
    public void open(Context context, Uri uri) {
        MobileLoginActivity.start(context);
    }

    @Override
    public boolean matches(Uri uri) {
        return "/user/login".equals(uri.getPath());
    }
}
