package com.tellenix.ixbebex.chat

import android.app.Application
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 在线聊天的入口。应用启动时 preInit；用户同意隐私政策后 init2 初始化聊天 SDK。
 */
object ChatHelper {
    private const val LOG_TAG = "聊天"

    /**
     * compareAndSet lets the SDK be set up at most once per process, however often init2 runs.
     */
    private val sdkInitialized = AtomicBoolean(false)

    /**
     * The options are made on the main process's start, before privacy consent; init2 hands them to
     * the SDK.
     */
    @Volatile
    private var options: EMOptions? = null

    /**
     * 主进程启动时调用（可能在同意隐私政策之前），只准备配置，不启动聊天 SDK。
     */
    @JvmStatic
    fun preInit(application: Application) {
        if (options == null) {
            options = EMOptions()
        }
        Timber.tag(LOG_TAG).i("聊天预初始化完成")
    }

    /**
     * 同意隐私政策后调用，初始化聊天 SDK。
     */
    @JvmStatic
    fun init2(application: Application) {
        if (!sdkInitialized.compareAndSet(false, true)) {
            return
        }
        EMClient.getInstance().init(application, options ?: EMOptions())
        Timber.tag(LOG_TAG).i("聊天SDK初始化完成")
    }
}
