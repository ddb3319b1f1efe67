package subscriber;

/**
 * RxJava 1 subscriber for one request's results; like BaseSubscriber, its callbacks do nothing
 * unless overridden, and errors are logged.
 */
public abstract class ResultSubscriber<T> extends BaseSubscriber<T> {
}
