/*
 * Presenter base for PowerUpView screens; subclasses implement reload, which the fragment's retry
 * action calls.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;

import com.tellenix.contract.mvp.BaseFragmentPresenter;

abstract class AbsPowerUpPresenter extends BaseFragmentPresenter<PowerUpView> {
    public AbsPowerUpPresenter(Context context, PowerUpView powerUpView) {
        super(context, powerUpView);
    }

    abstract void reload();
}
