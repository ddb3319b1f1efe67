/*
 * PopupWindow base with a fixed animation style and a transparent background. It takes focus, and
 * touching outside it does not close it. Subclasses inflate their layout with setContentLayout,
 * look up child views with findContentViewById, and can show the popup pinned to the top-right
 * corner with showAtTopEnd.
 */
package com.tellenix.bokecc_live_new.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

import com.tellenix.bokecc_live_new.R;

/**
 * 基础弹框，包含了进出动画
 */

public class RightPopupWindow extends PopupWindow{

    private final Context context;


    public RightPopupWindow(Context context) {
        super(context);
        this.context=context;

        // 设置弹出动画
        setAnimationStyle(R.style.live_Anim_popupWindow);
        // 设置弹窗外部背景颜色,
        setBackgroundDrawable(new ColorDrawable(0));
        //不可点击外部取消
        setOutsideTouchable(false);
        setFocusable(true);

    }

    /**
     * Works only after a content view has been set; before that getContentView returns null.
     */
    protected View findContentViewById(int id){
        return getContentView().findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    protected void setContentLayout(@LayoutRes int layoutId){
        // Inflates with no parent, so the layout_ attributes on the layout's root element are not
        // applied.
        setContentView(View.inflate(getContext(),layoutId,null));
    }

    public void showAtTopEnd(View v){
        // Zero offsets place the popup flush against the top-right corner of the window that holds
        // v.
        showAtLocation(v, Gravity.TOP|Gravity.RIGHT,0,0);
    }

    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);

    }
}
