/*
 * Presents a UserInfo's membership fields as a StateInfo: name from getVipType, active from
 * isTopicVip and description from getVipStatus. Each getter calls the wrapped user at call time.
 */
package com.tellenix.ixbebex;

import com.tellenix.global.UserInfo;

import app.state.StateProvider;

class VipInfoAdapter implements StateProvider.StateInfo {
    private final UserInfo userInfo;
    VipInfoAdapter(UserInfo userInfo){
        util.Preconditions.checkNotNull(userInfo);
        this.userInfo = userInfo;
    }

    @Override
    public String getName() {
        return userInfo.getVipType();
    }

    @Override
    public boolean isActive() {
        return userInfo.isTopicVip();
    }

    @Override
    public String getDescription() {
        return userInfo.getVipStatus();
    }
}
