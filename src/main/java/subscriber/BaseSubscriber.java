/*
 * Subclasses override only what they need; the default onError only logs under the fixed tag
 * "BaseSubscriber", so an error ends the stream quietly.
 */
package subscriber;

import com.tellenix.util.LogUtil;

import rx.Subscriber;

/**
 * RxJava 1 subscriber whose callbacks do nothing unless overridden; errors are logged.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logException("BaseSubscriber", e);
    }

    @Override
    public void onNext(T t) {
    }
}
