/*
 * Image button that plays scale animations about its centre from its own touch events: a shrink
 * from full size to 80% and a return to full size, each held at its end state. The touch slop from
 * init decides when movement counts. onTouchEvent always returns the base class result, so click
 * handling is unchanged.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageButton;

public class PressScaleImageButton extends AppCompatImageButton {
    public static final float PRESSED_SCALE = 0.80f;
    /**
     * 动画的运行时长
     */
    public static final int ANIMATION_DURATION = 200;
    /**
     * touch的误差阀值
     */
    private int touchSlop;
    /**
     * 按下时的触摸点
     */
    private PointF downPoint = new PointF(0, 0);
    public PressScaleImageButton(Context context) {
        super(context);
        init();
    }

    public PressScaleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PressScaleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // Device-scaled touch slop in pixels from the system view configuration.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setBackgroundColor(Color.TRANSPARENT);

    }

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the press point, then falls through to the move check. There both
                // offsets are zero, so the down event itself ends at the break without animating.
                downPoint.set(event.getX(), event.getY());
                // 继续检查移动距离
            case MotionEvent.ACTION_MOVE:
                float offsetX = Math.abs(event.getX() - downPoint.x);
                float offsetY = Math.abs(event.getY() - downPoint.y);
                // Movement within the slop on both axes leaves the view as it is. Past the slop,
                // control falls through to the shrink, which restarts on every such move event.
                if (offsetX <= touchSlop && offsetY <= touchSlop) {
                    break;
                }
            case MotionEvent.ACTION_CANCEL:
                clearAnimation();
                // Pivots at half the view's own width and height keep the scaling centred, and
                // fill-after holds the 0.8 scale once the 200 ms run ends.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.00f, PRESSED_SCALE, 1.00f, PRESSED_SCALE, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(ANIMATION_DURATION);
                scaleAnimation.setFillAfter(true);
                startAnimation(scaleAnimation);
                break;
            case MotionEvent.ACTION_UP:
                clearAnimation();
                // Release always animates from 0.8 back to 1.0, whether or not a shrink ran before
                // it.
                ScaleAnimation scaleAnimation2 = new ScaleAnimation(PRESSED_SCALE, 1.00f, PRESSED_SCALE, 1.00f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation2.setDuration(ANIMATION_DURATION);
                scaleAnimation2.setFillAfter(true);
                startAnimation(scaleAnimation2);
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setVisibility(int visibility) {
        // 改变显示状态前先清除动画
        clearAnimation();
        // Clearing first drops any held scale, so the view shows again at full size.
        super.setVisibility(visibility);
    }

}
