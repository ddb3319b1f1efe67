/*
 * Immutable login result holding token, un and a new-user flag together.
 */
package com.tellenix.ixbebex.user.entity

import androidx.annotation.Keep

@Keep
data class UserLoginResponse(
    val token: String,
    val un: String,
    val newUser: Boolean
)
