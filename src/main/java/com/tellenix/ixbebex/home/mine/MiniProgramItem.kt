/*
 * Holds one mini-program config entry; MineViewModel picks the first whose subjects contain
 * versionName.
 */
package com.tellenix.ixbebex.home.mine

import androidx.annotation.Keep

/**
 * 小程序配置项
 */
@Keep
data class MiniProgramItem(
    val id: String,
    val name: String,
    val subjects: List<String>
) {
    override fun toString(): String {
        return "MiniProgramItem(id=$id, name=$name, subjects=$subjects)"
    }
}
