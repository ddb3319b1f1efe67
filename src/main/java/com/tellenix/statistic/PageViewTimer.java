/*
 * Measures how long a lifecycle owner stays resumed and reports each span to a listener. One
 * shared observer records a timestamp on ON_RESUME and, on ON_PAUSE, reports the milliseconds
 * since that timestamp. Each resume and pause pair gives one callback.
 */
package com.tellenix.statistic;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.MainThread;

/**
 * 页面浏览时长统计工具
 *
 * <ul>
 *   <li>在被观察者的页面在前台时，进行时长统计</li>
 *   <li>当页面暂停时，回调时长</li>
 * </ul>
 */
@MainThread
public class PageViewTimer {

    @NonNull
    private final PageListener listener;

    public PageViewTimer(@NonNull PageListener listener) {
        this.listener = listener;
    }

    private final LifecycleObserver lifecycleObserver = new LifecycleEventObserver() {

        // Shared by every owner this timer observes, so one timer should watch one owner.
        private long startTime = 0L;

        @Override
        public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                // elapsedRealtime is monotonic, so a wall-clock change cannot skew the duration.
                // For example, resume at 10000 and pause at 13500 reports 3500 ms.
                startTime = SystemClock.elapsedRealtime();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                listener.onPageDuration(SystemClock.elapsedRealtime() - startTime);
            }
        }
    };

    public void observe(LifecycleOwner lifecycleOwner) {
        // When the owner is already resumed, the lifecycle replays the earlier events, including
        // ON_RESUME, so timing starts from this call.
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * 页面浏览时长监听。
     */
    public interface PageListener {

        /**
         * 当页面暂停时，进行通知。
         *
         * @param duration pageView时长，单位为毫秒
         */
        void onPageDuration(long duration);
    }
}
