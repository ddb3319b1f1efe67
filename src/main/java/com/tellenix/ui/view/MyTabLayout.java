/*
 * TabLayout that can give every existing tab an equal share of width with fixed left and right
 * margins. setTabMargins reads the internal tab strip by field name through reflection, converts
 * the dp margins to pixels, and replaces each tab's padding and layout params. It throws when that
 * field is missing or cannot be accessed.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabMargins(int leftMarginInDp, int rightMarginInDp) throws NoSuchFieldException, IllegalAccessException {
        //noinspection JavaReflectionMemberAccess
        Field mTabStrip = TabLayout.class.getDeclaredField("mTabStrip");
        mTabStrip.setAccessible(true);

        LinearLayout mTabs = (LinearLayout) mTabStrip.get(this);
        // System display metrics set the dp-to-pixel conversion, so the margins scale with the
        // device density.
        int horizontalMarginLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftMarginInDp, Resources.getSystem().getDisplayMetrics());
        int horizontalMarginRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMarginInDp, Resources.getSystem().getDisplayMetrics());
        // Only the tabs present at call time are changed; tabs added afterwards keep their default
        // layout.
        final int tabCount = mTabs.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            View tab = mTabs.getChildAt(i);
            tab.setPadding(0, 0, 0, 0);

            // Zero width with weight 1 makes the tabs share the strip's leftover width equally
            // once the margins are taken out.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = horizontalMarginLeft;
            params.rightMargin = horizontalMarginRight;
            tab.setLayoutParams(params);
            tab.invalidate();

        }
    }




    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


}
