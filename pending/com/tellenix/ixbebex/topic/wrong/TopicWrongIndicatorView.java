/*
 * Draws a three-segment status strip: the view is filled with lineColor and a child bar one third
 * as wide moves to the segment for the current status and takes its color. setStatus moves the bar
 * at once or with a 600 ms animation of color and position together, with ArgbEvaluator for the
 * color. The offset depends on the width, so setStatus only records a status until onSizeChanged
 * supplies viewWidth, and onSizeChanged then applies it without animation.
 */
package com.tellenix.ixbebex.topic.wrong;

import android.animation.AnimatorSet;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;

import com.tellenix.DBdefine.tables.WrongTopicTable;
import com.sytatia.escode.R;

/**
 * 错题状态提示控件，指示条分三段，对应未处理、处理中、已处理
 */
public class TopicWrongIndicatorView extends RelativeLayout {
    private AnimatorSet animatorSet;
    @WrongTopicTable.WrongStatus
    private int status = -1;
    int lineColor = getResources().getColor(R.color.gray_line_color);
    int notHandledColor = getResources().getColor(R.color.wrongStatusNotHandle);
    int handlingColor = getResources().getColor(R.color.wrongStatusHandling);
    int handledColor = getResources().getColor(R.color.wrongStatusHanded);

    private View indicator;

    public TopicWrongIndicatorView(Context context) {
        this(context, null);
    }

    public TopicWrongIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicWrongIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(lineColor);

        indicator = new IndicatorBarView(getContext());
        // The bar gets the full width spec and its onMeasure divides it by three.
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int viewWidth;

    /**
     * With viewWidth 300, status 1 gives 100 and status 2 gives 200, so the one-third bar fills
     * the last segment.
     */
    private int getIndicatorOffset(int status) {
        switch (status) {
            case 0:
                return 0;
            case 1:
                return (int) ((1 / 3f) * viewWidth);
            case 2:
                return (int) ((2 / 3f) * viewWidth);
            default:
                return 0;
        }
    }

    @ColorInt
    private int getStatusColor(int status) {
        switch (status) {
            case 1:
                return handlingColor;
            case 2:
                return handledColor;
            case 0:
            default:
                return notHandledColor;
        }
    }

    public void setStatus(@WrongTopicTable.WrongStatus int status, boolean useAnimation) {
        if (this.status == status) {
            return;
        }
        // With no width yet every offset would be 0, so only the status is kept for onSizeChanged.
        if (viewWidth == 0) {
            this.status = status;
            return;
        }

        // Cancelling stops an unfinished animation from writing stale values; the new move starts
        // from the bar's current translation, so an interrupted move continues from where it
        // stopped.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        int targetOffset = getIndicatorOffset(status);
        if (useAnimation) {
            // The default int evaluator would interpolate the packed color as one number and pass
            // through unrelated colors, hence ARGB_EVALUATOR.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(getStatusColor(this.status), getStatusColor(status));
            valueAnimator.setEvaluator(ARGB_EVALUATOR);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    indicator.setBackgroundColor(value);
                }
            });
            ValueAnimator positionAnimator = ValueAnimator.ofInt((int) indicator.getTranslationX(), targetOffset);
            positionAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    indicator.setTranslationX(value);
                }
            });

            animatorSet = new AnimatorSet();
            animatorSet.playTogether(valueAnimator, positionAnimator);
            animatorSet.setDuration(600);
            animatorSet.start();
        } else {
            indicator.setTranslationX(targetOffset);
            indicator.setBackgroundColor(getStatusColor(status));
        }

        // Set only after the animators are built, so their start color comes from the previous
        // status.
        this.status = status;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // Recomputes position and color at the new width, both for a status stored before layout
        // and after a resize.
        indicator.setTranslationX(getIndicatorOffset(status));
        indicator.setBackgroundColor(getStatusColor(status));
        this.requestLayout();
    }

    private class IndicatorBarView extends View {

        public IndicatorBarView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec) / 3,
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }


    }

    /**
     * Interpolates each 8-bit channel separately: at fraction 0.5 from 0xFF000000 to 0xFFFFFFFF,
     * alpha stays 255 and each color channel becomes (int)(0.5 * 255) = 127, giving 0xFF7F7F7F.
     */
    private static class ArgbEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            int startInt = (Integer) startValue;
            int startA = (startInt >> 24) & 0xff;
            int startR = (startInt >> 16) & 0xff;
            int startG = (startInt >> 8) & 0xff;
            int startB = startInt & 0xff;

            int endInt = (Integer) endValue;
            int endA = (endInt >> 24) & 0xff;
            int endR = (endInt >> 16) & 0xff;
            int endG = (endInt >> 8) & 0xff;
            int endB = endInt & 0xff;

            return (startA + (int) (fraction * (endA - startA))) << 24 |
                    (startR + (int) (fraction * (endR - startR))) << 16 |
                    (startG + (int) (fraction * (endG - startG))) << 8 |
                    (startB + (int) (fraction * (endB - startB)));
        }
    }

    private static final ArgbEvaluator ARGB_EVALUATOR = new ArgbEvaluator();
}
