/*
 * Disk cache key made from the URL's UTF-8 bytes, fixed at construction even though url is
 * mutable.
 */
package com.tellenix.glide

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class UrlCacheKey(var url: String) : Key {
    private val keyBytes = url.toByteArray()
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(this.keyBytes)
    }
}
