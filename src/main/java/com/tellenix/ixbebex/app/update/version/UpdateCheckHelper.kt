/*
 * Runs a check the user asked for. It shows a loading dialog, observes the result from
 * ApkVersionVM, then reports every outcome with either a toast or the update dialog.
 */
package com.tellenix.ixbebex.app.update.version

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil

class UpdateCheckHelper(private val activity: FragmentActivity) {

    /**
     * Scoped to the activity, so VersionUpdateObserver gets the same ApkVersionVM instance for
     * that activity.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(activity).get(ApkVersionVM::class.java)
    }

    private var loadingDialog: LoadingDialog? = null

    fun checkUpdate() {
        // Dismisses a dialog left by an earlier call before its reference is overwritten.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog.show(activity)
        viewModel.checkVersion().observe(activity) { checkResult ->
            loadingDialog?.dismiss()
            when (checkResult) {
                is CheckResult.NetworkError -> {
                    ToastUtil.showToast(activity, "网络错误，请重试")
                }
                is CheckResult.UpToDate -> {
                    ToastUtil.showToast(activity, "已是最新版本")
                }
                is CheckResult.NewVersion -> {
                    UpdateAlertDialog(activity, checkResult.version).show()
                }
            }
        }
    }
}
