/*
 * Scroller that ignores any duration passed to startScroll and always animates over its own stored
 * duration, so a ViewPager using it pages at the speed set by setDuration or setFastMode.
 * setFastMode(true) selects 1000 ms and false selects 250 ms.
 */
package com.tellenix.ixbebex.home.topic.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {
    /**
     * Milliseconds used for every scroll; 5000 until setDuration or setFastMode changes it.
     */
    private int duration = 5000;
    /**
     * 快速动画(后台)
     */
    public static final int FAST_DURATION = 1000;

    /**
     * 慢(手动)
     */
    public static final int SLOW_DURATION = 250;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFastMode(boolean isFastMode) {
        setDuration(isFastMode ? FAST_DURATION : SLOW_DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is discarded in favour of the stored field.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form also uses the stored duration instead of the platform default.
        super.startScroll(startX, startY, dx, dy, duration);
    }


}
