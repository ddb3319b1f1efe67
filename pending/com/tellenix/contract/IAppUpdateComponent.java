/*
 * Declares the app-update service: checkUpdate starts a check and returns an RxJava Subscription
 * the caller can cancel, observeUpdateInfo streams update info for caller-built UI, and
 * startUpdate begins the update.
 */
package com.tellenix.contract;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import rx.Observable;
import rx.Subscription;

import provider.EvaluationService;

/**
 * AppUpdateComponent
 *
 */
public interface IAppUpdateComponent extends EvaluationService {
     Subscription checkUpdate(AppCompatActivity activity, String shareInfo);
//提供随时检查是否需要更新的机制.需要外部传入一个观察者进行更新,便于自己制定和布局
     Observable<update.UpdateContract.UpdateInfo> observeUpdateInfo(Context context);

    void startUpdate(Context context);
}
