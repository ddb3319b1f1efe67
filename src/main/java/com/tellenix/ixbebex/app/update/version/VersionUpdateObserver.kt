/*
 * Silent variant of the check. It shows the update dialog only when a newer version exists and
 * ignores UpToDate and NetworkError, with no loading dialog or toast.
 */
package com.tellenix.ixbebex.app.update.version

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

/**
 * 版本更新绑定
 * */
class VersionUpdateObserver(private val activity: FragmentActivity) {

    private val viewModel by lazy {
        ViewModelProviders.of(activity).get(ApkVersionVM::class.java)
    }

    fun checkUpdate() {
        viewModel.checkVersion().observe(activity) {
            if (it is CheckResult.NewVersion) {
                UpdateAlertDialog(activity, it.version).show()
            }
        }
    }
}
