/*
 * Masks the current username for display when it is exactly 11 digits, e.g. 12345678901 becomes
 * 123****8901. Any other value, the empty string included, is returned unchanged.
 */
package com.tellenix.ixbebex.user.cancel

import android.content.Context
import android.text.TextUtils
import com.tellenix.global.UserInfoManager

object CancelPhoneMasker {
    /**
     * 格式化后的手机号(若非手机号会返回原内容）
     */
    fun maskPhone(context: Context): String {
        val phone = UserInfoManager.getInstance(context).getCurrentUsername()
        val result = if (TextUtils.isDigitsOnly(phone) && phone.length == 11) {
            phone.take(3) + "****" + phone.takeLast(4)
        } else {
            phone
        }
        return result
    }

    const val agreementUrl = "https://app.example/res/app/user_cancel_agreement.html"
}
