package com.tellenix.ixbebex.live.live

/**
 * 直播间配置： 直播ID、直播详细信息、是否启用课件、用户ID等
 */
data class LiveRoomConfig(
    val liveId: String,
    val detail: LiveDetail,
    val enableDoc: Boolean,
    val userId: String,
    val title: String
)
