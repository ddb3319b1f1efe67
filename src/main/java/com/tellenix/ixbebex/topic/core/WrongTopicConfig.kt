/*
 * Stores whether correctly answered topics are removed, in the "topic_config" preferences from
 * MmkvPreferences, fetched once when the object is first used; it reads true until set.
 */
package com.tellenix.ixbebex.topic.core

import android.annotation.SuppressLint
import android.content.SharedPreferences
import appholder.AppHolder
import com.tellenix.contract.MmkvPreferences

object WrongTopicConfig {
    private const val removeWrongKey = "remove_topic_wrong"

    private val preferences: SharedPreferences =
        MmkvPreferences.getInstance(AppHolder.getApp()).getPreferences("topic_config")

    /**
     * 是否启用答对题目越做越少
     */
    var isRemoveWrong: Boolean
        get() = preferences.getBoolean(removeWrongKey, true)
        /**
         * commit writes synchronously before the setter returns.
         */
        @SuppressLint("ApplySharedPref")
        set(value) { preferences.edit().putBoolean(removeWrongKey, value).commit() }
}
