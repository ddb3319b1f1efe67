/*
 * Shows a stopwatch text that advances one second per tick via postDelayed while three conditions
 * hold: the window is visible, the view is shown and the paused flag is set. pause() sets that
 * flag and resume() clears it. Every state change goes through updateRunning, which starts or
 * cancels the tick chain only when the combined state flips. Tapping the visible timer opens
 * TopicTimerDialog with the current text, stopping ticks while it is open and restarting them on
 * dismiss.
 */
package com.tellenix.ixbebex.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public final class TopicTimer extends TextView {
    private boolean windowVisible;
    private boolean paused;
    private boolean running;
    private long elapsedMillis = 0;
    private TopicTimerDialog dialog;
    private TimerListener timerListener;

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // Guarded by running so a tick already queued when the timer stops does nothing.
            if (running) {
                tick();
            }
        }
    };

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
                if (getVisibility() == VISIBLE) {
                    dialog = new TopicTimerDialog(getContext(), getText());
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            pause();//关闭弹窗后恢复计时
                        }
                    });
                    dialog.show();
                    resume();//弹窗显示时停止计时
                }
            }
        });
    }

    private void tick() {
        // The value grows before display, and updateRunning calls tick directly on start, so
        // starting from 0 shows 00:01 at once.
        elapsedMillis += 1000L;
        setText(DateUtils.formatElapsedTime(elapsedMillis / 1000L));
        if (timerListener != null) {
            timerListener.onTick(elapsedMillis);
        }
        // Each tick posts the next, forming a chain that removeCallbacks in updateRunning breaks.
        postDelayed(tickRunnable, 1000L);
    }

    private void updateRunning() {
        final boolean running = windowVisible && paused && isShown();
        // Comparing with the old state keeps repeated calls from starting a second chain or
        // cancelling twice.
        if (running != this.running) {
            if (running) {
                tick();
            } else {
                removeCallbacks(tickRunnable);
            }
            this.running = running;
        }
    }

    /**
     * 允许计时器运行（窗口可见且控件显示时开始计时）
     */
    public void pause() {
        paused = true;
        updateRunning();
    }

    /**
     * 停止计时器
     */
    public void resume() {
        paused = false;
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
        // Dismissing here fires the dismiss listener, which calls pause(); the timer stays stopped
        // because windowVisible is already false.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // isShown also depends on ancestors, so the state is re-evaluated whenever this view or an
        // ancestor changes visibility.
        updateRunning();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = visibility == VISIBLE;
        updateRunning();
    }


    /**
     * 设置已经过的时长
     *
     * @param elapsedMillis 经过的时长
     */
    public void setElapsedMillis(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
        setText(DateUtils.formatElapsedTime(elapsedMillis / 1000L));
        // If the timer is already running this changes only the value and text; the next tick
        // continues from the new value.
        updateRunning();
    }

    public void setTimerRunningListener(TimerListener timerListener) {
        this.timerListener = timerListener;
    }

    public interface TimerListener {
        void onTick(long elapsedMillis);
    }
}
