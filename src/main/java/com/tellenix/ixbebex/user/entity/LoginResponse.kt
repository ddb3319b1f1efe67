/*
 * Immutable login result pairing a new-user flag with a token string.
 */
package com.tellenix.ixbebex.user.entity

import androidx.annotation.Keep

@Keep
data class LoginResponse(
    val newUser: Boolean,
    val token: String
)
