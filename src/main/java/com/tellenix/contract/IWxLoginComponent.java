package com.tellenix.contract;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IWxLoginComponent extends IProvider {
    /**
     * This is resolved through ARouter in AppModule and exposed by
     * AppComponent.getWxLoginComponent.
     */
    void getWxCode(Context context, String page);

    /**
     * 微信登录：授权结果通过 EventBus 以 WeChatLoginMsgBean 发出
     */
    default void login(Context context, String appId) {
        getWxCode(context, appId);
    }
}
