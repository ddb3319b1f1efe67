/*
 * Contract for receiving night-mode, full-screen and text-size display changes.
 */
package com.tellenix.ixbebex.topic.core

interface DisplaySettingsListener {

    fun setNightMode(isNightMode: Boolean)

    @Deprecated("")
    fun setFullScreen(isFullScreen: Boolean)

    fun setTextSize(size: Float)
}
