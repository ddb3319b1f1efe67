/*
 * Replay list entry whose selection flag can change after creation.
 */
package com.tellenix.bokecc_live_new.reply.entity

import androidx.annotation.Keep

@Keep
data class ReplayInfo(val title: String, val replayId: String, var isSelected: Boolean=false)
