/*
 * Holds one avatar image URL with a mutable selection flag.
 */
package com.tellenix.ixbebex.user.userinfo

data class UserAvatar(
    var isSelected: Boolean = false,
    val avatarImgUrl: String
)
