/*
 * Rounded-rectangle badge for a wrong answer; it adds nothing to RoundRectTextDrawable, and
 * OptionDrawableFactory builds it with white text on wrongColor.
 */
package com.tellenix.ixbebex.topic.core.drawable;

import android.content.Context;

/**
 * 错误答案的圆角矩形按钮
 */
public class WrongAnswerRoundRectDrawable extends RoundRectTextDrawable {
  WrongAnswerRoundRectDrawable(Context context, String value, int textColor, int digitBackgroundColor, int digitRingColor, int digitRingWidth, int digitTextSizePx) {
        super(context, value, textColor, digitBackgroundColor, digitRingColor, digitRingWidth, digitTextSizePx);
    }
}
