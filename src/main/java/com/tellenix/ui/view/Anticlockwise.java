/*
 * Turns a Chronometer into a countdown shown as mm:ss. The caller sets the start value with
 * setLeftMilliSeconds and then starts the chronometer. On each chronometer tick, roughly once a
 * second, the listener subtracts 1000 ms, replaces the displayed text with the remaining time and
 * reports it through OnCountdownListener. When less than a second is left, it stops the
 * chronometer and calls onFinish.
 */
package com.tellenix.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 倒计时实现
 */
@SuppressLint({"ViewConstructor", "SimpleDateFormat"})
public class Anticlockwise extends Chronometer {
    private long leftMilliSeconds;
    private OnCountdownListener listener;
    private SimpleDateFormat formatter;

    public Anticlockwise(Context context) {
        super(context);
        initView();
    }

    public Anticlockwise(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        formatter = new SimpleDateFormat("mm:ss");
        // UTC makes Date(ms) format as a plain duration and not as a local clock time, so 90000 ms
        // shows "01:30"; there is no hour field, so 3660000 ms shows "01:00".
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        setClickable(false);

        setOnChronometerTickListener(new OnChronometerTickListener() {

            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Finishing takes one extra tick after reaching zero: starting from 2000 the ticks
                // show 1000, then 0 with onTick(0), and onFinish fires on the next tick. A value
                // such as 1500 goes to 500, and the next tick clamps it to 0 and finishes.
                if (leftMilliSeconds < TimeUnit.SECONDS.toMillis(1)) {
                    leftMilliSeconds = 0;
                    chronometer.stop();
                    updateText();
                    if (listener != null) {
                        listener.onFinish();
                    }
                    return;
                }
                // The decrement is a fixed 1000 per tick; the real time elapsed between ticks is
                // not measured.
                leftMilliSeconds -= 1000;
                updateText();
                if (listener != null) {
                    listener.onTick(leftMilliSeconds);
                }

            }
        });
    }

    private void updateText() {
        setText(formatter.format(new Date(leftMilliSeconds)));
    }

    public void setLeftMilliSeconds(long leftMilliSeconds) {
        this.leftMilliSeconds = leftMilliSeconds;
        updateText();
    }

    public void setOnTimeAntiRunningListener(OnCountdownListener listener) {
        this.listener = listener;
    }

    /**
     * anticlockwise countdown callback
     */
    public interface OnCountdownListener {

        /**
         * on countdown end
         */
        void onFinish();

        /**
         * @param leftMilliSeconds millisecond
         */
        void onTick(long leftMilliSeconds);

    }

}
