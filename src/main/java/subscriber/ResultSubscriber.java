/*
 * onNext stays abstract; errors are logged under the runtime subclass's simple name, so each
 * subscriber's log carries its own tag.
 */
package subscriber;

import rx.Subscriber;
import timber.log.Timber;

/**
 * RxJava 1 的订阅者基类：子类只需实现 onNext；完成时默认不做事，出错时记下日志。
 * 子类覆盖 onError 时可先调用 super.onError(e) 记日志。
 */
public abstract class ResultSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Timber.tag(getClass().getSimpleName()).e(e);
    }
}
