/*
 * Connects the fragment's annotated fields to views in an inflated layout. The constructor finds
 * each required id in the source view, checks its type, and assigns it to the fragment. unbind
 * sets those fields back to null and may be called only once.
 */
package com.tellenix.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class BaseBrowserFragment_ViewBinding implements Unbinder {
  private BaseBrowserFragment target;

  @UiThread
  public BaseBrowserFragment_ViewBinding(BaseBrowserFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.browser_container, "field 'mContainer'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mBrowserBottom = Utils.findRequiredViewAsType(source, R.id.browser_bottom, "field 'mBrowserBottom'", LinearLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.loading_progressbar, "field 'mProgress'", ProgressBar.class);
    target.mBrowserHeader = Utils.findRequiredViewAsType(source, R.id.browser_header, "field 'mBrowserHeader'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseBrowserFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mWebView = null;
    target.mBrowserBottom = null;
    target.mProgress = null;
    target.mBrowserHeader = null;
  }
}
