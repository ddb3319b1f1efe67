/*
 * Toolbar subclass whose only addition routes the navigation button's click to a Runnable.
 */
package com.tellenix.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The pages' title bar.
 */
public class TitleBar extends Toolbar {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The navigation (back) button runs the action.
     */
    public void setOnBackPressed(Runnable action) {
        // The action runs only on click, so a null action throws NullPointerException at the
        // click, not here; a later call replaces the earlier action.
        setNavigationOnClickListener(v -> action.run());
    }
}
