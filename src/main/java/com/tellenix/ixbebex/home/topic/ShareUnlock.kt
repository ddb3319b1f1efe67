/*
 * Runs a share-to-unlock flow for a chapter. shareChapter switches to the main thread and launches
 * a WeChat mini-program share. It then uploads a share record, looping through a modal retry
 * dialog until the upload succeeds or the user cancels. Toasts from shareChapter are held until
 * the activity is resumed. Each upload attempt shows a loading dialog that is always dismissed
 * afterwards.
 */
package com.tellenix.ixbebex.home.topic

import android.graphics.BitmapFactory
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withResumed
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.global.AppProductManager
import com.tellenix.ixbebex.R
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import wechat.WeChatShare

/**
 * 分享解锁
 */
class ShareUnlock(private val activity: FragmentActivity) {

    companion object {
        private const val TAG = "分享解锁"
    }

    /**
     * 分享结果
     */
    suspend fun shareChapter(chapterId: String): Boolean {
        // Main.immediate is used because every step touches the UI: dialogs, toasts and the
        // lifecycle.
        return withContext(Dispatchers.Main.immediate) {
            // performShare returns false only when WeChat is not installed, so no upload is
            // attempted in that case.
            if (!performShare(chapterId)) {
                Timber.tag(TAG).d("分享失败，操作超时")
                showToastWhenResumed("分享失败，操作超时")
                return@withContext false
            }
            var isUploadRecordSuccess = uploadShareRecord(chapterId)
            // There is no attempt cap. The loop ends only on a successful upload, on the user
            // choosing cancel, or on coroutine cancellation.
            while (!isUploadRecordSuccess) {
                Timber.tag(TAG).d("上传分享记录失败")
                if (showRetryDialog()) {
                    isUploadRecordSuccess = uploadShareRecord(chapterId)
                } else {
                    Timber.tag(TAG).d("用户放弃重试")
                    return@withContext false
                }
            }
            Timber.tag(TAG).i("分享成功")
            showToastWhenResumed("分享成功")
            return@withContext true
        }

    }

    private suspend fun performShare(chapterId: String): Boolean {
        // The toast here is shown at once rather than waiting for the resumed state.
        if (!WeChatShare.isWeChatInstalled(activity)) {
            // 未安装微信
            ToastUtil.showToast(activity, "未安装微信，无法继续分享")
            return false
        }

        val bitmap = BitmapFactory.decodeResource(
            activity.resources,
            R.drawable.app_share_mine_program
        )

        // The outcome of the share is not observed. After a fixed one-second delay the method
        // returns true whenever WeChat is installed.
        WeChatShare.shareMiniProgram(
            activity,
            "YOUR_MINI_PROGRAM_ID",
            "pages/component/index/index?platform=Android&major=" + AppProductManager.getCurrentProductType(),
            "医学考试免费刷题小程序!快来康康!",
            bitmap
        )
        // 等待1秒
        delay(1000)
        return true
    }

    // 在页面处于前台时再弹出提示
    private suspend fun showToastWhenResumed(message: String) {
        activity.lifecycle.withResumed {
            ToastUtil.showToast(activity, message)
        }
    }

    private suspend fun uploadShareRecord(chapterId: String): Boolean {
        // The dialog is created before the try block so the finally block dismisses it on success,
        // on a caught exception, or on cancellation.
        val loadingDialog = LoadingDialog.show(activity)
        var result = false
        try {
            // 等待0.4秒后再请求
            delay(400)
            val blockResult =
                provideService().uploadShareRecord(chapterId = chapterId)
            // A null response counts as failure, the same as an exception, which leads the caller
            // to offer a retry.
            result = blockResult?.isSuccess() ?: false
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "上传分享记录失败")
        } finally {
            // 关闭加载框
            loadingDialog.dismiss()
        }
        return result
    }

    private suspend fun showRetryDialog(): Boolean {
        // setCancelable(false) blocks back and outside taps, so the continuation is resumed only
        // by one of the two buttons.
        return suspendCancellableCoroutine { continuation ->
            val dialog = AlertDialog.Builder(activity)
                .setCancelable(false)
                .setMessage("网络错误，上传分享记录失败，请重试")
                .setPositiveButton("重试") { _, _ ->
                    continuation.resume(true)
                }
                .setNegativeButton("取消") { _, _ ->
                    continuation.resume(false)
                }.show()
            // If the waiting coroutine is cancelled, the dialog is dismissed so it does not stay
            // on screen.
            continuation.invokeOnCancellation {
                dialog.dismiss()
            }
        }
    }

    private suspend fun awaitAppLeave(): Boolean {
        return suspendCancellableCoroutine { continuation ->
            AppLeaveTimer(10_000, onBack = {
                if (continuation.isActive) continuation.resume(true)
            }, onTimeOut = {
                if (continuation.isActive) continuation.resume(false)
            }).registerOnce()
        }
    }
}
