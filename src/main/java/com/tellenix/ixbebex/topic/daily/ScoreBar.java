/*
 * Draws a circular score ring with the score text in the middle and an optional title below it.
 * init reads the attributes once into sizes, colors and paints, and caches the text bounds used
 * for vertical placement. setProgress clamps the score to 0..100 and either redraws at once or
 * animates toward the new value, with each frame calling setProgress again without animation.
 * onDraw fits the ring into the largest centered square of the content area. onMeasure sizes the
 * view from the radius attribute when a dimension is not exact.
 */
package com.tellenix.ixbebex.topic.daily;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntRange;

import com.tellenix.ixbebex.topic.R;

import androidx.core.math.MathUtils;

public class ScoreBar extends View {

    private String title;

    private Paint progressArcPaint, backgroundArcPaint;

    private TextPaint progressTextPaint;
    private TextPaint titleTextPaint;

    /**
     * Read from attributes but used only by onMeasure; onDraw derives its own radius from the
     * available space.
     */
    private int radius;

    private ValueAnimator animator;


    private int progressColor, progressWidth, progressBackgroundColor;
    private int progressBackgroundWidth;
    private int progressTextSize;
    private int progressTextColor;
    private int titleTextColor;
    private int titleTextSize, titleMarginTop;

    /**
     * Starts at 75 until setProgress is called.
     */
    private int progress = 75;

    private final Rect progressTextBounds = new Rect();

    private final Rect titleBounds = new Rect();

    private final RectF arcRect = new RectF();

    private static final int MAX_PROGRESS = 100;

    private ProgressTextFormatter progressTextFormatter;

    public ScoreBar(Context context) {
        super(context);
        init(null, 0);
    }

    public ScoreBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ScoreBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void cancelAnimator() {
        if (animator != null) animator.cancel();
    }

    private void init(AttributeSet attrs, int defStyle) {
        // The defaults passed to getDimensionPixelSize are raw pixels, so without attributes the
        // radius is 60 px, not 60 dp.
        TypedArray TypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ScoreBar, defStyle, 0);

        radius = TypedArray.getDimensionPixelSize(R.styleable.ScoreBar_radius, 60);

        progressTextSize = TypedArray.getDimensionPixelSize(R.styleable.ScoreBar_progress_text_size, 30);
        progressTextColor = TypedArray.getColor(R.styleable.ScoreBar_progress_text_color, Color.WHITE);

        title = TypedArray.getString(R.styleable.ScoreBar_title);
        titleTextColor = TypedArray.getColor(R.styleable.ScoreBar_title_text_color, Color.WHITE);
        titleTextSize = TypedArray.getDimensionPixelSize(R.styleable.ScoreBar_title_text_size, 24);
        titleMarginTop = TypedArray.getDimensionPixelSize(R.styleable.ScoreBar_title_margin_top, 10);

        progressColor = TypedArray.getColor(R.styleable.ScoreBar_progress_color, Color.WHITE);
        progressWidth = TypedArray.getDimensionPixelSize(R.styleable.ScoreBar_progress_width, 8);
        progressBackgroundColor = TypedArray.getColor(R.styleable.ScoreBar_progress_background, Color.GRAY);
        progressBackgroundWidth = TypedArray.getDimensionPixelSize(R.styleable.ScoreBar_progress_background_width, 4);

        TypedArray.recycle();

        progressTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        progressTextPaint.setTextAlign(Paint.Align.CENTER);
        progressTextPaint.setColor(progressTextColor);
        progressTextPaint.setTextSize(progressTextSize);

        titleTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titleTextPaint.setTextAlign(Paint.Align.CENTER);
        titleTextPaint.setColor(titleTextColor);
        titleTextPaint.setTextSize(titleTextSize);

        progressArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressArcPaint.setColor(progressColor);
        progressArcPaint.setStrokeWidth(progressWidth);
        progressArcPaint.setStyle(Paint.Style.STROKE);
        progressArcPaint.setStrokeCap(Paint.Cap.ROUND);


        backgroundArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundArcPaint.setColor(progressBackgroundColor);
        backgroundArcPaint.setStrokeWidth(progressBackgroundWidth);
        backgroundArcPaint.setStyle(Paint.Style.STROKE);
        backgroundArcPaint.setStrokeCap(Paint.Cap.BUTT);

