/*
 * Full-screen guide overlay that shows one drawable. The constructor inflates the guide layout,
 * sizes the popup to match its parent, makes it focusable and dismisses it when the layout is
 * tapped. showGuide swaps in the image and shows the popup at the bottom of the window holding the
 * given view.
 */
package com.tellenix.ixbebex.topic.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.tellenix.ixbebex.R;

/**
 * 答题引导悬浮窗
 */
public class TopicGuidePopupwindow extends PopupWindow {
    RelativeLayout guideLayout;
    ImageView guideImage;
    @SuppressLint("InflateParams")
    public TopicGuidePopupwindow(Context context) {
        super(context);
        View layout = View.inflate(context, R.layout.popupwindow_topic_guide, null);
        guideLayout = (RelativeLayout) layout.findViewById(R.id.rl_guide);
        guideImage = (ImageView) layout.findViewById(R.id.iv_guide);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes input focus from the window below while it is shown.
        setFocusable(true);
        setBackgroundDrawable(null);
        setClippingEnabled(true);
    }

    public void showGuide(View view,@DrawableRes int resId){
        guideImage.setImageResource(resId);
        // The view supplies only the window token, so it must already be attached. With
        // match-parent size, bottom gravity and zero offsets, the popup covers that window.
        showAtLocation(view, Gravity.BOTTOM,0,0);
    }

}
