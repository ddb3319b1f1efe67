/*
 * Carries a state's name and description as VIP type and status.
 */
package com.tellenix.ixbebex.home.mine

data class UserVIPDetails(
    val vipType: String,
    val vipStatus: String
) {
    override fun toString(): String {
        return "UserVIPDetails(vipType=$vipType, vipStatus=$vipStatus)"
    }
}
