/*
 * Checks at startup that the installed package is signed with the expected certificate. On a
 * mismatch it logs an event and shows a non-cancelable dialog whose only button ends the process.
 * verifySignature calls isSignatureMismatch, which hashes the first signer's certificate through
 * computeSignatureHash and compares the result case-insensitively with a fixed hex string.
 */
package com.tellenix.ixbebex

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.annotation.UiThread
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.util.Md5Util
import timber.log.Timber
import kotlin.system.exitProcess

object SignatureVerifier {

    private const val TAG = "Apk检查"

    private const val EXPECTED_SIGNATURE_HASH = "fba9034c024bc9b081c9997a19f2c3ba"

    /**
     * 计算应用签名的 MD5 哈希值
     */
    private fun computeSignatureHash(context: Context): String {
        val pm = context.packageManager
        // From API 28 (P) signingInfo is read instead of the deprecated signatures field. The !!
        // and first() throw if no signer is reported, and only the first signer is hashed.
        val rawSig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val pkgInfo = pm.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNING_CERTIFICATES
            )
            pkgInfo.signingInfo!!.apkContentsSigners!!.first().toCharsString()
        } else {
            val pkgInfo = pm.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNATURES
            )
            @Suppress("DEPRECATION")
            pkgInfo.signatures!!.first().toCharsString()
        }
        return Md5Util.encode(rawSig)
    }

    /**
     * 检查签名是否不匹配（仅比较签名哈希）
     *
     * @return true = 签名不匹配，false = 检查通过
     */
    private fun isSignatureMismatch(context: Context): Boolean {
        // ignoreCase lets an uppercase or lowercase hex result match the constant.
        return !EXPECTED_SIGNATURE_HASH.equals(computeSignatureHash(context), ignoreCase = true)
    }

    /**
     * 显示无法运行提示对话框
     */
    private fun showExitDialog(activity: AppCompatActivity, message: String) {
        AlertDialog.Builder(activity)
            .setTitle("App无法运行")
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("退出") { _, _ ->
                exitProcess(1)
            }
            .show()
    }

    /**
     * Apk检查，检查签名
     *
     * @return true 检查正常；不正常时函数内部弹窗处理
     */
    @UiThread
    fun verifySignature(activity: AppCompatActivity): Boolean {
        // Returns false while the dialog is still showing, so the caller must stop its own
        // startup; the process ends only when the button is tapped.
        if (isSignatureMismatch(activity)) {
            Timber.tag(TAG).d("签名校验未通过")
            StatisticsHelper.logEventForSubject(activity, "", "APK_SIGN_NOT_MATCH", emptyMap())
            showExitDialog(activity, "签名不匹配，此App非官方版本，请从应用市场下载最新版本")
            return false
        }
        return true
    }
}
