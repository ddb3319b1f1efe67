/*
 * Draws a circular ring whose filled arc shows a progress value out of 100, with the progress text
 * centred inside and an optional title below it. Sizes, colours and stroke widths are read from
 * styled attributes when the view is built, and the paints made then are reused on every draw.
 * When the value changes, setProgress re-measures the text bounds that onDraw uses for vertical
 * placement, then either redraws at once or runs a 400 ms animator that feeds intermediate values
 * back through setProgress. The animator is cancelled when the view is detached from its window.
 */
package com.tellenix.ixbebex.topic;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.core.g.a_2;

/**
 * 圆形进度条
 */
public class ScoreBar extends View {


    //默认半径
    private int radius;
    //进度文字大小
    private int progressTextSize;
    //进度文字颜色
    private int progressTextColor;
    //当前进度
    private int progress = 75;
    //最大进度
    private static final int MAX_PROGRESS = 100;
    //进度条宽度
    private int progressWidth;
    //进度的颜色
    private int progressColor;

    /**
     * Colour and stroke width of the part of the ring that progress does not cover.
     */
    private int progressBackgroundColor;
    private int progressBackgroundWidth;

    /**
     * Space added between the progress text and the title when onDraw lays out the text block.
     */
    private int titleMarginTop;
    /**
     * Optional; when null the progress is shown as the bare number.
     */
    private ProgressTextFormatter formatter;

    /**
     * Turns the progress value into the centre text. The result is measured for layout by calling
     * length() on it, so it must not be null.
     */
    public interface ProgressTextFormatter {
        String format(@IntRange(from = 0, to = MAX_PROGRESS) int progress);
    }

    private String title;
    private int titleTextSize;
    private int titleTextColor;

    private TextPaint progressTextPaint;
    private TextPaint titlePaint;
    private Paint progressPaint;
    private Paint progressBackgroundPaint;
    /**
     * Last measured text bounds. onDraw reads only their heights, and titleBounds keeps zero
     * height when there is no title.
     */
    private final Rect progressTextBounds = new Rect();
    private final Rect titleBounds = new Rect();
    /**
     * Kept as a field and reset on each draw, so onDraw makes no new RectF.
     */
    private final RectF arcBounds = new RectF();
    /**
     * Holds the running progress animation so that a new animation, or detaching, can cancel it.
     */
    private ValueAnimator animator;

