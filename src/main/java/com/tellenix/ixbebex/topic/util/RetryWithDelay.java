/*
 * Supplies the handler for RxJava's retryWhen: each upstream error either schedules a delayed
 * resubscription or passes the error on once the retry budget is spent.
 */
package com.tellenix.ixbebex.topic.util;

import io.reactivex.functions.Function;

import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.concurrent.TimeUnit;

/**
 * 重试指定次数的方法
 *
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final long retryDelayMillis;
    /**
     * Lives in the instance and is never reset, so one instance counts errors across every
     * subscription that uses it.
     */
    private int retryCount = 0;

    public RetryWithDelay(int maxRetries, long retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> apply(@NonNull Observable<? extends Throwable> observable) throws Exception {
        return observable
                .flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(@NonNull Throwable throwable) throws Exception {
                        if (++retryCount <= maxRetries) {
                            // When this Observable calls onNext, the original Observable will be retried
                            Log.i("正在重试---->","当前重试次数--->"+retryCount);
                            // The delay grows linearly. With maxRetries 3 and 1000 ms, the waits
                            // are 1000, 2000 and 3000 ms and the fourth error is emitted, while
                            // maxRetries 0 fails at once.
                            return Observable.timer(retryDelayMillis * retryCount, TimeUnit.MILLISECONDS);
                        }
                        return Observable.error(throwable);
                    }

                });
    }

}
