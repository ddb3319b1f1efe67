/*
 * One tab of PowerUpStageIndicator: it inflates its layout and holds its number text, mark image,
 * arrow image and wait-up view. The setters change the text, drawables, alpha and visibility. The
 * views are looked up once in initViews, so the layout must contain all four ids.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellenix.ixbebex.topic.R;

class PowerUpStageIndicatorTab extends FrameLayout {
    private View waitUpView;
    private ImageView arrowView;
    private ImageView markView;
    private TextView numberView;

    public PowerUpStageIndicatorTab(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.topic_powerup_stage_indicator_tab, this);
        waitUpView = findViewById(R.id.tv_wait_up);
        arrowView = findViewById(R.id.iv_arrow);
        markView = findViewById(R.id.iv_mark);
        numberView = findViewById(R.id.tv_number);
    }

    public void setArrowDrawable(Drawable arrowDrawable) {
        arrowView.setImageDrawable(arrowDrawable);
    }

    public void setHighlight(boolean highlight) {
        // Dimming lowers only the mark and the number to alpha 0.66; the arrow and wait-up views
        // are unaffected.
        final float alpha = highlight ?1F :0.66F;
        markView.setAlpha(alpha);
        numberView.setAlpha(alpha);
    }

    public void setMarkDrawable(Drawable markDrawable) {
        markView.setImageDrawable(markDrawable);
    }

    public void setNumber(int number){
        // Only single digits, 0 to 9, are accepted. The indicator passes i + 1, which caps it at
        // nine tabs.
        if (number<0||number>9) {
            throw new IllegalArgumentException("需要10以内的自然数，不然显示不全，number="+number);
        }
        numberView.setText(String.valueOf(number));
    }

    public void setArrowVisible(boolean visible) {
        // GONE rather than INVISIBLE means a hidden view takes no space in the frame.
        arrowView.setVisibility(visible ? VISIBLE:GONE);
    }

    public void setWaitUpVisible(boolean visible){
        waitUpView.setVisibility(visible ? VISIBLE:GONE);
    }
}
