/*
 * Binds the fragment's two view fields by looking up their IDs in the inflated root, and clears
 * them again on unbind. The constructor does the lookup, so it runs on the UI thread after
 * inflation.
 */
package com.tellenix.func.webview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class WebViewFragment_ViewBinding implements Unbinder {
    private WebViewFragment target;

    @UiThread
    public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.browser_container, "field 'mContainer'", FrameLayout.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mProgress'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WebViewFragment target = this.target;
        // A second unbind throws instead of passing silently, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mProgress = null;
    }
}
