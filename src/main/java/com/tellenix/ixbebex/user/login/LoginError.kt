/*
 * Throwable carrying an integer code and errorMsg, which defaults to empty.
 */
package com.tellenix.ixbebex.user.login

import androidx.annotation.Keep

/**
 * Throwable() gets no arguments, so its own message stays null; errorMsg is separate.
 */
@Keep
class LoginError(
    val code: Int,
    val errorMsg: String = "",
) : Throwable()
