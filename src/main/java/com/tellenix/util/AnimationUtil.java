/*
 * Holds ready-made view animations; every call returns a new animation, so one is never shared
 * between views.
 */
package com.tellenix.util;

import android.view.animation.AlphaAnimation;

/**
 * 常用的视图动画
 */
public final class AnimationUtil {

    private static final long DURATION = 800;

    private AnimationUtil() {
    }

    /**
     * 由不透明渐变为透明
     */
    public static AlphaAnimation createFadeOut() {
        // fillAfter is not set, so the view returns to full opacity when the animation ends;
        // callers must hide it themselves if needed.
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(DURATION);
        return animation;
    }
}
