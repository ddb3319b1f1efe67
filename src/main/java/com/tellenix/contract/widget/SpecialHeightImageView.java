/*
 * Image view that can force its height to a multiple of the width it is given. A scale of -1
 * leaves measuring unchanged; any other value turns the width into an exact height spec before the
 * normal image view measuring runs.
 */
package com.tellenix.contract.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.FloatRange;

public class SpecialHeightImageView extends AppCompatImageView {

    /**
     * 控件高宽比，-1表示不使用控件高宽比特性
     */
    private float scale = -1;

    public SpecialHeightImageView(Context context) {
        super(context);
    }

    public SpecialHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialHeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(@FloatRange(from = 0.01) float scale) {
        this.scale = scale;
        // The new ratio only takes effect on the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight;
        if (scale != -1) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // E.g. width 400 and scale 0.75 give an exact height of 300; an unspecified width spec
            // may report size 0, giving height 0.
            int expectedHeight = (int) (width * scale);
            measuredHeight = View.MeasureSpec.makeMeasureSpec(expectedHeight, View.MeasureSpec.EXACTLY);
        } else {
            measuredHeight = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, measuredHeight);
    }
}
