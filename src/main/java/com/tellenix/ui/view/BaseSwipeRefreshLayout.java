/*
 * SwipeRefreshLayout with a fixed four-colour progress scheme, a trigger distance of 100, and an
 * optional callback that can stop the layout from intercepting touches. For each event that
 * reaches onInterceptTouchEvent, the callback is asked first. If it answers true, the layout
 * declines to intercept, so the event goes on to the child; otherwise the normal swipe-to-refresh
 * handling decides.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytatia.escode.R;

public class BaseSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * 用于控制自身是否拦截事件
     */
    private OnInterceptTouchEventCallback interceptCallback;


    public BaseSwipeRefreshLayout(Context context) {
        super(context);
        initColors();
    }

    public BaseSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors();
    }


    private void initColors() {
        setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.purple),
                getResources().getColor(R.color.wechatGreen));

        // setDistanceToTriggerSync takes pixels, so this is 100 raw pixels, and the physical pull
        // distance changes with screen density.
        setDistanceToTriggerSync(100);
    }

    /**
     * 回调判定拦截某个事件时，自身不再拦截该事件
     *
     * @see SwipeRefreshLayout#onInterceptTouchEvent(MotionEvent)
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Checked on every event of a gesture, so the callback can let some events of a gesture go
        // to the child and leave others to the normal refresh handling.
        if (interceptCallback != null && interceptCallback.shouldIntercept(event)) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Returns this so the call can be chained; passing null restores the default interception.
     */
    public BaseSwipeRefreshLayout setOnInterceptTouchEventCallback(OnInterceptTouchEventCallback callback) {
        this.interceptCallback = callback;
        return this;
    }

    /**
     * <code>onInterceptTouchEvent</code>的回调接口，
     * 当返回值为true时，自身就不会拦截此事件了
     */
    public interface OnInterceptTouchEventCallback {
        /**
         * 在onInterceptTouchEvent事件中调用此方法，
         * 用来判定是否拦截某个具体的事件
         * @param event 需要判断的事件
         * @return true表示由回调拦截此事件，自身不再拦截。
         */
        boolean shouldIntercept(MotionEvent event);
    }
}
