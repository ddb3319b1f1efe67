/*
 * Pull-to-refresh layout that can step aside for a horizontally swiping ViewPager. Touch
 * interception consults an optional callback first; bindViewPager installs one that tracks each
 * gesture from its down point and claims horizontal drags that start below the pager's top edge.
 * While the callback claims a gesture, this layout declines to intercept so the pager keeps the
 * touches.
 */
package com.tellenix.contract.widget.swipe_refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.sytatia.escode.R;

import util.Preconditions;

/**
 * 用于解决与 ViewPager 滑动冲突的问题
 */
public class ESSwipeRefreshLayout extends SwipeRefreshLayout {

    private InterceptTouchEventCallback interceptCallback;

    public ESSwipeRefreshLayout(Context context) {
        super(context);
        initView();
    }

    public ESSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setColorSchemeColors(getResources().getColor(R.color.xtk_color_primary));
        // SwipeRefreshLayout takes this distance in pixels.
        setDistanceToTriggerSync(100);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A true answer from the callback makes this layout skip interception entirely and leave
        // the event to its children.
        if (interceptCallback != null && interceptCallback.shouldIntercept(ev)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnInterceptTouchEventCallback(InterceptTouchEventCallback onInterceptTouchEventCallback) {
        this.interceptCallback = onInterceptTouchEventCallback;
    }

    /**
     * Replaces any callback set earlier; the per-gesture state lives in the anonymous callback.
     */
    public void bindViewPager(final ViewPager viewPager) {
        Preconditions.checkNotNull(viewPager);
        setOnInterceptTouchEventCallback(new InterceptTouchEventCallback() {
            int[] location = null;

            private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

            private float mDownX;
            private float mDownY;

            private boolean mIsDragging;

            @Override
            public boolean shouldIntercept(MotionEvent ev) {
                // The pager's screen position is read on the first event only and reused for every
                // later gesture.
                if (location == null) {
                    location = new int[2];
                    viewPager.getLocationOnScreen(location);
                }
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownY = ev.getRawY();
                        mDownX = ev.getRawX();
                        mIsDragging = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Once a horizontal drag is detected, every further move in that gesture
                        // is left to the pager until up or cancel.
                        if (mIsDragging) {
                            return true;
                        }
                        float yDiff = ev.getRawY();
                        float xDiff = ev.getRawX();
                        float dx = Math.abs(xDiff - mDownX);
                        float dy = Math.abs(yDiff - mDownY);
                        // E.g. with a touch slop of 8, dx 20 and dy 5 count as horizontal; dx 20
                        // and dy 30 do not.
                        boolean isHorizontalDragged = dx > touchSlop && dx > dy;
                        // Only the down point's vertical position is checked, against the pager's
                        // top edge.
                        boolean isDraggedAtView = mDownY > location[1];
                        if (isHorizontalDragged && isDraggedAtView) {
                            mIsDragging = true;
                            return true;
                        }
                        return false;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mIsDragging = false;
                        break;
                }
                return false;
            }
        });
    }

    public interface InterceptTouchEventCallback {
        boolean shouldIntercept(MotionEvent ev);
    }
}
