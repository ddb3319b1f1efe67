/*
 * Non-cancelable pause overlay that TopicTimer shows while its count is halted. It displays the
 * frozen time text fading out and back in, and it closes on a double tap. Back presses and outside
 * touches do nothing because of setCancelable(false). Inside the dialog, the only way out is two
 * ACTION_DOWN events within 800 ms; the dismiss listener that TopicTimer set then restarts the
 * timer.
 */
package com.tellenix.ixbebex.topic.core.view;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.tellenix.util.AnimationUtil;
import com.sytatia.escode.R;

class TimerPauseDialog extends AlertDialog {

    private final CharSequence timeText;
    /**
     * Time of the previous ACTION_DOWN in milliseconds; 0 means no tap has happened yet.
     */
    private long lastTouchTime;

    public TimerPauseDialog(@NonNull Context context, CharSequence timeText) {
        super(context);
        this.timeText = timeText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        // A transparent window background makes only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_timer_pause);

        TextView tvTime = (TextView) findViewById(R.id.tv_time);
        tvTime.setText(timeText);

        AlphaAnimation alphaAnimation = AnimationUtil.createFadeOut();
        // REVERSE mode with an effectively endless repeat count makes the fade run out and back in
        // again and again, so the text blinks for as long as the dialog lives.
        alphaAnimation.setRepeatCount(Integer.MAX_VALUE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        tvTime.startAnimation(alphaAnimation);

        // 连续点击两次关闭对话框
        getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 上次点击时间为0，说明第一次点击
                    if (lastTouchTime == 0) {
                        lastTouchTime = System.currentTimeMillis();
                    } else {
                        // 如果与上次点击间隔时间少于800ms，关闭对话框
                        if (System.currentTimeMillis() - lastTouchTime < 800) {
                            dismiss();
                        } else {
                            lastTouchTime = System.currentTimeMillis();
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so normal touch dispatch continues.
                return false;
            }
        });
    }
}