        // Measured once here so the first onDraw can place the text before any setProgress call.
        updateTextBounds();

    }

    /**
     * Runs in init and on each progress change; setting a formatter alone does not re-measure, so
     * the cached height comes from the last text measured.
     */
    private void updateTextBounds() {
        String progressText = getFormatProgressText();
        progressTextPaint.getTextBounds(progressText, 0, progressText.length(), progressTextBounds);

        // Without a title, titleBounds stays empty, so onDraw reserves no height for it, only
        // titleMarginTop.
        if (!TextUtils.isEmpty(this.title)) {
            titleTextPaint.getTextBounds(this.title, 0, this.title.length(), titleBounds);
        }

    }

    private String getFormatProgressText() {
        return progressTextFormatter != null ? progressTextFormatter.format(progress) : String.valueOf(progress);
    }

    /**
     * With anim set, the stored value jumps to the target at once while the animator replays old
     * to new. Each frame calls back with anim false, which redraws without starting another
     * animator. For example, 30 to 80 yields frames 30, 31 and so on up to 80 over 400 ms. A value
     * equal to the current one after clamping does nothing.
     */
    public void setProgress(@IntRange(from = 0, to = MAX_PROGRESS) final int progress, final boolean anim) {
        int oldProgress = this.progress;
        this.progress = MathUtils.clamp(progress, 0, MAX_PROGRESS);
        if (oldProgress != this.progress) {
            updateTextBounds();
            if (!anim) {
                invalidate();
            } else {
                // Cancels a running animation first so two animators don't push opposite values.
                cancelAnimator();
                animator = ValueAnimator.ofInt(oldProgress, this.progress);
                animator.setDuration(400).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int progress = (int) animation.getAnimatedValue();
                        setProgress(progress, false);

                    }
                });
                animator.start();
            }

        }
    }

    public ScoreBar setProgressTextFormatter(ProgressTextFormatter progressTextFormatter) {
        this.progressTextFormatter = progressTextFormatter;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops animation updates once the view leaves its window.
        cancelAnimator();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;

        // The ring fits the smaller content side; for example, 200 by 120 gives a 120 square whose
        // left edge is 40 px in from the padding.
        int contentSize = Math.min(contentWidth, contentHeight);
        int radius = contentSize >> 1;


        // For example, progress 75 gives a 270-degree sweep.
        int sweepAngle = (int) ((progress / 100f) * 360);

        // The arc square is centered in the content area, on cx and cy.
        int arcLeft = paddingLeft + ((contentWidth - contentSize) >> 1);
        int arcTop = paddingTop + ((contentHeight - contentSize) >> 1);

        int state = canvas.save();
        float cx = paddingLeft + radius + ((contentWidth - contentSize) >> 1);
        float cy = paddingTop + radius + ((contentHeight - contentSize) >> 1);
        // start the arcs at the top of the circle
        canvas.rotate(-90, cx, cy);
        arcRect.set(arcLeft, arcTop, arcLeft + contentSize, arcTop + contentSize);
        // The strokes are centred on the oval, so it is inset by half the wider one to keep the
        // ring inside the square.
        float halfStroke = Math.max(progressWidth, progressBackgroundWidth) / 2f;
        arcRect.inset(halfStroke, halfStroke);
        // After the rotation, angle 0 is the top: the progress arc covers 0 to sweep clockwise and
        // the background fills the rest, for example 270 to 360 at 75.
        canvas.drawArc(arcRect, sweepAngle, 360 - sweepAngle, false, backgroundArcPaint);
        canvas.drawArc(arcRect, 0, sweepAngle, false, progressArcPaint);
        // Restoring undoes the rotation so the text below is drawn upright.
        canvas.restoreToCount(state);

        String progressText = getFormatProgressText();
        // drawText takes the baseline, so the block of score text, margin and title is centered in
        // the square, and the score baseline sits one text height into that block. For example,
        // square 120, text 30, title 24 and margin 10 give (120-64)/2 = 28 and a baseline 58 px
        // below arcTop.
        int textY = arcTop + ((contentSize - progressTextBounds.height() - titleBounds.height() - titleMarginTop) >> 1) + progressTextBounds.height();
        canvas.drawText(progressText, cx, textY, progressTextPaint);
        if (!TextUtils.isEmpty(this.title)) {
            // The title baseline follows the margin and the title height: 58 + 10 + 24 = 92 in the
            // example above.
            canvas.drawText(title, cx, textY + titleMarginTop + titleBounds.height(), titleTextPaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Unless both specs are exact, the view sizes to the diameter plus padding, resolved against
        // each spec: unspecified takes it, wrap_content is capped by the space given, exact keeps
        // its size. E.g. radius 60 with 8 on each side gives 136.
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            setMeasuredDimension(
                    resolveSize(Math.max(getMinimumWidth(), radius * 2 + getPaddingLeft() + getPaddingRight()), widthMeasureSpec),
                    resolveSize(Math.max(getMinimumHeight(), radius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec)
            );
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    /**
     * Supplies the text drawn in the middle; it receives the clamped progress, and its result is
     * also measured for placement.
     */
    public interface ProgressTextFormatter {
        String format(@IntRange(from = 0, to = 100) int progress);
    }
}
