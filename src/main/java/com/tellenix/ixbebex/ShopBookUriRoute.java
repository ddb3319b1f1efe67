/*
 * For /shop/book links, passes the id query parameter to the page navigator's openUrl. A missing
 * id opens nothing.
 */
package com.tellenix.ixbebex;

import android.content.Context;
import android.net.Uri;

import com.tellenix.contract.AppComponent;

class ShopBookUriRoute implements UriRoute {
    @Override
    public void open(Context context, Uri uri) {
        String id = uri.getQueryParameter("id");
        if (id != null) {
            AppComponent.obtain(context).getPageNavigator().openUrl(context, id);
        }
    }

    @Override
    public boolean matches(Uri uri) {
        return "/shop/book".equals(uri.getPath());
    }
}
