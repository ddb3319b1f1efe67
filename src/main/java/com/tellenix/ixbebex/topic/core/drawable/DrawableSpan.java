/*
 * Text span that replaces its characters with one Drawable: getSize reports the drawable's bounds
 * as the span's width and height above the baseline, and draw moves the canvas so the drawable
 * sits vertically centered on the surrounding text.
 */
package com.tellenix.ixbebex.topic.core.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import java.lang.ref.WeakReference;

public class DrawableSpan extends ReplacementSpan {

    private final Drawable drawable;

    private WeakReference<Drawable> cachedDrawableRef;

    public DrawableSpan(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Returns the weakly cached drawable while it is reachable, otherwise re-caches the
     * constructor's drawable; the field keeps a strong reference, so the same object comes back
     * each time.
     */
    private Drawable resolveDrawable() {
        Drawable d = cachedDrawableRef != null ? cachedDrawableRef.get() : null;
        if (d == null) {
            d = drawable;
            cachedDrawableRef = new WeakReference<>(d);
        }
        return d;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        final Drawable target = resolveDrawable();
        canvas.save();

        final Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Text center minus half the drawable height: baseline 100, ascent -30, descent 10 and
        // bounds bottom 40 give 90 - 20 = 70.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.translate(x, transY);

        target.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        final Drawable bounds = resolveDrawable();
        final Rect rect = bounds.getBounds();
        if (fm != null) {
            // Ascent and top are raised to the drawable's height so the line fits it; the returned
            // right edge includes any left offset in the bounds.
            fm.ascent = -rect.bottom;
            fm.descent = 0;

            fm.top = fm.ascent;
            fm.bottom = 0;
        }
        return rect.right;
    }
}
