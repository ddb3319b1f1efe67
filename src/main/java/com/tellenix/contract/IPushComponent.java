/*
 * A push-service contract returns the current push token, or null if none has been obtained. It
 * also emits Integer updates about new messages through an RxJava 1 Observable.
 */
package com.tellenix.contract;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

import rx.Observable;

public interface IPushComponent extends IProvider {

    /**
     * 返回推送返回的token
     *
     * @return 推送token，如果没有获取到，则返回null
     */
    @Nullable
    String getPushToken();


    /**
     * 观察是否有新的推送消息
     */
    Observable<Integer> observeMessages();
}
