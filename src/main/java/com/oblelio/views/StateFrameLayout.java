package com.oblelio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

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

    public enum ViewState {
        CONTENT,
        LOADING,
        EMPTY,
        NET_ERROR,
        OTHER_ERROR
    }
}
