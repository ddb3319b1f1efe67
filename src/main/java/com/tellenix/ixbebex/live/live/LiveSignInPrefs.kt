/*
 * Stores per-user, per-live flags for sign-in and evaluation in MMKV-backed preferences. Keys join
 * a prefix with both ids: user "u1" and live "L9" give "sign,u1:L9". Missing keys read as false.
 * The mark functions only ever write true, and nothing here clears a flag.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.content.SharedPreferences
import com.tellenix.contract.MmkvPreferences

object LiveLocalRecord {
    private const val PREF_NAME = "ixbebex_live_config"

    private fun getPrefs(context: Context): SharedPreferences {
        return MmkvPreferences.getInstance(context).getPreferences(PREF_NAME)
    }

    private fun buildSignKey(userId: String, liveId: String): String = "sign,$userId:$liveId"
    private fun buildEvaluateKey(userId: String, liveId: String): String = "evaluate,$userId:$liveId"

    fun isSigned(context: Context, userId: String, liveId: String): Boolean {
        return getPrefs(context).getBoolean(buildSignKey(userId, liveId), false)
    }

    fun isEvaluated(context: Context, userId: String, liveId: String): Boolean {
        return getPrefs(context).getBoolean(buildEvaluateKey(userId, liveId), false)
    }

    fun markSigned(context: Context, userId: String, liveId: String) {
        getPrefs(context).edit().putBoolean(buildSignKey(userId, liveId), true).apply()
    }

    fun markEvaluated(context: Context, userId: String, liveId: String) {
        getPrefs(context).edit().putBoolean(buildEvaluateKey(userId, liveId), true).apply()
    }
}
