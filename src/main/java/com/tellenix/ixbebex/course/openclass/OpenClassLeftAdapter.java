/*
 * Draws the class groups in the left column and tracks the one highlighted group through each
 * item's isSelect flag.
 */
package com.tellenix.ixbebex.course.openclass;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatia.escode.R;

public

class OpenClassLeftAdapter extends BaseQuickAdapter<OpenClassBean.ClassBean, BaseViewHolder> {
    public OpenClassLeftAdapter() {
        super(R.layout.item_my_course_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenClassBean.ClassBean item) {
        helper.setText(R.id.tv_title, item.className);
        // status gates the highlight: an item whose status is false always gets the muted text and
        // background, even when selected, while the indicator lines below follow isSelect alone.
        if (item.status) {
            helper.setTextColor(R.id.tv_title, item.isSelect ? Color.parseColor("#297be8") : Color.parseColor("#202020"));
            ((TextView) helper.getView(R.id.tv_title)).setTypeface(item.isSelect ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
            helper.setBackgroundColor(R.id.rl_left_item, item.isSelect ? Color.parseColor("#FFFFFF") : Color.parseColor("#f4f4f4"));
        } else {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#7a7a7a"));
            ((TextView) helper.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            helper.setBackgroundColor(R.id.rl_left_item, Color.parseColor("#f4f4f4"));
        }
        helper.setVisible(R.id.v_line, item.isSelect);
        helper.setVisible(R.id.v_right_line, !item.isSelect);
        helper.setVisible(R.id.v_line_bottom, item.isSelect);
        // Clicks are reported as child clicks on the row view, which is why the activity uses
        // setOnItemChildClickListener.
        helper.addOnClickListener(R.id.rl_left_item);

    }


    /**
     * Marks only index i as selected and redraws every row; an out-of-range i leaves no item
     * selected.
     */
    public void selectItem(int i) {
        for (int j = 0; j < getData().size(); j++) {
            getData().get(j).isSelect = j == i;
        }
        notifyDataSetChanged();
    }
}
