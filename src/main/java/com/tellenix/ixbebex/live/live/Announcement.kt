/*
 * Holds an announcement's optional message and a mutable read flag, set through setRead or
 * markAsRead.
 */
package com.tellenix.ixbebex.live.live

data class Announcement(val message: String?, private var read: Boolean) {

    fun setRead(read: Boolean) {
        this.read = read
    }

    fun isRead() = read

    fun markAsRead() {
        read = true
    }
}
