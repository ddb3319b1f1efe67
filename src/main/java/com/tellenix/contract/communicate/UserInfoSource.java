package com.tellenix.contract.communicate;

import rx.Observable;

public interface UserInfoSource {
    /**
     * Snapshot of the current user. isVip() tells whether the other fields describe a
     * signed-in user.
     */
    interface UserInfo2 {
        boolean isVip();
        String getImg();
        String getUserName();//真实名称
        String getNickname();
        int getUserType();
        boolean isMale();
        String getUsername();
    }

     UserInfo2 getUserInfo();
    /**
     * Emits UserInfo2 values as the user changes.
     */
    Observable<UserInfo2> observeUserInfo();

}
