/*
 * Circle-backed option badge: the constructor prepares a fill paint and a stroke paint, and
 * drawShape paints both on one circle inscribed in the intrinsic square before BaseTextDrawable
 * draws the label.
 */
package com.tellenix.ixbebex.topic.core.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Px;

/**
 * 绘制圆点背景(可以自定义背景和边框颜色)
 */
class CircleTextDrawable extends BaseTextDrawable {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param value              选项文字
     * @param textSizePx         Desired paint text size in pixels.
     * @param digitBackgroundRes 圆形的背景颜色
     * @param digitRingColor     圆形的边框颜色
     * @param digitRingWidth     圆形的边框宽度
     */
    CircleTextDrawable(Context context, String value, @Deprecated int textColor, @ColorInt int digitBackgroundRes, @ColorInt int digitRingColor, @Px int digitRingWidth, @Px int textSizePx) {
        super(context, textSizePx, textColor, value);

        this.fillPaint.setColor(digitBackgroundRes);
        this.fillPaint.setStyle(Paint.Style.FILL);

        this.ringPaint.setColor(digitRingColor);
        this.ringPaint.setStrokeWidth(digitRingWidth);
        this.ringPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void drawShape(@NonNull Canvas canvas) {
        // Half the intrinsic width serves as both center and radius, e.g. a width of 76 gives a
        // circle centered at (38, 38) with radius 38.
        int radius = this.getIntrinsicWidth() >> 1;

        // Fill goes first so the ring stroke is painted over its edge.
        canvas.drawCircle(radius, radius, radius, this.fillPaint);
        canvas.drawCircle(radius, radius, radius, this.ringPaint);
    }
}
