/*
 * Wraps a UserInfo as the UserInfo2 interface, mostly by direct delegation, with a phone-first
 * rule for the nickname.
 */
package com.tellenix.ixbebex;

import android.text.TextUtils;

import com.tellenix.contract.communicate.UserInfoSource;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;

class UserInfoAdapter implements UserInfoSource.UserInfo2 {
    private final UserInfo userInfo;

    UserInfoAdapter(UserInfo userInfo) {
        util.Preconditions.checkNotNull(userInfo);
        this.userInfo = userInfo;
    }


    @Override
    public String getImg() {
        return userInfo.getImg();
    }

    @Override
    public String getUserName() {
        // Reads getName, while getUsername below reads the separate getUsername getter.
        return userInfo.getName();
    }

    @Override
    public boolean isVip() {
        // Reports login state as the VIP flag, so any logged-in user returns true.
        return userInfo.hasLogin();
    }

    @Override
    public String getNickname() {
        // TextUtils.isEmpty treats null and "" alike. Either one falls back to getUsername, so a user
        // without a bound phone gets the username.
        if (!TextUtils.isEmpty(userInfo.getBindPhoneNumber())) {
            return userInfo.getBindPhoneNumber();
        } else return getUsername();
    }

    @Override
    public int getUserType() {
        // Returns the user's video source value unchanged.
        return userInfo.getVideoSource();
    }

    @Override
    public boolean isMale() {
        // Compares the stored gender integer with the index of Gender.Male; any other value gives
        // false.
        return userInfo.getGender() == UserInfoManager.Gender.Male.getIndex();
    }

    @Override
    public String getUsername() {
        return userInfo.getUsername();
    }

}