    public ScoreBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs, 0);
    }

    public ScoreBar(Context context) {
        super(context);
        initFromAttributes(null, 0);
    }

    public ScoreBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs, defStyleAttr);
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Reads each attribute with a pixel or colour default (radius 60, progress text 30, title text
     * 24, margin 10, strokes 8 and 4) and builds the four paints from the values. Each constructor
     * runs it once, and no setter changes these values later.
     */
    private void initFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ScoreBar, defStyleAttr, 0);
        radius = a.getDimensionPixelSize(R.styleable.ScoreBar_radius, 60);
        progressTextSize = a.getDimensionPixelSize(R.styleable.ScoreBar_progress_text_size, 30);
        progressTextColor = a.getColor(R.styleable.ScoreBar_progress_text_color, 0xffffffff);

        title = a.getString(R.styleable.ScoreBar_title);
        titleTextColor = a.getColor(R.styleable.ScoreBar_title_text_color, 0xffffffff);
        titleTextSize = a.getDimensionPixelSize(R.styleable.ScoreBar_title_text_size, 24);
        titleMarginTop = a.getDimensionPixelSize(R.styleable.ScoreBar_title_margin_top, 10);

        progressColor = a.getColor(R.styleable.ScoreBar_progress_color, 0xffffffff);
        progressWidth = a.getDimensionPixelSize(R.styleable.ScoreBar_progress_width, 8);
        progressBackgroundColor = a.getColor(R.styleable.ScoreBar_progress_background, 0xff888888);
        progressBackgroundWidth = a.getDimensionPixelSize(R.styleable.ScoreBar_progress_background_width, 4);


        // The TypedArray must be recycled once all values have been copied into fields.
        a.recycle();


        progressTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        progressTextPaint.setTextAlign(Paint.Align.CENTER);
        progressTextPaint.setColor(progressTextColor);
        progressTextPaint.setTextSize(progressTextSize);

        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setColor(titleTextColor);
        titlePaint.setTextSize(titleTextSize);


        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        // Round caps give the filled arc rounded ends, while the background below uses butt caps
        // so its ends stay flat.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);


        progressBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressBackgroundPaint.setColor(progressBackgroundColor);
        progressBackgroundPaint.setStrokeWidth(progressBackgroundWidth);
        progressBackgroundPaint.setStyle(Paint.Style.STROKE);
        progressBackgroundPaint.setStrokeCap(Paint.Cap.BUTT);

        // Measures the initial text so onDraw has heights before any setProgress call.
        updateTextBounds();
    }

    private void updateTextBounds() {

        final String progressText = getFormatProgressText();
        progressTextPaint.getTextBounds(progressText, 0, progressText.length(), progressTextBounds);
        if (!TextUtils.isEmpty(title)) {

            titlePaint.getTextBounds(title, 0, title.length(), titleBounds);
        }
    }

    private String getFormatProgressText() {
        if (formatter != null) {
            return formatter.format(progress);
        } else {
            return String.valueOf(progress);
        }
    }

    /**
     * Stores the result of a_2.c on the new value with 0 and MAX_PROGRESS, and does nothing more
     * if that equals the old value. With animate set, any running animation is cancelled and a new
     * one counts from the old value to the new one over 400 ms. Each frame calls back here with
     * animate false, so every step re-measures and redraws. For example, going from 20 to 80
     * stores 80 first, and then the frames set values from 20 up to 80.
     */
    public void setProgress(@IntRange(from = 0, to = 100) int newProgress, boolean animate) {
        int oldProgress = progress;
        progress = a_2.c(newProgress, 0, MAX_PROGRESS);
        if (oldProgress != progress) {
            updateTextBounds();
            if (animate) {
                cancelAnimation();
                animator = ValueAnimator.ofInt(oldProgress, progress);
                animator.setDuration(400)
                        .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int temp = (Integer) animation.getAnimatedValue();
                                setProgress(temp, false);
                            }
                        });
                animator.start();
            } else {
                invalidate();
            }

        }
    }

    /**
     * Returns this for chaining. The formatter is used on the next draw, but text bounds are
     * refreshed only when the value next changes.
     */
    public ScoreBar setProgressTextFormatter(ProgressTextFormatter formatter) {
        this.formatter = formatter;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator so its listener no longer calls setProgress once the view is off the
        // window.
        cancelAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int contentLeft = getPaddingLeft();
        int contentTop = getPaddingTop();
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // 直径与半径
        int minWidth = Math.min(contentWidth, contentHeight);
        // Example: content of 300 by 200 gives minWidth 200 and radius 100, and progress 75 gives
        // a sweep of 270 degrees.
        int progressRadius = minWidth >> 1;

        //startAngle（开始角度）：整个顶点的右边为0度，顺时针旋转一周为360度。有了这个概念之后，就是确认一下你想从哪里开始
        //sweepAngle（旋转角度）：旋转的角度
        final int sweepAngle = (int) (progress / 100f * 360);

        // The square is centred in the content area. For example, content width 300 and minWidth
        // 200 give progressLeft 50 past the left padding.
        final int progressLeft = contentLeft + ((contentWidth - minWidth) >> 1);
        // Same centring on the vertical axis.
        final int progressTop = contentTop + ((contentHeight - minWidth) >> 1);

        // Saved so that the rotation affects only the arcs and not the text drawn after
        // restoreToCount.
        int save = canvas.save();

        // centerX is also the x position for the centred text after the canvas is restored.
        float centerX = contentLeft + progressRadius + ((contentWidth - minWidth) >> 1);
        // 旋转-90度，使进度从顶部开始
        canvas.rotate(-90f, centerX, contentTop + progressRadius + ((contentHeight - minWidth) >> 1));
        arcBounds.set(progressLeft, progressTop, progressLeft + minWidth, progressTop + minWidth);
        // The strokes are centred on the oval, so it is inset by half the wider one to keep the
        // ring inside the square.
        float halfStroke = Math.max(progressWidth, progressBackgroundWidth) / 2f;
        arcBounds.inset(halfStroke, halfStroke);
        // The background runs from the end of the filled arc round to its start, so the two arcs
        // meet without overlapping. At progress 75 it spans 270 to 360 degrees.
        canvas.drawArc(arcBounds, sweepAngle, 360 - sweepAngle, false, progressBackgroundPaint);
        canvas.drawArc(arcBounds, 0, sweepAngle, false, progressPaint);
        canvas.restoreToCount(save);

        // 画大字
        final String progressText = getFormatProgressText();
        // Top of the text block is the square's spare height, after both text heights and the
        // margin, halved. Example: minWidth 200, heights 30 and 20 and margin 10 give 70 below
        // progressTop.
        int baseOffset = progressTop + ((minWidth - progressTextBounds.height() - titleBounds.height() - titleMarginTop) >> 1);
        // drawText takes a baseline, so adding the text height to the block top places the
        // progress text's baseline there.
        int progressTextTop  = baseOffset +  progressTextBounds.height();
        canvas.drawText(progressText, centerX, progressTextTop, progressTextPaint);

        if (!TextUtils.isEmpty(title)) {
            // 画小字
            canvas.drawText(title, centerX, progressTextTop + titleMarginTop + titleBounds.height(), titlePaint);

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Unless both dimensions are exact, size to 2 * radius plus padding, resolved against each
        // spec: an unspecified dimension takes it, wrap_content is capped by the space given and an
        // exact one keeps its size. For example, radius 60 and padding 10 per side give 140. With
        // both exact the default View measurement applies.
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {

            int desiredWidth = radius * 2;
            int desiredHeight = radius * 2;
            desiredWidth += getPaddingLeft() + getPaddingRight();
            desiredHeight += getPaddingTop() + getPaddingBottom();
            // Minimum sizes set on the view raise the wanted size if they are larger.
            desiredWidth = Math.max(getMinimumWidth(), desiredWidth);
            desiredHeight = Math.max(getMinimumHeight(), desiredHeight);
            setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
