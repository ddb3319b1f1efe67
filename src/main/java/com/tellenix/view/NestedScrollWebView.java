/*
 * WebView that turns on nested scrolling in its constructor, so a nested-scrolling parent receives
 * its scroll events.
 */
package com.tellenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView placed inside a scrolling parent (written from its caller, the pre-exam drill page's
 * product introduction). It turns on nested scrolling so the parent scrolls along with it.
 */
public class NestedScrollWebView extends WebView {

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so views made from XML and from code behave the same.
        setNestedScrollingEnabled(true);
    }
}
