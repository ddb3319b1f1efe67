/*
 * String codes for membership states, mixing numeric codes with named period codes.
 */
package com.tellenix.global

object MembershipType {
    const val NONE = "0"
    const val EXPIRED = "-1"
    const val SINGLE = "1"
    const val MONTH = "MONTH"
    const val YEAR = "YEAR"
    const val FOREVER = "FOREVER"
}
