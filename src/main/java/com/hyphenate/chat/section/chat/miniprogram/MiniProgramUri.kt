/*
 * Turns chat message text into a mini-program name, appId and path. The input is either a card
 * string (the prefix followed by JSON) or a URI string; isMatch accepts either form. Any field a
 * card supplies takes precedence over the URI parts.
 */
package com.hyphenate.chat.section.chat.miniprogram

import android.net.Uri
import com.squareup.moshi.Moshi

class MiniProgramUri(uriStr: String) {
    private val uri: Uri
    private val paths: List<String>
    // The user's own card is MiniProgram.messageContent: "小程序##" and the JSON of its fields.
    private val card = uriStr.trim().takeIf { it.startsWith(CARD_PREFIX) }
        ?.let { runCatching { MiniProgramJsonAdapter(Moshi.Builder().build()).fromJson(it.removePrefix(CARD_PREFIX)) }.getOrNull() }
    val name: String
    val appId: String
    val path: String

    init {
        uri = Uri.parse(uriStr.trim())
        paths = uri.pathSegments
        name = card?.name ?: uri.host ?: ""
        // For a URI, the host is the name and the first path segment is the appId; a missing part
        // becomes an empty string.
        appId = card?.appId ?: paths.getOrNull(0) ?: ""
        // A card without a path gives an empty path and never falls back to the URI.
        path = card?.let { it.path ?: "" } ?: StringBuilder().apply {
            append(paths.drop(1).joinToString("/"))
            uri.query?.let {
                if (it.isNotEmpty()) {
                    append("?")
                    append(it)
                }
            }
        }.toString()
    }

    companion object {
        private const val CARD_PREFIX = "小程序##"

        @JvmStatic
        fun isMatch(uriStr: String): Boolean {
            return uriStr.trim().startsWith("#小程序://") || uriStr.trim().startsWith(CARD_PREFIX)
        }
    }

    override fun toString(): String {
        return "MiniProgramUri(name='$name', appId='$appId', path='$path')"
    }
}
