/*
 * Supplies app-wide configuration. It reads the channel data embedded in the installed APK with
 * the Walle library, and most other getters return fixed strings. getAppScheme builds a
 * description string from three other getters. init must run before getChannelId, getAppKey or
 * getAppScheme, because those need the stored context.
 */
package com.tellenix.ixbebex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.meituan.android.walle.ChannelReader;
import com.meituan.android.walle.WalleChannelReader;
import com.tellenix.contract.IAppStaticConfig;

import java.io.File;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * ARouter registers this implementation under /app/app_static_config.
 */
@Route(name = "app全局的配置信息", path = "/app/app_static_config")
public class AppStaticConfigImpl implements IAppStaticConfig {
    private Context context;

    /**
     * Returns the installed APK's path from ApplicationInfo.sourceDir. It returns null when the
     * info is missing or when reading it throws anything.
     */
    private String getApkPath(@NonNull Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            if (info == null) {
                return null;
            }
            return info.sourceDir;
        } catch (Throwable e) {
            return null;
        }
    }

    // Gson 按字段名解析
    private static class WalleChannelInfo {
        /**
         * Gson fills a and b from JSON keys of the same names; a key that is absent leaves its
         * field null.
         */
        public String a;
        public String b;
    }

    @Override
    public String getChannelId() {
        // getRaw reads the raw channel block that Walle stores in the APK. A null or empty result
        // ends in the empty string below.
        String channelInfo = ChannelReader.getRaw(new File(getApkPath(context)));
        if (TextUtils.isEmpty(channelInfo)) {
            return "";
        }
        WalleChannelInfo channelInfoObject = new Gson().fromJson(channelInfo, WalleChannelInfo.class);
        // The channel id is field b of the parsed JSON; a missing or empty b also yields the empty
        // string.
        String channelId = channelInfoObject.b;
        if (TextUtils.isEmpty(channelId)) {
            return "";
        }
        return channelId;
    }

    @Override
    public String getAppKey() {
        // Returns the Walle channel, or "SELF" when the APK carries none.
        String appKey = WalleChannelReader.getChannel(context, "SELF");
        return appKey;
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public String getAppScheme() {
        // Fills the three $ tokens from getBuildFlavor, getPackageName and getAppKey. With
        // "5.20.2", "ESCOLLECTION" and "SELF" it gives "… apkVersion:5.20.2
        // apkProductType:ESCOLLECTION channel:SELF". intern makes equal results from repeated
        // calls the same String instance.
        return "Everstar:android deep_link_version:1 apkVersion:$apkVersion apkProductType:$apkProductType channel:$channel"
                .replace("$apkVersion", getBuildFlavor())
                .replace("$apkProductType", getPackageName())
                .replace("$channel", getAppKey())
                .intern();
    }

    @Override
    public String getAppName() {
        return "YOUR_WECHAT_APP_ID";
    }

    @Override
    public boolean isDebugMode() {
        // Fixed false; it does not consult the FLAG_DEBUGGABLE check that
        // AppInfoBridgeImpl.isDebugBuild uses.
        return false;
    }

    @Override
    public String getBaseUrl() {
        return "YOUR_SERVICE_KEY";
    }

    @Override
    public String getVersionName() {
        return "YOUR_ANALYTICS_APP_KEY";
    }

    @Override
    public String getPackageName() {
        // XtkApplication also uses this value as the product type when choosing the crash
        // directory, and getAppScheme inserts it.
        return "ESCOLLECTION";
    }

    @Override
    public String getApiHost() {
        return "YOUR_SECRET_KEY";
    }

    @Override
    public String getCdnUrl() {
        return "YOUR_SERVICE_ID";
    }

    @Override
    public String getDeviceId() {
        return "YOUR_SERVICE_APP_ID";
    }

    @Override
    public String getAppSecret() {
        return "ixbebex";
    }

    @Override
    public String getBuildFlavor() {
        // Supplies the apkVersion value in getAppScheme.
        return "5.20.2";
    }

}
