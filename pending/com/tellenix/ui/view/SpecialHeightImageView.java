/*
 * Image view whose height follows its width. When a ratio is set, onMeasure forces an exact height
 * of width times the ratio; otherwise it measures normally. setHeightScale stores the ratio and
 * requests a layout so that the next measure pass uses it, and it returns the view so calls can be
 * chained.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 设置图片显示时，宽度不变，而高度成比例缩放
 */
@Deprecated
public class SpecialHeightImageView extends ImageView {
    /**
     * 高度相对宽度的比例，-1 表示不生效
     */
    private float heightScale = -1;

    public SpecialHeightImageView(Context context) {
        super(context);
    }

    public SpecialHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpecialHeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public SpecialHeightImageView setHeightScale(float heightScale) {
        this.heightScale = heightScale;
        this.requestLayout();

        return this;
    }



    public float getScale() {
        return heightScale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a 400 px width spec with a ratio of 0.75 gives an exact height of 300 px. The
        // int cast truncates any fraction.
        int specHeight = MeasureSpec.makeMeasureSpec((int) (paddingWidth * heightScale), MeasureSpec.EXACTLY);
        // Only the exact value -1 falls back to the parent's height spec; any other ratio is
        // applied.
        final int specMeasureHeight = heightScale != -1 ? specHeight : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, specMeasureHeight);
    }



}
