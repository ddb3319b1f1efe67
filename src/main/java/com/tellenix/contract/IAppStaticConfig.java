package com.tellenix.contract;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * AppModule resolves this through ARouter and hands it to IOkHttpProvider.createClient, so these
 * values shape the shared HTTP client.
 */
public interface IAppStaticConfig extends IProvider {

    /**
     * 包名
     */
    String getPackageName();


    String getBaseUrl();


    /**
     * 返回APi请求地址
     */
    String getApiHost();


    /**
     * 获取app版本名称
     */
    String getVersionName();


    /**
     * 应用NAME
     */
    String getAppName();

    /**
     * 获取APPKEY
     */
    String getAppKey();

    /**
     * 获取AppSecret
     */
    String getAppSecret();

    /**
     * 获取app渠道id
     */
    String getChannelId();

    /**
     * 获取设备 deviceId
     */
    String getDeviceId();

    /**
     * 获取buildDebug
     */
    boolean isDebugMode();

    /**
     * 获取全局CDN地址
     */
    String getCdnUrl();

    /**
     * 获取app构建Flavor信息
     */
    String getBuildFlavor();


    /**
     * 获取APP scheme
     */
    String getAppScheme();

    // Names under which callers read the values above; each reads the value the implementation
    // gives for it.

    /**
     * 渠道id
     */
    default String getApkBeloger() {
        return getChannelId();
    }

    /**
     * 产品代码
     */
    default String getProductCode() {
        return getAppSecret();
    }

    /**
     * 微信 AppId
     */
    default String getWeChatAppId() {
        return getAppName();
    }

    /**
     * 请求头里的 User-Agent 标识
     */
    default String getUserAgent() {
        return getAppScheme();
    }

    default String getUserAgentSuffix() {
        return getAppScheme();
    }

    /**
     * 友盟统计 AppKey
     */
    default String getUmengAnalysisApkKey() {
        return getVersionName();
    }

    /**
     * 友盟统计渠道
     */
    default String getApkChannel() {
        return getAppKey();
    }

    /**
     * 登录页的用户协议是否默认勾选：不默认勾选，由用户自己勾选
     */
    default boolean isAgreementChecked() {
        return false;
    }
}
