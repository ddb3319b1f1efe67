/*
 * Static shortcut that delegates opening a URL to the page navigator of the context's app
 * component.
 */
package com.tellenix.ui.activity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tellenix.contract.AppComponent;

@Deprecated
public class UrlNavigator{

    public static void openUrl(Context context, @NonNull String url){
        AppComponent.obtain(context).getPageNavigator().openUrl(context, url);
    }
}
