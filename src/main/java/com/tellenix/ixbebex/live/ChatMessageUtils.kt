/*
 * Both functions share one check: the text must start with the prefix, end with the suffix and
 * hold at least one character between them. getImageUrl then cuts that middle part out.
 */
package com.tellenix.ixbebex.live

/**
 * 直播聊天消息的格式：图片消息的内容为 "[img_图片地址]"
 */
object ChatMessageUtils {
    private const val IMAGE_PREFIX = "[img_"
    private const val IMAGE_SUFFIX = "]"

    fun isImageMessage(message: String?): Boolean {
        // Example: "[img_a]" is 7 characters, more than 5 + 1, so it is an image, and getImageUrl
        // returns "a". "[img_]" is exactly 6 characters and is not an image.
        return message != null && message.startsWith(IMAGE_PREFIX) && message.endsWith(IMAGE_SUFFIX) &&
                message.length > IMAGE_PREFIX.length + IMAGE_SUFFIX.length
    }

    /**
     * 图片消息中的图片地址，不是图片消息时为 null
     */
    fun getImageUrl(message: String?): String? {
        if (!isImageMessage(message)) return null
        return message!!.substring(IMAGE_PREFIX.length, message.length - IMAGE_SUFFIX.length)
    }
}
