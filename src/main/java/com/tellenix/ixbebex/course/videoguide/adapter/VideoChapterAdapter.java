/*
 * Binds each chapter to a row in the right-hand list, styled by two flags. isAudition decides
 * whether the audition button or the lock icon shows, and isSelect decides the highlight colors.
 * setSelectedPosition marks one row and redraws every row. clearSelection only resets the flags,
 * so the caller must refresh the list itself.
 */
package com.tellenix.ixbebex.course.videoguide.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellenix.ixbebex.course.videoguide.CourseShoppingGuideBean;
import com.sytatia.escode.R;

public class VideoChapterAdapter extends BaseQuickAdapter<CourseShoppingGuideBean.VideoCategory.ChaptersBean, BaseViewHolder> {


    public VideoChapterAdapter() {
        super(R.layout.item_audition_right);
    }

    /**
     * This does not call notifyDataSetChanged, so rows keep their old highlight until they are
     * bound again.
     */
    public void clearSelection() {
        for (com.tellenix.ixbebex.course.videoguide.CourseShoppingGuideBean.VideoCategory.ChaptersBean datum : getData()) {
            datum.isSelect = false;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseShoppingGuideBean.VideoCategory.ChaptersBean item) {
        helper.setText(R.id.tv_title, item.getCharpterName());
        // Both branches below overwrite this title color, so the final title color depends only on
        // isSelect: blue when selected, dark otherwise.
        helper.setTextColor(R.id.tv_title, item.isAudition ? Color.parseColor("#202020")  : Color.parseColor("#7a7a7a"));
        helper.setVisible(R.id.btn_audition, item.isAudition);
        // A selected row fills the audition button's rounded background with blue and shows its
        // text white, while the else branch clears the fill. The cast requires the background of
        // btn_audition to be a QMUIRoundButtonDrawable.
        if (item.isSelect) {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#297be8"));
            helper.setTextColor(R.id.btn_audition, Color.parseColor("#FFFFFF"));
            ((com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable) helper.getView(R.id.btn_audition).getBackground())
                    .setBgData(ColorStateList.valueOf(0xFF297BE8));
        } else {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#202020"));
            helper.setTextColor(R.id.btn_audition, Color.parseColor("#297be8"));
            ((com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable) helper.getView(R.id.btn_audition).getBackground())
                    .setBgData(null);
        }
        helper.setVisible(R.id.iv_lock, !item.isAudition);
        helper.addOnClickListener(R.id.rl_right_item);
        // A non-clickable button does not consume the tap, so the row handles it and only the
        // row's click is reported.
        helper.getView(R.id.btn_audition).setClickable(false);
    }

    /**
     * As in the category adapter, a position such as -1 deselects every chapter.
     */
    public void setSelectedPosition(int selectedPosition) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isSelect = i == selectedPosition;
        }
        notifyDataSetChanged();
    }
}
