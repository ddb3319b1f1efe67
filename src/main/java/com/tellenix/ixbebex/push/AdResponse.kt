package com.tellenix.ixbebex.push

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AdResponse(val lists: List<Ad>, val success: Boolean)

/**
 * Every converted message gets id "0" and starts unread and not removed. The ad's username becomes
 * the title.
 */
@Keep
fun Ad.toMessage(): Message {
    return Message(
        id = "0",
        isRead = false,
        removed = false,
        title = this.username,
        productType = this.productType,
        skipUrl = this.url,
        content = this.content,
        iconUrl = this.imgUrl,
        createTime = this.createTime,
        indate = this.indate,
        infinity = this.infinity,
    )
}
