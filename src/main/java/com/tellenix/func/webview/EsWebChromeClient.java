/*
 * Handles HTML fullscreen video by moving the page's custom view into a black, touch-absorbing
 * holder on the activity's decor view. On entry it switches to sensor orientation and the
 * fullscreen window flag, and it undoes all of this when the page hides the view. The fields carry
 * that state between onShowCustomView and onHideCustomView, and a non-null fullscreenView means
 * fullscreen is active.
 */
package com.tellenix.func.webview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;

import com.tellenix.util.CommonUtils;

public class EsWebChromeClient extends WebChromeClient {
    private final Activity activity;
    private View fullscreenView;
    /**
     * Saved on entry and restored on exit, so the activity goes back to its earlier orientation
     * request.
     */
    private int originalOrientation;
    private CustomViewCallback customViewCallback;
    private FrameLayout fullscreenContainer;

    public EsWebChromeClient(Context context) {
        activity = CommonUtils.findActivity(context);
    }

    private void exitFullscreen() {
        if (fullscreenView == null) {
            return;
        }
        setFullscreenFlag(true);
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        fullscreenView = null;

        // Notifies the callback saved on entry that the custom view is now hidden.
        customViewCallback.onCustomViewHidden();
        activity.setRequestedOrientation(originalOrientation);
    }

    private void setFullscreenFlag(boolean exitFullscreen) {
        // setFlags changes only the bits in the mask. Passing 0 clears FLAG_FULLSCREEN and passing
        // the flag sets it, leaving other window flags untouched.
        int flag = exitFullscreen ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void enterFullscreen(View view, CustomViewCallback callback) {
        // A second show request while already fullscreen is declined at once, by hiding the new
        // view through its own callback.
        if (fullscreenView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(activity);
        // -1 is MATCH_PARENT, so the view fills the holder and the holder fills the decor view.
        fullscreenContainer.addView(view, new FrameLayout.LayoutParams(-1, -1));
        decorView.addView(fullscreenContainer, new FrameLayout.LayoutParams(-1, -1));
        fullscreenView = view;
        originalOrientation = activity.getRequestedOrientation();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        setFullscreenFlag(false);
        customViewCallback = callback;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Returns an empty full-size frame, so nothing visible is drawn while video loads.
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return frameLayout;
    }

    @CallSuper
    @Override
    public void onHideCustomView() {
        exitFullscreen();
    }

    @CallSuper
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        enterFullscreen(view, callback);
    }

    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(Color.BLACK);
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consuming every touch keeps taps from reaching the page under the fullscreen holder.
            return true;
        }
    }
}
