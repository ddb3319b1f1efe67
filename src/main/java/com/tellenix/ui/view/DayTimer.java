/*
 * Text view that draws each character of its text on its own copy of a background bitmap, set out
 * as a row of boxes separated by splitDistance. The constructor reads the gap, text colour and
 * text size, and initPaints prepares a centred text paint and decodes the box bitmap. onMeasure
 * sizes the view from the bitmap's dimensions and the character count, and onDraw reads the
 * current text and paints a box and then a glyph for each character.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytatia.escode.R;

/**
 * 将每个字符绘制在背景图片上的计时文本
 */
public class DayTimer extends AppCompatTextView {
    private static final String TAG = DayTimer.class.getName();
    private int textColor;
    private float textSize;
    /**
     * 盒子之间的距离
     */
    private int splitDistance;
    private Paint paint;
    /**
     * 文字画笔
     */
    private Paint textPaint;
    /**
     * Refilled from getText() in both onMeasure and onDraw, so changes to the text are picked up
     * on the next pass.
     */
    private char[] chars;
    /**
     * 背景图片
     */
    private Bitmap bitmap;
    /**
     * 文字高度
     */
    private float textHeight;
    private int digitWidth;

    public DayTimer(Context context) {
        this(context, null);
    }

    public DayTimer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Taken from the bitmap in onMeasure and 0 until the first measure pass.
     */
    private int charWidth;
    private int charHeight;


    public DayTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DayTimer,
                defStyleAttr, 0);
        // getIndex only yields attributes actually set, so text colour and size get their defaults
        // here; any other attribute missing from XML and style keeps its field at 0.
        textColor = getResources().getColor(R.color.white);
        // The default 19sp is converted to pixels and truncated to an int before being stored.
        textSize = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 19, getResources().getDisplayMetrics());
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.DayTimer_SplitDistance) {
                splitDistance = a.getDimensionPixelOffset(attr, (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, getResources()
                                .getDisplayMetrics()));

            } else if (attr == R.styleable.DayTimer_TextColor) {
                textColor = a.getColor(attr, getResources().getColor(R.color.white));

            } else if (attr == R.styleable.DayTimer_TextSize) {
                textSize = a.getDimension(attr, (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 19, getResources().getDisplayMetrics()));

            } else if (attr == R.styleable.DayTimer_EndNum) {

            }

        }

        initPaints();
    }

    private void initPaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        //也可以用measureText()获取字符串的宽度
        textHeight = metrics.bottom - metrics.top;
        chars = getText().toString().toCharArray();

        textPaint.setColor(textColor);
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.info_daytime_bg);

        //测量数字的宽度
        Rect boundNum = new Rect();
        textPaint.getTextBounds("1", 0, 0, boundNum);
        digitWidth = boundNum.right - boundNum.left;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The normal TextView drawing happens first, and the boxes and glyphs are painted on top
        // of it.
        super.onDraw(canvas);
        chars = getText().toString().toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Box i starts at paddingLeft + (charWidth + splitDistance) * i; with a 40 px bitmap,
            // a 10 px gap and no padding, the third box starts at 100.
            int left = getPaddingLeft() + (charWidth + splitDistance) * i;
            int top = getPaddingTop();
            canvas.drawBitmap(bitmap, left, top, null);
            String textChar = String.valueOf(chars[i]);
            // Text is centre-aligned, so x is the middle of the box: with the same numbers and
            // digitWidth 0, i = 2 gives 80 + 20 + 20 = 120, the centre of the box from 100 to 140.
            // The baseline is charHeight - textHeight / 2, so a 60 px bitmap and a 30 px text
            // height give 45.
            canvas.drawText(textChar, charWidth * i + (charWidth - digitWidth) / 2 + splitDistance * i, charHeight - textHeight / 2, textPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes measured by super are discarded and replaced by the bitmap-based size below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        charWidth = bitmap.getWidth();
        charHeight = bitmap.getHeight();
        chars = getText().toString().toCharArray();
        // The width allows one gap per character, trailing gap included: 4 characters with a 40 px
        // bitmap and a 10 px gap give 200 px plus horizontal padding. The height is the bitmap
        // height plus vertical padding.
        setMeasuredDimension(
                getPaddingLeft() + getPaddingRight() + charWidth * chars.length + splitDistance * chars.length,
                charHeight + getPaddingTop() + getPaddingBottom());
    }
}
