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
    // Message is Java, so the arguments follow its constructor order: id, username, productType,
    // url, content, imgUrl, createTime, indate, infinity, read, hadService.
    return Message(
        "0",
        this.username,
        this.productType,
        this.url,
        this.content,
        this.imgUrl,
        this.createTime,
        this.indate,
        this.infinity,
        false,
        false,
    )
}
