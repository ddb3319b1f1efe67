/*
 * Rounded-rectangle option badge: the constructor prepares a fill paint and a stroke paint, and
 * drawShape paints one rectangle with both, fill first so the ring stays on top, before
 * BaseTextDrawable draws the label.
 */
package com.tellenix.ixbebex.topic.core.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * 绘制圆角矩形的背景(可以自定义背景和边框颜色)
 */
class RoundRectTextDrawable extends BaseTextDrawable {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    RoundRectTextDrawable(Context context, String value, int textColor, int bgColor, int ringColor, int ringWidth, int optionTextSize) {
        super(context, optionTextSize, textColor, value);

        this.fillPaint.setColor(bgColor);
        this.fillPaint.setStyle(Paint.Style.FILL);

        this.ringPaint.setColor(ringColor);
        this.ringPaint.setStrokeWidth(ringWidth);
        this.ringPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void drawShape(@NonNull Canvas canvas) {
        // The rectangle spans the whole intrinsic square from the origin; corners use a radius of
        // 15 canvas units on both axes.
        final RectF rect = new RectF(0, 0, getIntrinsicWidth(), getIntrinsicHeight());

        canvas.drawRoundRect(rect, 15, 15, fillPaint);

        canvas.drawRoundRect(rect, 15, 15, ringPaint);
    }


}
