/*
 * Ties RxJava 1 subscriptions to a dialog's lifetime: callers add them to the one
 * CompositeSubscription, and onDestroy unsubscribes them all.
 */
package com.tellenix.ui.dialog;

import androidx.fragment.app.DialogFragment;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's DialogFragments. Subscriptions added to the subscription manager end when
 * the dialog is destroyed.
 */
public class BaseDialog extends DialogFragment {

    private final CompositeSubscription subscriptionManager = new CompositeSubscription();

    public CompositeSubscription getSubscriptionManager() {
        return subscriptionManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear, unlike unsubscribe, leaves the composite usable, so subscriptions added after
        // destroy are kept and not cancelled at once.
        subscriptionManager.clear();
    }
}
