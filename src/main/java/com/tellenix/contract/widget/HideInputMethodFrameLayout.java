/*
 * Hides the soft keyboard when a touch starts outside a chosen target view while the keyboard
 * seems open. Intercepting a down event checks the target, then a keyboard-visibility guess from
 * the window's visible frame, then the touch position against the target's screen bounds. When all
 * agree, the keyboard is hidden and the down is consumed so no child receives that tap.
 */
package com.tellenix.contract.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/***
 * 点击区域变化隐藏软键盘的控件
 *
 */
public class HideInputMethodFrameLayout extends FrameLayout {

    /**
     * Fetched lazily by getIms and cached for later touches.
     */
    private InputMethodManager inputMethodManager;

    /**
     * While null, interception never hides the keyboard.
     */
    private @Nullable
    View target;

    public HideInputMethodFrameLayout(@NonNull Context context) {
        super(context);
    }

    public HideInputMethodFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HideInputMethodFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Compares raw screen coordinates with the target's on-screen box; the left edge counts as
     * inside, the top edge does not.
     */
    private boolean isTouchInsideTarget(MotionEvent ev) {
        if (target != null) {
            float x = ev.getRawX();
            float y = ev.getRawY();
            int location[] = new int[2];
            target.getLocationOnScreen(location);
            if (x >= location[0] && x <= (location[0] + target.getWidth())
                    && y > location[1] && y <= (location[1] + target.getHeight())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Guesses the keyboard is open when the visible frame's bottom is above two thirds of the
     * decor height; e.g. decor 1920 gives 1280, and a frame bottom of 1100 means visible. Returns
     * false when no Activity is found.
     */
    private boolean isKeyboardVisible() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        int screenHigh = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        Log.i(getClass().getSimpleName(), "screenHigh: " + screenHigh + " rectViewBom : " + rect.bottom);
        int heightDifference = screenHigh * 2 / 3;
        return heightDifference > rect.bottom;
    }

    /**
     * Walks base contexts through ContextWrapper until it reaches the hosting Activity, or
     * returns null when the chain ends without one.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
        return (Activity) context;
    }

    private InputMethodManager getIms() {
        if (this.inputMethodManager == null) {
            this.inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return this.inputMethodManager;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (target != null) {
                if (isKeyboardVisible() &&
                        getIms().isAcceptingText()) {
                    if (!isTouchInsideTarget(ev)) {
                        getIms().hideSoftInputFromWindow(getWindowToken(), 0);
                        // Consuming the down stops children from seeing this gesture, so the
                        // outside tap only dismisses the keyboard.
                        return true;
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setTargetView(@Nullable View view) {
        this.target = view;
    }
}
