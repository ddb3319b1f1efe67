/*
 * Behaves as a normal ViewPager except when touch interception throws IllegalArgumentException.
 */
package com.tellenix.func.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 放大的图片在 ViewPager 里拖动时，多指手势可能让 ViewPager 抛出 IllegalArgumentException；
 * 这里吞掉该异常，不拦截这次事件。
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the gesture with the child view, so the touch ends without a
            // crash.
            return false;
        }
    }
}
