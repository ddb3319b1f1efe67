/*
 * Abstract square drawable that first lets a subclass paint its background through drawShape, then
 * draws one centered text label on top with its own anti-aliased paint. Both the shape and the
 * text are positioned from getIntrinsicWidth and getIntrinsicHeight, each toPx(38), not from
 * getBounds, so subclasses should draw inside that intrinsic square.
 */
package com.tellenix.ixbebex.topic.core.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.util.DimensionExtKt;

/**
 * 绘制中间包含文字的图形
 */
public abstract class BaseTextDrawable extends Drawable {
    protected final Context context;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    /**
     * @param textSize  Desired paint text size in pixels.
     * @param textColor 文字颜色
     * @param text      中间的数字\字母编号
     */
    protected BaseTextDrawable(Context context, int textSize, int textColor, String text) {
        this.context = context;
        this.text = text;
        this.textPaint.setColor(textColor);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(textSize);
        this.textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        drawShape(canvas);

        Paint.FontMetricsInt fontMetricsInt = this.textPaint.getFontMetricsInt();
        // Centers the text box (top to bottom) vertically, then turns its top edge into a
        // baseline: height 100, top -40, bottom 10 gives (100 - 10 - 40) / 2 + 40 = 65.
        final int baseline = (this.getIntrinsicHeight() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
        canvas.drawText(this.text, this.getIntrinsicWidth() >> 1, baseline, this.textPaint);
    }

    /**
     * 由子类覆写，在这里绘制出fill和ring，核心是通过{@link Canvas}绘制
     *
     * @param canvas {@link Canvas}
     */
    protected abstract void drawShape(@NonNull Canvas canvas);

    @Override
    public int getIntrinsicHeight() {
        return (int) DimensionExtKt.toPx(38);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) DimensionExtKt.toPx(38);
    }
}
