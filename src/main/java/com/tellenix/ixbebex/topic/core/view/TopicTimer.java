/*
 * Stopwatch view that shows elapsed answering time as text and pauses itself behind
 * TimerPauseDialog when clicked. Counting advances only while three conditions hold together:
 * start() was called, the window is visible, and the view is shown. updateRunning recomputes this
 * after each change and either starts or cancels the posted tick. Each tick adds exactly 1000 ms
 * and reschedules itself one second later, so the count measures ticks rather than wall-clock
 * time. A listener receives the new total on every tick.
 */
package com.tellenix.ixbebex.topic.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 答题计时器
 *
 * 点击后暂停计时并显示闪烁的提示对话框
 */
@SuppressLint("AppCompatCustomView")
public final class TopicTimer extends TextView {

    /**
     * Total counted time in ms. It grows by 1000 per tick and can be seeded with setElapsedMillis.
     */
    private long elapsedMillis = 0;

    // 是否可运行
    private boolean running;

    // 是否已启动（是否未暂停）
    private boolean started;

    // 窗口是否可见
    private boolean windowVisible;

    // 点击计时器后弹出的暂停对话框
    private TimerPauseDialog pauseDialog;

    /**
     * Checks running again, so a tick that fires after the timer stopped does nothing.
     */
    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (TopicTimer.this.running) {
                tick();
            }
        }
    };

    private TimerRunningListener runningListener;

    public TopicTimer(Context context) {
        this(context, null);
    }

    public TopicTimer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicTimer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on a timer that is not visible are ignored.
                if (TopicTimer.this.getVisibility() == VISIBLE) {
                    // The dialog receives the text shown at the moment of the click, so the paused
                    // time stays frozen in it.
                    pauseDialog = new TimerPauseDialog(getContext(), TopicTimer.this.getText());
                    pauseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Closing the dialog resumes counting, which ties the pause to the
                            // dialog's lifetime.
                            start();
                        }
                    });
                    pauseDialog.show();
                    stop();
                }
            }

        });

    }

    private void tick() {
        // The second is added before formatting, so the first tick after starting already shows
        // one more second; 0 ms becomes "00:01".
        long seconds = (elapsedMillis += 1000) / 1000;
        setText(DateUtils.formatElapsedTime(seconds));
        if (runningListener != null)
            runningListener.onTick(elapsedMillis);

        // The tick reschedules itself, so the loop keeps going until removeCallbacks in
        // updateRunning stops it.
        postDelayed(tickRunnable, 1000);
    }

    private void updateRunning() {
        // The local running shadows the field. Acting only on a change means tick starts only on a
        // false-to-true switch, so repeated start() calls don't queue extra ticks.
        boolean running = windowVisible && started && isShown();
        if (running != this.running) {
            if (running) {
                tick();
            } else {
                removeCallbacks(tickRunnable);
            }

            this.running = running;
        }
    }

    public void start() {
        started = true;
        updateRunning();
    }

    public void stop() {
        started = false;
        updateRunning();
    }

    public long getElapsedMillis() {
        return elapsedMillis;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        windowVisible = false;
        updateRunning();
        // Dismissing here fires the dialog's dismiss listener, which calls start(). Because
        // windowVisible is already false, updateRunning keeps the timer stopped.
        if (pauseDialog != null) {
            pauseDialog.dismiss();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateRunning();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = visibility == VISIBLE;
        updateRunning();
    }

    public void setElapsedMillis(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
        // Integer division drops the sub-second remainder; 61500 ms shows "01:01".
        setText(DateUtils.formatElapsedTime(elapsedMillis / 1000));
        updateRunning();
    }

    public void setTimerRunningListener(TimerRunningListener timerRunningListener) {
        this.runningListener = timerRunningListener;
    }

    public interface TimerRunningListener {
        void onTick(long usedTimeMills);
    }
}
