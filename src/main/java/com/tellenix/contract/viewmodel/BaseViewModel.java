/*
 * A base ViewModel that collects RxJava 1 Subscriptions and RxJava 2 Disposables registered by
 * subclasses, and releases both in onCleared. As a LifecycleObserver, its empty onResume and
 * onStop hooks are reached through the lifecycle adapter when a lifecycle owner's events fire.
 */
package com.tellenix.contract.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

/**
 * ViewModel的基类，主要为以下功能：
 * 1. 能绑定Activity的生命周期，在onCleared()中取消订阅
 */
public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    /**
     * Once unsubscribe has run, RxJava unsubscribes anything added later at once, and the
     * CompositeDisposable behaves the same after dispose.
     */
    private final SubscriptionList subscriptions = new SubscriptionList();

    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * The argument is returned so a caller can register a stream and keep its handle in one
     * expression.
     */
    protected final Disposable addDisposable(Disposable disposable) {
        disposables.add(disposable);
       return disposable;
    }

    protected final Subscription addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
       return subscription;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {

    }

    @Keep
    @Override
    protected void onCleared() {
        super.onCleared();
        // Both containers are released here, so work started through addSubscription or
        // addDisposable stops when the ViewModel is cleared.
        subscriptions.unsubscribe();
        disposables.dispose();
    }


    protected final Application getApp() {
        return getApplication();
    }

    /**
     * The generic return is an unchecked cast to whatever T the caller expects, so a mismatched
     * type fails with ClassCastException at the call site.
     */
    @Override
    @NonNull
    public <T extends Application> T getApplication() {
        return super.getApplication();
    }

}
