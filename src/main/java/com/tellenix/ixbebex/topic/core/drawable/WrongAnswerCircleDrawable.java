/*
 * Circle badge for a wrong answer; it adds nothing to CircleTextDrawable, and
 * OptionDrawableFactory builds it with white text on wrongColor.
 */
package com.tellenix.ixbebex.topic.core.drawable;

import android.content.Context;

/**
 * 错误答案的圆形按钮
 */
public class WrongAnswerCircleDrawable extends CircleTextDrawable {

   WrongAnswerCircleDrawable(Context context, String value, int textColor, int digitBackgroundColor, int digitRingColor, int digitRingWidth, int digitTextSizePx) {
        super(context, value, textColor, digitBackgroundColor, digitRingColor, digitRingWidth, digitTextSizePx);
    }
}
