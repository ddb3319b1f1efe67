/*
 * Shows a dialog that cannot be cancelled, with the new version's description. Its positive button
 * starts the download through UpdateDownloadDialog.
 */
package com.tellenix.ixbebex.app.update.version

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.tellenix.ixbebex.app.update.download.UpdateDownloadDialog

class UpdateAlertDialog(private val activity: FragmentActivity, private val lastVersion: AppVersion) {

    fun show() {
        val dialogBuilder = AlertDialog.Builder(activity).setTitle("新版本提示")
                .setCancelable(false)
                .setMessage(lastVersion.updateDesc)
                .setPositiveButton("立即更新") { _, _ ->
                    UpdateDownloadDialog(activity, lastVersion).startDownload()
                }

        // A forced update gets no dismiss button, so updating is the only way out of the dialog.
        if (!lastVersion.isForceUpdate) {
            dialogBuilder.setNegativeButton("暂不更新", null)
        }

        dialogBuilder.show()
    }
}
