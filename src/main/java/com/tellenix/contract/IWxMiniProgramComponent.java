package com.tellenix.contract;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 启动微信的小程序
 */
@Deprecated
public interface IWxMiniProgramComponent extends IProvider {

    /**
     * 启动小程序
     */
    void launchMiniProgram(Context context, String type);

    /**
     * 启动小程序
     */
    void launchMiniProgramWithPath(Context context, String type, String path);

    /**
     * 判断是否可以启动小程序
     */
    boolean canLaunchMiniProgram(Context context, String type);
}
