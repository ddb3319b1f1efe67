/*
 * Turns lottery events into one AlertDialog at a time. Each event replaces any open dialog with
 * new text, and release closes the last one.
 */
package com.tellenix.ixbebex.live.live.lottery

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * 直播间抽奖：老师发起时提示抽奖中，取消时关闭，开奖后告诉观众是否中奖
 */
class LotteryHandler(private val activity: Activity) {
    private var dialog: AlertDialog? = null

    fun onLotteryStart(lotteryId: String) {
        show("抽奖", "老师发起了抽奖，正在抽奖中…")
    }

    fun onLotteryStop(lotteryId: String) {
        show("抽奖", "本次抽奖已取消")
    }

    fun onLotteryResult(isWinner: Boolean, lotteryCode: String, lotteryId: String, winnerName: String) {
        if (isWinner) {
            show("恭喜您中奖了", "您的兑奖码：$lotteryCode\n请截图保存，联系老师领取奖品")
        } else {
            show("很遗憾没有中奖", "中奖者：$winnerName")
        }
    }

    /**
     * Closes the old dialog first so dialogs never stack. While the activity is finishing nothing
     * new is shown and dialog stays null.
     */
    private fun show(title: String, message: String) {
        dismiss()
        if (activity.isFinishing) return
        dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("知道了", null)
            .show()
    }

    private fun dismiss() {
        dialog?.dismiss()
        // Cleared so that a later dismiss or release does nothing.
        dialog = null
    }

    fun release() {
        dismiss()
    }
}
