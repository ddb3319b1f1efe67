/*
 * Exam countdown built on Chronometer. While started, the base class fires a tick about once a
 * second. Each tick takes 1000 ms off the remaining time, adds 1000 ms to the elapsed time and
 * rewrites the text as mm:ss or hh:mm:ss. Once less than a second remains, the next tick clamps
 * the time to zero, stops the chronometer and reports completion. Callers set the remaining time,
 * the elapsed time and the listener before calling start.
 */
package com.tellenix.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Chronometer;

import java.util.concurrent.TimeUnit;

/**
 * 设置考试的时候做题的计时和倒计时控件
 * 单位: 毫秒
 */
@SuppressLint({"ViewConstructor", "SimpleDateFormat"})
public class ExamAnticlockwise extends Chronometer {

    // Remaining time in ms. The displayed text comes from this value and replaces the
    // chronometer's own text on every tick.
    private long leftMilliSeconds;

    // Elapsed time reported to onElapsed; setElapsedMillis can seed it so a session resumes from
    // earlier.
    private long elapsedMillis = 0;
    private OnCountdownListener listener;
    private boolean finished;
    private boolean running;
    private boolean windowVisible;

    public ExamAnticlockwise(Context context) {
        super(context);
        setupTickListener();
    }

    public ExamAnticlockwise(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTickListener();
    }

    private String formatTime(long milliseconds) {
        int seconds = (int) (milliseconds / 1000) % 60;
        int minutes = (int) (milliseconds / 1000) / 60 % 60;
        // Example: 3,725,000 ms gives 1 h, 2 min and 5 s, shown as 01:02:05. Under an hour only
        // mm:ss is shown, so 125,000 ms shows 02:05.
        int hours = (int) (milliseconds / 1000) / 3600;

        if (hours > 0)
        {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%02d:%02d", minutes, seconds);
    }

    private void setupTickListener() {
        setClickable(false);
        setOnChronometerTickListener(new OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Any remainder under 1000 ms, zero and negative included, ends the countdown. It
                // is clamped to zero so that the text reads 00:00.
                if (leftMilliSeconds < TimeUnit.SECONDS.toMillis(1)) {
                    leftMilliSeconds = 0;
                    chronometer.stop();
                    updateText();
                    if (listener != null) {
                        listener.onFinished();
                    }
                } else {
                    // Example: 5000 ms left becomes 4000 and onTick receives 4000. In the same
                    // tick, onElapsed then receives the elapsed time raised by 1000.
                    leftMilliSeconds -= 1000;
                    updateText();
                    if (listener != null) {
                        listener.onTick(leftMilliSeconds);
                    }

                    elapsedMillis += 1000;
                    if (listener != null) {
                        listener.onElapsed(elapsedMillis);
                    }
                }
            }
        });
    }

    /**
     * 更新时间显示内容
     */
    private void updateText() {
        this.setText(formatTime(leftMilliSeconds));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        windowVisible = false;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }


    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = visibility == View.VISIBLE;
    }

    /**
     * 设置已经记录的做题的时间, 可以从上次的时间继续开始
     * 记录时用毫秒值记录
     * @param milliSeconds 用户的耗时
     */
    public void setElapsedMillis(long milliSeconds) {
        elapsedMillis = milliSeconds;
    }

    /**
     * 设置剩余时间，以毫秒为单位
     * @param milliseconds 剩余时间
     */
    public void setLeftMilliSeconds(long milliseconds) {
        leftMilliSeconds = milliseconds;
        // Refreshes the text at once, so the new time shows before the first tick.
        updateText();
    }

    public void setOnTimeAntiRunningListener(OnCountdownListener listener) {
        // Only one listener is held; a new one replaces the previous one, and null turns off
        // callbacks.
        this.listener = listener;
    }

    @Override
    public void start() {
        super.start();
        running = false;
    }

    @Override
    public void stop() {
        super.stop();
        running = false;
    }

    /**
     * 接口回调， 时间结束后回调，间隔时间回调
     */
    public interface OnCountdownListener {
        /** 每秒回调一次剩余时间，传递的是毫秒 */
        void onTick(long leftMilliseconds);
        /** 计时完成后回调 */
        void onFinished();
        /** 传递消耗了的毫秒时间 */
        void onElapsed(long elapsedMilliseconds);
    }
}
