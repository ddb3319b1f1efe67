/*
 * Runs one-time startup of third-party SDKs and installs the push-click handler. init flips an
 * atomic flag, so only its first call runs initSdks. initSdks preloads online time, starts
 * analytics from the static config, then starts crash reporting and chat, and finally sets a
 * handler that opens a pushed message's URL.
 */
package com.tellenix.ixbebex

import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import com.tencent.bugly.crashreport.CrashReport
import com.tellenix.contract.AppComponent
import com.tellenix.func.time.OnlineTimeStamp
import com.tellenix.statistic.UmengAnalytics
import com.tellenix.ixbebex.chat.ChatHelper
import com.tellenix.ixbebex.push.PushHandlers
import java.util.concurrent.atomic.AtomicBoolean

object AppInitializer {
    /**
     * Starts false. The first successful compareAndSet flips it, so any later or concurrent init
     * call skips initSdks.
     */
    private val instantiated = AtomicBoolean(false)

    private fun initSdks(application: Application) {
        // 预加载在线时间
        OnlineTimeStamp.preloadOnlineTime()

        AppComponent
            .obtain(application)
            .appStaticConfig
            .run {
                UmengAnalytics.init(application, umengAnalysisApkKey, apkChannel, "")
            }

        // Bugly 初始化
        CrashReport.initCrashReport(
            application,
            "YOUR_BUGLY_APP_ID",
            false,
        )
        // 初始化在线聊天
        ChatHelper.init2(application)
        // 点击推送消息后打开消息的链接；消息只带来Application的Context，页面在新的任务中打开
        PushHandlers.handler = PushHandlers.MessageHandler { context, message ->
            val newTask = object : ContextWrapper(context) {
                override fun startActivity(intent: Intent) {
                    super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            // A null url becomes an empty string, so openUri always receives a non-null value, and
            // the wrapped context is used for the launch.
            AppComponent.obtain(context).esUriHandler.openUri(newTask, message.url ?: "")
        }
    }

    @JvmStatic
    fun init(app: Application) {
        if (instantiated.compareAndSet(false, true)) {
            initSdks(app)
        }
    }
}
