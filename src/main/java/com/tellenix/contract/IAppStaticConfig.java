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
     * 请求头里的 User-Agent 标识
     */
    default String getUserAgent() {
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
     * apk 的产品类型（版本检查按它查询），实现里由 getPackageName 给出
     */
    default String getApkType() {
        return getPackageName();
    }

    /**
     * 测试模式（支付金额改为0.01元），实现里由 isDebugMode 给出
     */
    default boolean isTestMode() {
        return isDebugMode();
    }

    /**
     * 微信开放平台 AppId，实现里由 getAppName 给出
     */
    default String getWechatAppId() {
        return getAppName();
    }

    /**
     * 应用渠道，与 getApkChannel 同为 getAppKey
     */
    default String getChannel() {
        return getAppKey();
    }
}
