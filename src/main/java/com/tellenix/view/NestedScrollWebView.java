package com.tellenix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView placed inside a scrolling parent (written from its caller, the pre-exam drill page's
 * product introduction). It offers each vertical drag to the parent first (nested scrolling), so
 * the parent scrolls along with it, and scrolls its page by what the parent leaves.
 */
public class NestedScrollWebView extends WebView {

    private final int[] consumed = new int[2];
    private int lastY;

    public NestedScrollWebView(Context context) {
        this(context, null);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MotionEvent e = MotionEvent.obtain(event);
        int y = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // The parent moves this view by what it takes; the page scrolls by the rest.
                if (dispatchNestedPreScroll(0, lastY - y, consumed, null)) {
                    e.offsetLocation(0, consumed[1]);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                break;
        }
        lastY = y;
        boolean handled = super.onTouchEvent(e);
        e.recycle();
        return handled;
    }
}
