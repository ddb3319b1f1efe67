package com.tellenix.ixbebex.topic.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.tellenix.ixbebex.topic.R;

/**
 * A full-screen popup that displays a guide image over the window. show sets the drawable and
 * places the popup with bottom gravity in the anchor's window, and a tap anywhere on the content
 * dismisses it.
 */
public class TopicGuidePopupwindow extends PopupWindow{


    RelativeLayout guideLayout;
    ImageView guideImage;

    @SuppressLint("InflateParams")
    public TopicGuidePopupwindow(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.popupwindow_topic_guide,null);
        guideLayout = (RelativeLayout) view.findViewById(R.id.rl_guide);
        guideImage = (ImageView) view.findViewById(R.id.iv_guide);
        // The listener sits on the inflated root, so a tap anywhere on the guide closes it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(null);
        setClippingEnabled(true);
    }

    public void show(View anchor, @DrawableRes int guideImage){
        // The parameter shadows the guideImage field, so this.guideImage is needed to reach the
        // view.
        this.guideImage.setImageResource(guideImage);
        showAtLocation(anchor, Gravity.BOTTOM,0,0);
    }
}
