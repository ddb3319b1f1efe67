/*
 * Draws a circular progress indicator: a full background oval, and over it an arc for progress out
 * of max, both stroked 2dp wide. setMax and setProgress clamp their input and call invalidate.
 * onDraw rebuilds the ring from the current view size on every draw.
 */
package com.tellenix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring that fills clockwise from the top with the progress (0..max).
 */
public class CircleProgressBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int max = 100;
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 2dp converted to pixels, so at density 3 the stroke is 6 px.
        float stroke = 2 * context.getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(Color.parseColor("#dddddd"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.parseColor("#297be8"));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // max is kept at least 1 so onDraw never divides by zero. The stored progress is not
        // clamped again here, so set max before progress.
        this.max = Math.max(1, max);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped against the current max: with max 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        setContentDescription(this.progress + "%");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = backgroundPaint.getStrokeWidth();
        // The ring is inset by the full stroke width on every side, which keeps the stroke inside
        // the view.
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(ring, backgroundPaint);
        // A start angle of -90 is twelve o'clock; progress 25 of 100 sweeps 90 degrees to three
        // o'clock.
        canvas.drawArc(ring, -90, 360f * progress / max, false, progressPaint);
    }
}
