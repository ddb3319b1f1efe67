/*
 * Rounded-rectangle badge for a correct answer; it adds nothing to RoundRectTextDrawable, and
 * OptionDrawableFactory builds it with white text on rightColor.
 */
package com.tellenix.ixbebex.topic.core.drawable;

import android.content.Context;

/**
 * 正确答案的圆角矩形按钮
 */
public class RightAnswerRoundRectDrawable extends RoundRectTextDrawable {
   RightAnswerRoundRectDrawable(Context context, String value, int textColor, int digitBackgroundColor, int digitRingColor, int digitRingWidth, int digitTextSizePx) {
        super(context, value, textColor, digitBackgroundColor, digitRingColor, digitRingWidth, digitTextSizePx);
    }
}
