/*
 * Four entry points, each starting a screen from the given Context, so callers resolve an
 * implementation by path instead of depending on the user module.
 */
package com.tellenix.contract.user;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The user module's screens, looked up through ARouter ("/user/module"). userName is the account
 * the screen may start with, or null.
 */
public interface UserModule extends IProvider {

    void startLogin(Context context, @Nullable String userName);

    void startRegister(Context context, @Nullable String userName);

    void startSMSLogin(Context context, @Nullable String userName);

    void startModifyPassword(Context context, @Nullable String userName);
}
