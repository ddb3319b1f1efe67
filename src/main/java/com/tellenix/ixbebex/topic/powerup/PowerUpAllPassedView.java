/*
 * Completion panel shown when every stage is passed. It inflates its layout into itself and gives
 * the stage indicator its own mark and arrow drawables. It forwards the look-wrong button to an
 * optional listener and shows how many people have finished.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sytatia.escode.R;

public class PowerUpAllPassedView extends LinearLayout {

    private PowerUpStageIndicator indicator;
    private TextView passedNumberView;
    private OnEventClickListener eventClickListener;

    public PowerUpAllPassedView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Every constructor runs this, so the child views exist whichever constructor inflation uses.
     */
    private void initViews() {
        View.inflate(getContext(), R.layout.power_up_all_passed_view, this);
        indicator = findViewById(R.id.passed_indicator);
        indicator.setMarkDrawable(getResources().getDrawable(R.drawable.power_up_passed_all_mark));
        indicator.setArrowDrawable(getResources().getDrawable(R.drawable.power_up_passed_all_arrow));
        findViewById(R.id.btn_look_wrong).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before a listener is set are ignored.
                if (eventClickListener != null) {
                    eventClickListener.onLookWrongClick();
                }
            }
        });

        passedNumberView = findViewById(R.id.tv_passed_number);
    }

    public void setOnEventClickListener(OnEventClickListener onEventClickListener) {
        this.eventClickListener = onEventClickListener;
    }

    public void setPassedNumber(int number) {
        // Puts the count into the message; for example, 1200 gives --截止今日已有1200人完成--.
        passedNumberView.setText("--截止今日已有$number人完成--".replace("$number", String.valueOf(number)));
    }

    /**
     * The fragment implements this to open the review of wrong answers.
     */
    interface OnEventClickListener {
        void onLookWrongClick();
    }

    public PowerUpAllPassedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PowerUpAllPassedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
