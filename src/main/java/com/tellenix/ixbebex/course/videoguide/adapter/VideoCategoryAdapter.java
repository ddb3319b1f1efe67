/*
 * Binds each video category to a row in the left-hand list. The row's title color, typeface,
 * background and divider lines follow the item's isSelect flag, and clicks on the row are reported
 * through the adapter's child-click listener. setSelectedPosition rewrites that flag on every
 * item, so at most one item is selected, and then redraws all rows.
 */
package com.tellenix.ixbebex.course.videoguide.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.ixbebex.course.videoguide.CourseShoppingGuideBean;
import com.sytatia.escode.R;

public class VideoCategoryAdapter extends BaseQuickAdapter<CourseShoppingGuideBean.VideoCategory, BaseViewHolder> {


    public VideoCategoryAdapter() {
        super(R.layout.item_audition_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseShoppingGuideBean.VideoCategory item) {
        helper.setText(R.id.tv_title, item.getParentName());
        helper.setTextColor(R.id.tv_title, Color.parseColor(item.isSelect ? "#297be8" : "#202020"));
        TextView textView = helper.getView(R.id.tv_title);
        textView.setTypeface(item.isSelect ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

        helper.setBackgroundColor(R.id.rl_left_item, Color.parseColor(item.isSelect ? "#FFFFFF" : "#f4f4f4"));
        // A selected row shows v_line and v_line_bottom and hides v_right_line. An unselected row
        // does the opposite.
        helper.setVisible(R.id.v_line, item.isSelect);
        helper.setVisible(R.id.v_right_line, !item.isSelect);
        helper.setVisible(R.id.v_line_bottom, item.isSelect);

        helper.addOnClickListener(R.id.rl_left_item);
    }

    /**
     * A position outside the list, such as -1, clears every selection.
     */
    public void setSelectedPosition(int selectedPosition) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isSelect = i == selectedPosition;
        }
        notifyDataSetChanged();
    }
}
