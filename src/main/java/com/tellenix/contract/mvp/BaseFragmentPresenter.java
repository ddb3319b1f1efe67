/*
 * Base presenter bound to a LifecycleView. Outside test mode it registers itself as an observer of
 * the view's lifecycle, and onStateChanged passes each event to an overridable hook; onDestroy
 * removes the registration. Subclasses collect Rx subscriptions through addSubscription.
 * BaseViewFragment calls clearSubscriptions from onDestroyView, which unsubscribes them all. In
 * test mode the view-type check and the observer registration are both skipped, so a plain stub
 * view can be used.
 */
package com.tellenix.contract.mvp;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.CallSuper;

import util.Preconditions;

import rx.Subscription;
import rx.internal.util.SubscriptionList;

/**
 * 添加subscription使用
 * @see #addSubscription(Subscription)
 */
public abstract class BaseFragmentPresenter<V extends LifecycleView> implements LifecycleEventObserver {
    private final V view;
    private final Context context;
    private final SubscriptionList subscriptions = new SubscriptionList();

    public BaseFragmentPresenter(Context context, V view) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(view);
        // TestMode is read once, so the hook call, the type check and the registration below all
        // see the same value.
        boolean test = TestMode.isEnabled();
        if (test) {
            TestMode.onPresenterCreated();
        }
        // Outside test mode only a BaseViewFragment is accepted, since that class calls
        // clearSubscriptions and onViewCreated on this presenter.
        if (!(view instanceof BaseViewFragment) && !test) {
            throw new RuntimeException("view must expends BaseViewFragment");
        }
        this.view = view;
        this.context = context;
        if (!test) {
            view.getLifecycle().addObserver(this);
        }
    }

    /**
     * Returns its argument, so a caller can add a subscription and keep a reference to it in one
     * expression.
     */
    protected Subscription addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
        return subscription;
    }

    public Context getContext() {
        return context;
    }

    public V getView() {
        return view;
    }

    @CallSuper
    protected void clearSubscriptions() {
        // After this the list is empty and still accepts new subscriptions.
        subscriptions.clear();
    }

    // 为下游提供
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_ANY and any other event match no case and reach no hook.
        switch (event) {
            case ON_CREATE:
                onCreate(source);
                break;
            case ON_START:
                onStart(source);
                break;
            case ON_RESUME:
                onResume(source);
                break;
            case ON_PAUSE:
                onPause(source);
                break;
            case ON_STOP:
                onStop(source);
                break;
            case ON_DESTROY:
                onDestroy(source);
                break;
        }
    }

    @CallSuper
    protected void onDestroy(LifecycleOwner source) {
        // A subclass that overrides this must call super, or the presenter stays in the view's
        // observer list.
        source.getLifecycle().removeObserver(this);
    }

    protected void onCreate(LifecycleOwner source){}
    protected void onStart(LifecycleOwner source) {

    }

    protected void onResume(LifecycleOwner source) {

    }

    protected void onPause(LifecycleOwner source) {
    }

    protected void onStop(LifecycleOwner source) {
    }

    /**
     * Called from BaseViewFragment.onViewCreated once the fragment's view exists. It is not tied
     * to a lifecycle event, so it can run again each time the view is recreated.
     */
    protected void onViewCreated() {

    }
}
