/*
 * Implements the user module contract that other modules reach through the ARouter path
 * /user/module, mapping each entry point to a screen or message in this module.
 */
package com.tellenix.ixbebex.user;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.user.UserModule;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ixbebex.user.login.MobileLoginActivity;
import com.tellenix.ixbebex.user.other.ModifyPasswordActivity;

@Route(path = "/user/module")
public class UserModuleImpl implements UserModule{
    @Override
    public void startLogin(Context context, @Nullable String userName) {
        // Both this and startSMSLogin open the mobile login screen; userName is not passed on.
        MobileLoginActivity.start(context);
    }

    @Override
    public void startRegister(Context context, @Nullable String userName) {
        // Registration has no screen of its own; the toast tells the user that logging in with a
        // verification code registers them.
        ToastUtil.show(context, "使用验证登录即可注册");
    }

    @Override
    public void startSMSLogin(Context context, @Nullable String userName) {
        MobileLoginActivity.start(context);
    }

    @Override
    public void startModifyPassword(Context context, @Nullable String userName) {
        ModifyPasswordActivity.start(context);
    }

    @Override
    public void init(Context context) {

    }
}
