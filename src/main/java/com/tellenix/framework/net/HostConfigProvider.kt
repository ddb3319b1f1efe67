/*
 * Chooses the host config once, when this object first loads, and reports whether the running app
 * is debuggable.
 */
package com.tellenix.framework.net

import android.content.Context
import android.content.pm.ApplicationInfo

object HostConfigProvider {
    /**
     * Fixed for the process lifetime, so a later switchEnvType does not change it.
     */
    private val currentHostConfig: HostConfig = EnvTypeStore.getEnvType().hostConfig

    /**
     * 获取当前的host配置
     */
    @JvmStatic
    fun getHostConfig(): HostConfig = currentHostConfig

    /**
     * 当前所使用的apk是否是可调试版本
     */
    @JvmStatic
    fun isDebuggable(context: Context): Boolean {
        return checkDebuggableFlag(context)
    }

    /**
     * 根据debug标志判断是否是可调试版本
     */
    private fun checkDebuggableFlag(context: Context): Boolean {
        var result = false
        try {
            val info = context.applicationInfo
            // Reads the FLAG_DEBUGGABLE bit; if this throws, result stays false.
            result = info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
