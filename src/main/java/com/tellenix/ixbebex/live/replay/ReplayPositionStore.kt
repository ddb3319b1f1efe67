/*
 * Keeps one long per string key in a preferences file from MmkvPreferences, opened lazily on first
 * use behind one shared instance.
 */
package com.tellenix.ixbebex.live.replay

import appholder.AppHolder
import com.tellenix.contract.MmkvPreferences

/**
 * 回放的播放位置（毫秒），按用户和回放保存，下次打开同一回放时从这里继续
 */
class ReplayPositionStore private constructor() {
    private val prefs by lazy { MmkvPreferences.getInstance(AppHolder.getApp()).getPreferences("ixbebex_replay_position") }

    /**
     * A key never stored reads as 0, so a stored 0 cannot be told apart from nothing saved.
     */
    fun getPosition(key: String): Long = prefs.getLong(key, 0L)

    fun putPosition(key: String, position: Long) {
        prefs.edit().putLong(key, position).apply()
    }

    companion object {
        private val store by lazy { ReplayPositionStore() }

        fun getInstance(): ReplayPositionStore = store
    }
}
