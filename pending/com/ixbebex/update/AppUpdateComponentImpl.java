/*
 * Exposes app-update operations through the IAppUpdateComponent contract and registers itself
 * under an ARouter path so callers can look it up. Installing and observing go to the
 * UpdateManager obtained for the given context, and init needs no setup.
 */
package com.ixbebex.update;

import android.content.Context;

import com.tellenix.contract.IAppUpdateComponent;

import rx.Observable;
import rx.Subscription;
import com.alibaba.android.arouter.facade.annotation.Route;
import updateinfo.UpdateInfo;

@Route(path = "/update/app_update_component",name = "升级组件")
public class AppUpdateComponentImpl implements IAppUpdateComponent{
    @Override
    public void init(Context context) {

    }

    @Override
    public void startUpdate(Context context) {
        UpdateManager.getInstance(context).startUpdate(context);
    }

    @Override
    public Observable<UpdateInfo.Status> observeUpdateInfo(Context context) {
        return UpdateManager.getInstance(context).observeUpdateInfo();
    }

    @Override
    public Subscription checkUpdate(androidx.appcompat.app.d_2 activity, String flag) {
        // A new UpdateChecker bound to the given activity is built on every call, and the caller
        // keeps the returned Subscription.
        return new UpdateChecker(activity).check(flag);
    }
}
