/*
 * Opens the private "TopicConfig" preferences through the application context, so any context may
 * be passed; nightModeKey names the night-mode flag kept there.
 */
package com.tellenix.ixbebex.topic.core

import android.content.Context
import android.content.SharedPreferences

object TopicPreferences {
    const val nightModeKey = "topic_is_night_mode"

    fun getPreferences(context: Context): SharedPreferences {
        return context.applicationContext.getSharedPreferences("TopicConfig", Context.MODE_PRIVATE)
    }
}
