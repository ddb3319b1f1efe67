/*
 * Gives one id per install: the first call makes a random id and saves it in private shared
 * preferences, and every later call reads that id back.
 */
package com.tellenix.ixbebex.user

import android.content.Context
import appholder.AppHolder
import java.util.UUID

/**
 * 设备标识：第一次用到时生成并保存，之后每次登录都带同一个 id（phoneId），
 * 服务端据此判断是否换了设备。
 */
object DeviceIdStore {
    private const val PREFS_NAME = "user_device"
    private const val KEY_DEVICE_ID = "device_id"

    /**
     * Synchronized so two first calls cannot each save a different id; apply writes in the
     * background, but the preferences already hold the value in memory.
     */
    @JvmStatic
    @Synchronized
    fun getDeviceId(): String {
        val preferences = AppHolder.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val saved = preferences.getString(KEY_DEVICE_ID, null)
        if (!saved.isNullOrEmpty()) {
            return saved
        }
        // Dropping the hyphens leaves 32 hex characters.
        val deviceId = UUID.randomUUID().toString().replace("-", "")
        preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply()
        return deviceId
    }
}
