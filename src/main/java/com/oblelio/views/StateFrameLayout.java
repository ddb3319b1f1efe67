package com.oblelio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Page frame that shows its content or one of the page states. ViewState also names the state
 * of a request that view models hand to their pages (loading, done, failed).
 */
public class StateFrameLayout extends FrameLayout {

    public StateFrameLayout(Context context) {
        super(context);
    }

    public StateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ProgressBar loadingView;

    /**
     * Hides the content and shows a spinner in the middle.
     */
    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == loadingView ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Shows the content again and hides the spinner.
     */
    public void showContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == loadingView ? GONE : VISIBLE);
        }
    }

    public enum ViewState {
        CONTENT,
        LOADING,
        EMPTY,
        NET_ERROR,
        OTHER_ERROR
    }
}
