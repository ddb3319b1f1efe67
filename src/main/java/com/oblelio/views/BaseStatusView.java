/*
 * A FrameLayout subclass that adds no behavior of its own, passing each of the three standard view
 * constructors straight through to FrameLayout.
 */
package com.oblelio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

@Deprecated
public class BaseStatusView extends FrameLayout {

    public BaseStatusView(Context context) {
        super(context);
    }

    public BaseStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
