/*
 * Opens a WeChat mini program through the WeChat Open SDK, and is registered with ARouter at
 * /order/wx_launch_miniprogram as the IWxMiniProgramComponent implementation. Each launch builds
 * an IWXAPI for the app id, fills a WXLaunchMiniProgram request with the target program and the
 * release type, and sends it. launchMiniProgram first asks canLaunchMiniProgram whether WeChat is
 * installed, and shows a toast instead when it is not. No state is kept between calls, and init
 * does nothing.
 */
package com.tellenix.ixbebex.order.wxminiprogram;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tellenix.contract.IWxMiniProgramComponent;
import com.tellenix.contract.util.ToastUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 微信小程序组件
 */

@Route(name = "打开微信小程序", path = "/order/wx_launch_miniprogram")
public class WxMiniProgramCompoent implements IWxMiniProgramComponent {

    @Override
    public void launchMiniProgram(Context context, String userName) {

        String appId = "YOUR_WECHAT_APP_ID";
        // The install check comes first, so a device without WeChat gets the toast and no request
        // is sent.
        if (canLaunchMiniProgram(context, appId)) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 填小程序原始id
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        } else {
            ToastUtil.showToast(context, "请先安装微信客户端");
        }
    }

    @Override
    public void launchMiniProgramWithPath(Context context, String path, String shellOrder) {
        String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        // The query is always appended: path "pages/index" with shellOrder "A" becomes
        // "pages/index?productType=A".
        req.path = path + "?productType=" + shellOrder;         // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean canLaunchMiniProgram(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // Registers the app id with the SDK, then returns true only when isWXAppInstalled reports
        // WeChat present.
        api.registerApp(appId);
        if (api.isWXAppInstalled()) {
            return true;
        }
        return false;
    }
}
