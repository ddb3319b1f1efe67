package com.hyphenate.chat.section.chat.miniprogram

import android.net.Uri

class MiniProgramUri(uriStr: String) {
    private val uri: Uri
    private val paths: List<String>
    val name: String
    val appId: String
    val path: String

    init {
        uri = Uri.parse(uriStr.trim())
        paths = uri.pathSegments
        name = uri.host ?: ""
        appId = paths.getOrNull(0) ?: ""
        path = StringBuilder().apply {
            append(paths.drop(1).joinToString("/"))
            uri.query?.let {
                // An empty query adds no bare "?".
                if (it.isNotEmpty()) {
                    append("?")
                    append(it)
                }
            }
        }.toString()
    }

    companion object {
        @JvmStatic
        fun isMatch(uriStr: String): Boolean {
            // This checks only the trimmed prefix and does not parse.
            return uriStr.trim().startsWith("#小程序://")
        }
    }

    override fun toString(): String {
        return "MiniProgramUri(name='$name', appId='$appId', path='$path')"
    }
}
