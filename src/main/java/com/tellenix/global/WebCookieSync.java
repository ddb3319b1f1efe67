/*
 * Ties login state to the WebView cookie store. On logout it drops session cookies, and
 * syncCookiesForProduct replaces them with a caller-supplied cookie plus token and product-type
 * cookies on one fixed domain. As an OkHttp CookieJar it stores nothing and supplies no cookies,
 * so requests using it get no cookies from here.
 */
package com.tellenix.global;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class WebCookieSync implements UserInfoManager.LoginListener, CookieJar {
    private static WebCookieSync instance;
    private final Context appContext;

    private WebCookieSync(Context context) {
        this.appContext = context.getApplicationContext();
    }

    private void clearSessionCookies() {
        // CookieSyncManager.getInstance throws unless createInstance has run, so both cookie
        // methods call createInstance first; sync() then flushes the change.
        CookieSyncManager.createInstance(this.appContext);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        CookieSyncManager.getInstance().sync();
    }

    public static WebCookieSync getInstance(Context context) {
        if (instance == null) {
            synchronized (WebCookieSync.class) {
                if (instance == null) {
                    instance = new WebCookieSync(context);
                }
            }
        }
        return instance;
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        return Collections.emptyList();
    }

    @Override
    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> cookies) {
    }

    public void syncCookiesForProduct(String cookie, String token, String productType) {
        CookieSyncManager.createInstance(this.appContext);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies are removed before the new ones are set, so session values left from an
        // earlier product or user are cleared first.
        cookieManager.removeSessionCookie();
        cookieManager.setCookie(".studyhub.example", cookie);
        cookieManager.setCookie(".studyhub.example", "token=" + token);
        cookieManager.setCookie(".studyhub.example", "profession=" + productType);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Login needs no cookie work here; cookies are set through syncCookiesForProduct.
     */
    @Override
    public void onLoginStateChanged(UserInfoManager userInfoManager, boolean userManual) {
    }

    @Override
    public void onLogout(int reason) {
        clearSessionCookies();
    }
}
