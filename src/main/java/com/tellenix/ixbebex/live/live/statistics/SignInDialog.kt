/*
 * Shows a sign-in prompt that cannot be cancelled, so only its button closes it, and that button
 * runs onSignIn. minutes is inserted into the text unchanged, and each show builds a new dialog.
 */
package com.tellenix.ixbebex.live.live.statistics

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * 直播签到框：观看到配置的分钟数后弹出，点“签到”完成签到
 */
class SignInDialog(private val context: Context, private val onSignIn: () -> Unit) {
    fun show(minutes: String) {
        AlertDialog.Builder(context)
            .setTitle("直播签到")
            .setMessage("您已观看直播${minutes}分钟，请签到")
            .setCancelable(false)
            .setPositiveButton("签到") { _, _ -> onSignIn() }
            .show()
    }
}
