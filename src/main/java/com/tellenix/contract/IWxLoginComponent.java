/*
 * A provider contract starts a WeChat login from a Context and passes along a page string.
 */
package com.tellenix.contract;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IWxLoginComponent extends IProvider {
    void loginWithWechat(Context context, String page);
}
