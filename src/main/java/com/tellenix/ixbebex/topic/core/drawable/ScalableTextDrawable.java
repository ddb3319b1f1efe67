/*
 * Rounded badge with a centered label whose size follows a scale factor, shown inside a TextView
 * through a DrawableSpan. attachTo must run before setScale, since updateMetrics reads the
 * TextView's line height; each update recomputes text size, intrinsic size, baseline and bounds,
 * and onDraw paints the shape and then the label.
 */
package com.tellenix.ixbebex.topic.core.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.Shape;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.Px;

public class ScalableTextDrawable extends PaintDrawable {

    private float baselineY;
    private float scale = 1f;
    private TextPaint textPaint;
    private final String text;
    private final int textSizePx;

    private TextView textView;

    public ScalableTextDrawable(int textColor, String value, @Px int textSizePx) {
        super(textColor);

        this.text = value;
        this.textSizePx = textSizePx;

        getPaint().setStyle(Paint.Style.FILL);
        getPaint().setColor(Color.parseColor("#ebf2fe"));
        // Radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left: 15 on two
        // opposite corners, 4 on the others.
        setCornerRadii(new float[]{
                15f, 15f, 4f, 4f,
                15f, 15f, 4f, 4f});

        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setColor(textColor);
    }


    private void updateMetrics() {
        this.textPaint.setTextSize((int) (textSizePx * scale));

        final Rect bounds = new Rect();
        this.textPaint.getTextBounds(text, 0, text.length(), bounds);

        final Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();

        this.setIntrinsicWidth((int) (bounds.width() + 32f * this.scale));
        // Padding is 32 × scale wide and 16 × scale high, with height capped two pixels under the
        // line height: text 40×20 at scale 1 and line height 50 gives 72×36.
        this.setIntrinsicHeight(Math.min(this.textView.getLineHeight() - 2, (int) (bounds.height() + 16f * this.scale)));

        this.baselineY = (this.getIntrinsicHeight() - fontMetrics.bottom + fontMetrics.top) / 2f - fontMetrics.top;
        // The 5 × scale left offset leaves a gap, and DrawableSpan counts it in the span width
        // through bounds.right.
        this.setBounds(((int) (5 * this.scale)), 0, this.getIntrinsicWidth() + ((int) (5 * this.scale)), this.getIntrinsicHeight());
    }

    public void setScale(float scale) {
        if (this.scale == scale) {
            return;
        }
        this.scale = scale;
        this.updateMetrics();

        this.invalidateSelf();
    }

    public void attachTo(TextView textView) {
        this.textView = textView;
        this.updateMetrics();

        // Replaces the TextView's text with one placeholder character carrying the span, then
        // appends a space.
        final SpannableString spannableString = new SpannableString("我");
        spannableString.setSpan(new DrawableSpan(this), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        textView.append(" ");
    }


    @Override
    protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
        super.onDraw(shape, canvas, paint);
        canvas.drawText(this.text, this.getIntrinsicWidth() / 2, this.baselineY, this.textPaint);
    }
}
