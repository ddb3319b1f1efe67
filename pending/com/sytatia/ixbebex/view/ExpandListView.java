/*
 * Expandable list set up the same way by every constructor: no group arrow, no dividers, a gray
 * background resource, and a group click listener that returns false so the list still expands and
 * collapses groups itself.
 */
package com.sytatia.ixbebex.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import com.sytatia.ixbebex.R;

/**
 * @desc 可展开的ListView
 */
public class ExpandListView extends ExpandableListView {
    
    public ExpandListView(Context context) {
        super(context);
        init();
    }

    public ExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setGroupIndicator(null);
        setBackgroundColor(Color.argb(0, 0, 0, 0));
        setChildDivider(new ColorDrawable(0));
        setDividerHeight(0);
        setBackgroundResource(R.color.sh_GrayBackground);
        setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });

    }

    public void smoothScrollTo(int position) {
        smoothScrollToPosition(position);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST height of Integer.MAX_VALUE >> 2 lets the list measure to the full height of
        // all its rows; the shift keeps the size within the bits MeasureSpec leaves beside the
        // mode.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

}
