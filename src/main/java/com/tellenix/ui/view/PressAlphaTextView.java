/*
 * Gives press feedback by alpha alone. The three standard constructors pass straight through, and
 * setPressed, which the framework calls on touch down and up, also switches alpha between 0.5 and
 * 1.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that turns half transparent while pressed.
 */
public class PressAlphaTextView extends AppCompatTextView {

    private static final float PRESSED_ALPHA = 0.5f;

    public PressAlphaTextView(Context context) {
        super(context);
    }

    public PressAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressAlphaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Alpha goes back to 1, not to an earlier value, so an alpha set elsewhere is replaced
        // after the first press.
        setAlpha(pressed ? PRESSED_ALPHA : 1f);
    }
}
