/*
 * Records, per end time and user name, whether the VIP overdue dialog may still be shown, in the
 * "vip_overdue_config" MMKV-backed preferences. A key that was never written reads as true, so
 * each new end time prompts once.
 */
package com.tellenix.ixbebex.home

import android.content.SharedPreferences

import appholder.AppHolder
import com.tellenix.contract.MmkvPreferences

/**
 * 会员过期提醒状态存储
 */
object VipOverdueStore {
    private val preferences: SharedPreferences
    fun shouldShowOverdueDialog(endTime: Long, userName: String): Boolean {
        // 到期时间变更  重新提醒一次
        return preferences.getBoolean("${endTime}_$userName", true)
    }

    fun markOverdueDialogShown(endTime: Long, userName: String, shown: Boolean) {
        // The key combines end time and user name, for example "1700000000000_alice"; apply writes
        // it asynchronously.
        preferences.edit().putBoolean("${endTime}_$userName", shown).apply()
    }

    init {
        preferences = MmkvPreferences.getInstance(AppHolder.getApp())
            .getPreferences("vip_overdue_config")
    }
}
