/*
 * Deprecated interface that joins the bridge, user-info, app-state and app-info contracts into
 * one. It adds a combined user-and-app-info stream, and that same stream also serves as the ad
 * refresh signal.
 */
package com.tellenix.contract.communicate;

import bridge.BridgeSource;

import app.state.StateProvider;

import androidx.core.util.Pair;

import rx.Observable;

@Deprecated
public interface IAppInfoBridge extends BridgeSource,UserInfoSource, StateProvider, AppInfoSource {

    Observable<Pair<UserInfoSource.UserInfo2, AppInfoSource.AppInfo>> observeUserAndAppInfo();

    /**
     * 广告刷新信号：开始观察时一次，之后用户或科目每变化一次
     */
    default Observable<?> observeAdRefresh() {
        return observeUserAndAppInfo();
    }

}
