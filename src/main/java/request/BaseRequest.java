/*
 * request() blocks; @WorkerThread lets lint flag calls from the main thread.
 */
package request;

import androidx.annotation.WorkerThread;

/**
 * 一次同步接口请求，在后台线程调用 {@link #request()} 得到结果
 */
public abstract class BaseRequest<T> {

    @WorkerThread
    public abstract T request();
}
