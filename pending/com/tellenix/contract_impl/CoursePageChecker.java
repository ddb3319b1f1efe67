/*
 * Recognises links whose path is /course/buy and whose id parameter passes b_2.f.
 */
package com.tellenix.contract_impl;

import android.net.Uri;

import o.a.a.c.b_2;

class CoursePageChecker extends NotHandleLinkCheker {
    @Override
    public boolean match(Uri uri) {
        return "/course/buy".equals(uri.getPath())
                && b_2.f(uri.getQueryParameter("id"));
    }
}
