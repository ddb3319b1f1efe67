package com.tellenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A blank bar as tall as the system status bar, put at the top of a page that draws under it.
 */
public class StateBar extends View {

    public StateBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
