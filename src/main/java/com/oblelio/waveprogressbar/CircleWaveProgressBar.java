/*
 * A square view that draws a filled circle, then wave paths filled up to a level set by progress
 * (0–100), then centered text. The wave paint uses SRC_ATOP, so waves appear only over pixels
 * already drawn. While the view is attached, a Handler invalidates it every 40ms. Each drawWaves
 * call advances a shared horizontal offset, which makes the waves scroll. setProgress can jump to
 * the new level or animate to it over 800ms with a ValueAnimator.
 */
package com.oblelio.waveprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;

import com.oblelio.circlewaveprogressbar.R;

public class CircleWaveProgressBar extends View {
    /**
     * The delay in milliseconds between redraw messages.
     */
    public static final int ANIM_DELTA_TIME = 40;
    public static final boolean DEBUG = false;
    /*
    自定义属性
     */
    //    进度,取int
    private int mProgress = 30;    //水波线的数量
    /**
     * The number of wave paths drawn each frame. Each path starts half a segment further right
     * than the previous one.
     */
    private int mWaveLineCount;
    //    波峰高度
    private int mWaveHeight=35;
    private int mWaveColor;
    /**
     * Scales the per-path offset step of 4px.
     */
    private float mSpeed=1;
    public static final String TAG = "WaveProgressBar";


    private String mText;
    //    绘制文字相关
    private int mTextSize;
    private int mTextColor;
    private int mWaveCycleCount;
    public static final int WAVE_WEIGHT_DOUBLE = 2;
    public static final int WAVE_WEIGHT_SINGLE = 1;
    public static final int WAVE_WEIGHT_TRIPLE = 3;

    /*
    私有属性
    */
    private int mTextWidth;
    private int mTextHeight;
    //    波线的水平动画偏移
    private int mAnimDeltaX;
    private int mAnimationValue;
    /**
     * Kept so a running animation can be cancelled before a new one starts.
     */
    private ValueAnimator mProgressChangeAnimator;
    private ValueAnimator mValueAnimator;





    //    背景圆的颜色paint
    private int mBackgroundColor;
    private Paint mBackgroundColorPaint;
    private Paint mWavePaint;
    private TextPaint mTextPaint;

    /**
     * Drawn under the circle, within the padded area.
     */
    private Drawable mBackgroundDrawable;

