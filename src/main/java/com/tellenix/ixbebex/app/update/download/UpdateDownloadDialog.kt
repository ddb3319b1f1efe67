/*
 * Drives one update download on screen. startDownload shows a non-cancelable progress dialog and
 * then observes DownloadVM's state stream for lastVersion. Progress moves the bar and shows the
 * bytes received so far. A failure replaces the dialog with a retry prompt that builds a fresh
 * instance, and a success hands the APK to the installer, with a notice shown if it cannot launch.
 */
package com.tellenix.ixbebex.app.update.download

import android.app.ProgressDialog
import android.content.DialogInterface
import android.text.format.Formatter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.tellenix.ixbebex.app.update.AppUpdateUtil
import com.tellenix.ixbebex.app.update.version.AppVersion

class UpdateDownloadDialog(private val activity: FragmentActivity, private val lastVersion: AppVersion) {

    /**
     * Scoped to the activity, so every dialog on this activity, retries included, shares one
     * DownloadVM instance.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(activity).get(DownloadVM::class.java)
    }

    private val progressDialog by lazy {
        ProgressDialog(activity).apply {
            setCancelable(false)
            setTitle("新版本下载中")
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            max = 100
            setMessage("下载中...")
            // A null number format hides the default count text, because the message shows the
            // byte counts instead.
            setProgressNumberFormat(null)
        }

    }

    private fun showRetryDialog() {
        AlertDialog.Builder(activity).setMessage("下载失败,请重试")
                .setCancelable(false)
                .setPositiveButton("重试")
                { dialog, which -> retryDownload(dialog, which, lastVersion) }
                .setNegativeButton("取消", null)
                .show()
    }

    private fun retryDownload(dialog: DialogInterface, which: Int, version: AppVersion) {
        // Retrying goes through a new instance that shows its own progress dialog and starts the
        // download again on the shared view model.
        UpdateDownloadDialog(activity, version).startDownload()
    }

    private fun showInstallFailedDialog() {
        AlertDialog.Builder(activity).setMessage("安装失败，请尝试从手机应用市场更新")
                .setCancelable(false)
                .setPositiveButton("知道了", null)
                .show()
    }

    private fun observeDownloadState() {

        // Observation is tied to the activity's lifecycle, so updates stop once the activity is
        // destroyed.
        viewModel.startDownload(lastVersion).observe(activity, Observer { state -> onDownloadStateChanged(state) })

    }

    private fun onDownloadStateChanged(state: DownloadState?) {
        when (state) {
            is DownloadState.Progress -> {
                // The float percent is truncated, so 37.9 shows as 37.
                progressDialog.progress = state.progress.toInt()
                progressDialog.setMessage("已下载${Formatter.formatShortFileSize(activity, state.currentBytes)}/${Formatter.formatShortFileSize(activity, state.totalBytes)}")
            }
            DownloadState.Failed -> {
                progressDialog.dismiss()
                showRetryDialog()
            }
            is DownloadState.Success -> {
                progressDialog.dismiss()
                // When the installer cannot launch, the user gets the install-failed notice
                // instead.
                if (!AppUpdateUtil.installApk(activity, state.apkFile)) {
                    showInstallFailedDialog()
                }
            }
            // No state yet, so there is nothing to update.
            null -> {}
        }
    }

    fun startDownload() {
        // The dialog is shown before observing so that even the first state delivered can update
        // or dismiss it.
        progressDialog.show()
        observeDownloadState()
    }


}
