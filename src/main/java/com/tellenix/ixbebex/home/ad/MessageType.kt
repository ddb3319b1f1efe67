package com.tellenix.ixbebex.home.ad

/**
 * Description: 广告页面 消息类型
 */
object MessageType {
    const val TYPE_PIC = 1  //图片广告
    const val TYPE_CUSTOM = 2  //自定义格式消息类型
}
