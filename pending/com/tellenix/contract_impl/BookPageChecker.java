/*
 * Handles in-app links whose path is /shop/book and whose id parameter passes b_2.f; handle opens
 * the shop book page for that id, or returns false when the id is missing.
 */
package com.tellenix.contract_impl;

import android.content.Context;
import android.net.Uri;

import com.tellenix.contract.AppComponent;

import o.a.a.c.b_2;

class BookPageChecker extends NotHandleLinkCheker {
    @Override
    public boolean handle(Context context, Uri uri) {
        String param2 = uri.getQueryParameter("id");
        if (param2 != null) {
            AppComponent.obtain(context).getPageNavigator().startShopBook(context, param2);
            return true;
        }
        return false;
    }

    @Override
    public boolean match(Uri uri) {
        return "/shop/book".equals(uri.getPath())
                && b_2.f(uri.getQueryParameter("id"));
    }
}
