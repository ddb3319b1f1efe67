/*
 * Stores one flag, whether to show the topic guide, in the "home-config" MMKV-backed preferences;
 * it reads as false until it is set.
 */
package com.tellenix.ixbebex.home

import android.annotation.SuppressLint

import appholder.AppHolder
import com.tellenix.contract.MmkvPreferences

object HomeConfig {

    private val preferences = MmkvPreferences.getInstance(AppHolder.getApp())
        .getPreferences("home-config")

    private const val SHOW_TOPIC_GUIDE_KEY = "show_my_topic_guide"

    /**
     * 是否显示我的 --- 引导
     */
    fun isShowTopicGuide(): Boolean {
        return preferences.getBoolean(SHOW_TOPIC_GUIDE_KEY, false)
    }

    @SuppressLint("CommitPrefEdits")
    fun setShowTopicGuide(value: Boolean) {
        // commit writes synchronously, so a read right after this sees the new value.
        preferences.edit().putBoolean(SHOW_TOPIC_GUIDE_KEY, value).commit()
    }
}
