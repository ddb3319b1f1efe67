/*
 * Holds a code, message and phone string returned for a login token.
 */
package com.tellenix.ixbebex.user.entity

import androidx.annotation.Keep

@Keep
data class AliLoginToken(
    val code: Int,
    val msg: String,
    val phone: String
) {
    fun isSuccess(): Boolean {
        // Success means the code is exactly 200; msg and phone are not checked.
        return code == 200
    }
}
