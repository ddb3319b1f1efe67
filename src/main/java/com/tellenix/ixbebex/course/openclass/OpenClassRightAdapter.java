/*
 * Draws a class's chapters in the right column. Each row shows the chapter title followed by its
 * video count, and the chapter's isSelect and isLast flags drive the row's colour and its continue
 * label.
 */
package com.tellenix.ixbebex.course.openclass;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytatia.escode.R;

public

class OpenClassRightAdapter extends BaseQuickAdapter<OpenClassBean.ClassBean.ChaptersBean, BaseViewHolder> {
    public OpenClassRightAdapter() {
        super(R.layout.item_my_course_right);
    }

    /**
     * Resets both flags without redrawing, so the caller must refresh, for example through
     * setNewData.
     */
    public void clearSelection() {
        for (OpenClassBean.ClassBean.ChaptersBean item : getData()) {
            item.isSelect = false;
            item.isLast = false;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenClassBean.ClassBean.ChaptersBean item) {

        // Title and count form one string: for the title "Intro" with 3 videos the text is
        // "Intro共3节". The suffix is sized 12dp and coloured by its own span, so the row-wide text
        // colour set below does not change it.
        SpannableStringBuilder builder = new SpannableStringBuilder(item.title);
        SpannableString title1 = new SpannableString("共" + item.videos.size() + "节");
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);

        title1.setSpan(absoluteSizeSpan, 0, title1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (item.isSelect) {
            title1.setSpan(new ForegroundColorSpan(Color.parseColor("#297be8")), 0, title1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            title1.setSpan(new ForegroundColorSpan(Color.parseColor("#7a7a7a")), 0, title1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(title1);

        helper.setText(R.id.tv_title, builder);
        helper.setTextColor(R.id.tv_title, item.isSelect ? Color.parseColor("#297be8") : Color.parseColor("#202020"));
        // The continue label shows only when the chapter has play info and isLast is set.
        helper.getView(R.id.tv_continue).setVisibility(item.videoPlayInfoBean != null && item.isLast ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.rl_right_item);
    }


    /**
     * Marks chapter i as both selected and last, clears every other chapter, then redraws.
     */
    public void selectChapter(int i) {
        for (int j = 0; j < getData().size(); j++) {
            getData().get(j).isSelect = j == i;
            getData().get(j).isLast = j == i;
        }
        notifyDataSetChanged();
    }
}
