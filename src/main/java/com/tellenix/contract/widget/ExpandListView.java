/*
 * Configures an expandable list with no group indicator or dividers, a 300 ms fade-in layout
 * animation and a white background, and adds scrolling to a child by its group and child index.
 * The scroll turns the pair into a flat list position by counting each earlier group row plus the
 * children of any expanded earlier group.
 */
package com.tellenix.contract.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LayoutAnimationController;
import android.widget.ExpandableListView;

public class ExpandListView extends ExpandableListView {

    public ExpandListView(Context context) {
        super(context);
        initStyle();
    }

    public ExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
    }

    public ExpandListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initStyle();
    }

    private void initStyle() {
        this.setGroupIndicator(null);
        this.setBackgroundColor(Color.argb(0, 0, 0, 0));
        Animation animation = new AlphaAnimation(0, 1);
        animation.setDuration(300);
        LayoutAnimationController layoutAnimationController = new LayoutAnimationController(animation);
        this.setLayoutAnimation(layoutAnimationController);
        this.setChildDivider(new ColorDrawable(0));
        this.setDividerHeight(0);
        // Applied after the transparent color, so white is the background that remains.
        this.setBackgroundResource(android.R.color.white);
        this.setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false lets the default expand and collapse on group tap proceed.
                return false;
            }
        });
    }


    /**
     * E.g. group 0 expanded with 3 children, group 1 collapsed, target group 2 child 1: loop gives
     * 4 then 5, the group's own row makes 6, plus 1 gives 7.
     */
    public void scrollToGroupChild(int groupPosition, int childPosition) {
        int count = 0;
        for (int i = 0; i < groupPosition; i++) {
            count++;
            if (isGroupExpanded(i)) {
                count += getExpandableListAdapter().getChildrenCount(i);
            }
        }
        count++;//处理本身
        int listViewPosition = count + childPosition;
        super.smoothScrollToPosition(listViewPosition);
    }
}
