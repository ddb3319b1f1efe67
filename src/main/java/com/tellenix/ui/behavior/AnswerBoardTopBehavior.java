/*
 * Coordinator-layout behavior for a view placed below an AppBarLayout, using the inherited
 * scrolling-view handling, that also reports the view's top position to a listener while nested
 * scrolling. It records the app bar as its dependency each time that view changes, accepts only
 * vertical nested scrolls, and after the inherited pre-scroll handling passes child.getTop() to
 * ScrollListener. The scroll direction is only stored and returned by the setter and getter;
 * nothing else in the class reads it.
 */
package com.tellenix.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 跟随某个View移动的Behavior
 *
 */
public class AnswerBoardTopBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * Distinct bits 1 and 2, so both directions can be held in one int.
     */
    public static final int DIRECTION_UP = 1;
    public static final int DIRECTION_DOWN = 1 << 1;
    public static  String TAG= "AnswerBoardTopBehavior";
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollDirection {

    }
    private int scrollDirection;
    private ScrollListener scrollListener;

    public int getScrollDirection() {
        return scrollDirection;
    }

    public void setScrollDirection(@ScrollDirection int scrollDirection) {
        this.scrollDirection = scrollDirection;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public AnswerBoardTopBehavior(){}

    public AnswerBoardTopBehavior(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    private View dependencyView;
    /**
     * Static, so the last app bar height seen is shared by every instance of this behavior.
     */
    private static int dependentHeight;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Set only here; onNestedPreScroll reads dependencyView.getTop(), so it depends on this
        // callback having run first.
        this.dependencyView = dependency;
        dependentHeight = dependency.getHeight();
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Fires on every pre-scroll step, whether or not the child actually moved.
        Log.d(TAG,"haha --"+child.getHeight()+" --  target :"+target.getHeight()+" "+dependencyView.getTop());

        Log.d(TAG,""+child.getTop()+" --- "+ target.getTop() +" ---- ");
        if (this.scrollListener!=null){
            scrollListener.onScrolled(child.getTop());
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // The superclass result is discarded; only the axis test below decides whether the scroll
        // is accepted.
        super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
        // 2 是纵向滚动轴
        return (nestedScrollAxes & 2) != 0;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);

    }

    public interface ScrollListener{
        void onScrolled(int top);
    }
}
