/*
 * Launches a mini program through the app component for links with path /wechat/miniprogram, using
 * the id query parameter. When id is absent, getQueryParameter returns null and nothing opens.
 */
package com.tellenix.ixbebex;

import android.content.Context;
import android.net.Uri;

import com.tellenix.contract.AppComponent;

class MiniProgramUriRoute implements UriRoute {
    @Override
    public void open(Context context, Uri uri) {
        String id = uri.getQueryParameter("id");
        if (id != null) {
            AppComponent.obtain(context).getWxMiniProgramComponent().launchMiniProgram(context, id);
        }
    }

    @Override
    public boolean matches(Uri uri) {
        return "/wechat/miniprogram".equals(uri.getPath());
    }
}