    //    每40ms重绘一次
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Each message invalidates the view and posts the next one, so the loop runs until its
            // messages are removed. The message's what value is ignored.
            CircleWaveProgressBar.this.invalidate();
            sendEmptyMessageDelayed(1, ANIM_DELTA_TIME);
        }
    };

    public CircleWaveProgressBar(Context context) {
        super(context);
        init(null, 0);
    }

    private void drawText(Canvas canvas) {
        if (!TextUtils.isEmpty(mText)) {
            // Centers horizontally by subtracting half the measured width, and puts the baseline
            // half the bounds height below center. For a 200px view with text 60 wide and 20 tall,
            // that gives x=70, y=110.
            canvas.drawText(mText, getWidth() / 2 - mTextWidth / 2, getHeight() / 2 + mTextHeight / 2, mTextPaint);
        }
    }

    private void drawWaves(Canvas canvas) {
        // At 0 progress no waves are drawn.
        if (mProgress == 0) {
            return;
        }

        for (int i = 0, count = mWaveLineCount; i < count; i++) {
//            曲线
            Path path = new Path();
            // The water line measured from the top: a height of 200 at progress 30 gives 140.
            int startDy = (int) (getHeight() - mProgress / 100f * getHeight());

            // Each quadTo spans two quarter-widths, so the six below cover three view widths.
            int pathWidth = getWidth() / 4;
//        循环引起的开始坐标
            int moveX = -2 * getWidth() + (int) (i * 0.5 * pathWidth) + mAnimDeltaX;
            log("animDeltaX:" + mAnimDeltaX);
            path.moveTo(moveX, startDy);

            for (int j = 0, sum = 6; j < sum; j++) {
                // The control point flips sides on each segment, so crests and troughs alternate.
                int sX = j % 2 == 0 ? 1 : -1;
                path.quadTo(moveX + (j * 2 + 1) * pathWidth, startDy + sX * mWaveHeight, moveX + (j * 2 + 2) * pathWidth, startDy);
            }
            // Closes the shape through the bottom corners, so everything below the wave line is
            // filled.
            path.lineTo(getWidth(), getHeight());
            path.lineTo(moveX, getHeight());
            path.close();
            canvas.drawPath(path, mWavePaint);

            // The offset is advanced inside the loop, so each line sees a different value, and the
            // offset moves lines×speed×4 px per frame.
            mAnimDeltaX = (int) (mAnimDeltaX + mSpeed * 4f);
            // Wraps after 4×pathWidth, which is one full crest-and-trough period, so the wrap does
            // not show.
            mAnimDeltaX = mAnimDeltaX % (pathWidth * 4);
        }
    }

    private int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Set before any drawing, so the SRC_ATOP wave paint composites against the software-drawn
        // circle.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircleWaveProgressBar, defStyle, 0);
        mWaveLineCount = a.getInt(R.styleable.CircleWaveProgressBar_waveLineCount, 1);
        mWaveColor = a.getColor(R.styleable.CircleWaveProgressBar_waveColor, 654311423);
        mText = a.getString(R.styleable.CircleWaveProgressBar_progressText);
        // getDimension returns pixels; the 24f default is used as raw pixels.
        mTextSize = (int) a.getDimension(R.styleable.CircleWaveProgressBar_progressTextSize, 24f);
        mTextColor = a.getColor(R.styleable.CircleWaveProgressBar_progressTextColor, -1);
        mBackgroundColor = a.getColor(R.styleable.CircleWaveProgressBar_waveBackgroundColor, -16777216);
        mProgress = a.getInt(R.styleable.CircleWaveProgressBar_waveProgress, 30);
        mWaveCycleCount = a.getInt(R.styleable.CircleWaveProgressBar_waveCycleCount, 1);
        int backgroundDrawableIndex = R.styleable.CircleWaveProgressBar_backgroundDrawable;
        if (a.hasValue(backgroundDrawableIndex)) {
            mBackgroundDrawable = a.getDrawable(backgroundDrawableIndex);
            // Lets the drawable ask this view to redraw.
            if (mBackgroundDrawable != null) {
                mBackgroundDrawable.setCallback(this);
            }
        }
        a.recycle();
        initConfig();
    }

    private void initConfig() {
        mTextPaint = new TextPaint();
        mTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setColor(mTextColor);
        mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWavePaint.setColor(mWaveColor);
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
//        只在已绘制的背景圆上绘制波浪
        mWavePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        mBackgroundColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackgroundColorPaint.setColor(mBackgroundColor);
        mBackgroundColorPaint.setAntiAlias(true);
        mBackgroundColorPaint.setStyle(Paint.Style.FILL);
        // Called last because it needs the configured text paint.
        measureText();
    }

    private void measureText() {
        // Empty text keeps the previous measurements; drawText also skips empty text.
        if (!TextUtils.isEmpty(mText)) {
            mTextWidth = (int) mTextPaint.measureText(mText);
            Rect rect = new Rect();
            mTextPaint.getTextBounds(mText, 0, mText.length(), rect);
            mTextHeight = rect.height();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the redraw loop.
        mHandler.sendEmptyMessageDelayed(1, ANIM_DELTA_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the redraw loop.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBackgroundDrawable != null) {
            mBackgroundDrawable.setBounds(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom());
            mBackgroundDrawable.draw(canvas);
        }
        // The radius is half the width; onMeasure makes the view square, so the circle fits.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, mBackgroundColorPaint);
        drawWaves(canvas);
        drawText(canvas);
    }

    //    取宽高中较小的值,保持正方形
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A 300×200 request gives 200×200.
        int size = Math.min(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        log("width:" + w + " height:" + h);
        // For example, a height of 220 gives a 20px crest.
        mWaveHeight = getHeight() / 11;
    }

    public void setPlaying(boolean playing) {
        // Clears any running loop first, so repeated setPlaying(true) calls never run two loops at
        // once.
        mHandler.removeCallbacksAndMessages(null);
        if (playing) {
            mHandler.sendEmptyMessageDelayed(0, ANIM_DELTA_TIME);
        }
    }

    public void setProgress(int mProgress, boolean animate) {
        // Values outside [0,100] throw.
        if (mProgress < 0 || mProgress > 100) {
            throw new RuntimeException("\u8bbe\u7f6e\u7684\u8fdb\u5ea6\u503c\u65e0\u6548,,\u5fc5\u987b\u5728[0,100]\u533a\u95f4");
        }
        if (!animate) {
            // No invalidate here; the new level appears on the next redraw.
            this.mProgress = mProgress;
        } else {
            if (mProgressChangeAnimator != null) {
                // Listeners are removed before cancel, so the old animation cannot overwrite the
                // new value.
                mProgressChangeAnimator.removeAllUpdateListeners();
                mProgressChangeAnimator.removeAllListeners();
                mProgressChangeAnimator.cancel();
            }
            // Starts from the current value, which may be partway through an earlier animation.
            mProgressChangeAnimator = ValueAnimator.ofInt(this.mProgress, mProgress);
            mProgressChangeAnimator.setDuration(800L);
            mProgressChangeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    // Only the field changes; the redraw loop picks it up.
                    CircleWaveProgressBar.this.mProgress = (Integer) animator.getAnimatedValue();
                }
            });
            mProgressChangeAnimator.start();
        }
    }

    /**
     * The range annotation is not enforced at runtime.
     */
    public void setSpeed(@FloatRange(from = 0.5, to = 3.0) float mSpeed) {
        if (mSpeed != this.mSpeed) {
            this.mSpeed = mSpeed;
            invalidate();
        }
    }

    public void setText(String mText) {
        // TextUtils.equals handles null on either side.
        if (!TextUtils.equals(this.mText, mText)) {
            this.mText = mText;
            measureText();
            invalidate();
        }
    }

    public void setWaveHeight(int mWaveHeight) {
        // Neither invalidates nor survives the next onSizeChanged.
        this.mWaveHeight = mWaveHeight;
    }

    public void setWaveLineCount(int mWaveLineCount) {
        if (this.mWaveLineCount != mWaveLineCount) {
            this.mWaveLineCount = mWaveLineCount;
            invalidate();
        }
    }

    public CircleWaveProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CircleWaveProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private static void log(String msg) {
    }

    public @interface WaveLineCount {
    }
}
