/*
 * ViewPager whose swipe paging can be switched off; it starts locked.
 */
package com.sytatia.ixbebex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 禁止滑动的viewpager
 */
public class NoScrollViewPager extends ViewPager {
    //禁止viewpager左右滑动
    private boolean scrollLocked = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While locked it neither intercepts nor consumes touches, so they go to its children or
        // parents and no swipe reaches the pager; page changes made in code still work.
        if (scrollLocked) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollLocked) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置是否禁止滑动
     *
     * @param invokeScroll 为 true 时禁止滑动
     */
    public void setInvokeScroll(boolean invokeScroll) {
        this.scrollLocked = invokeScroll;
    }
}
