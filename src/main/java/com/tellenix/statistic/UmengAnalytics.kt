/*
 * Wraps Umeng setup and sign-in reporting. preInit and init always pass the application context,
 * init turns on automatic page collection, and debug builds log the test device id and MAC as
 * JSON.
 */
package com.tellenix.statistic

import android.content.Context
import android.util.Log
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.tellenix.framework.net.HostConfigProvider
import org.json.JSONObject

object UmengAnalytics {
    private const val TAG = "友盟统计"

    @JvmStatic
    fun init(context: Context, appKey: String, channel: String, pushSecret: String?) {
        UMConfigure.setLogEnabled(HostConfigProvider.isDebuggable(context)) // 是否显示友盟SDK日志
        UMConfigure.init(
            context.applicationContext,
            appKey,
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            pushSecret
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)//用于开启页面统计
        UMConfigure.setProcessEvent(true)

        Log.i(TAG, "init: --->")
        // The debuggable flag is checked again here, so SDK logging and the device-info dump
        // follow the same setting.
        if (HostConfigProvider.isDebuggable(context)) {
            val testDeviceInfo = UMConfigure.getTestDeviceInfo(context)
            val s = JSONObject().apply {
                put("device_id", testDeviceInfo[0])
                put("mac", testDeviceInfo[1])
            }.toString()
            Log.i(TAG, "设备信息:$s") // 获取设备信息
        }
    }

    /**
     * 在用户登录完成后，通过 onProfileSignIn 函数来调用认证接口完成统计。
     */
    @JvmStatic
    fun profileSignIn(id: String) {
        MobclickAgent.onProfileSignIn(id)
    }

    /**
     * 以指定的账号来源和用户ID完成登录统计。
     */
    @JvmStatic
    fun profileSignInWithProvider(provider: String, id: String) {
        MobclickAgent.onProfileSignIn(provider, id)
    }

    @JvmStatic
    fun preInit(context: Context, appKey: String, channel: String) {
        // The application context is passed on, so an Activity given as context is not the one
        // handed to Umeng.
        UMConfigure.preInit(context.applicationContext, appKey, channel);
    }
}
