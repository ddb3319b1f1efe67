/*
 * Runs a task only when the current user is logged in and does nothing otherwise.
 */
package com.tellenix.ui.activity;

import android.content.Context;

import com.tellenix.global.UserInfoManager;
import com.tellenix.util.CommonUtils;

/**
 * 登录守卫，仅在用户已登录时执行任务。
 */
@Deprecated
public final class LoginGuard {



    public static void runIfLoggedIn(Object object, Runnable work) {
        // object must be a Context; anything else throws ClassCastException.
        Context context = CommonUtils.getActivity((Context) object);
        if (UserInfoManager.getInstance(context).isLoggedIn()) {
            work.run();
        }
    }

}
