/*
 * Routes the two outcomes of an update prompt: confirming starts a check through
 * VersionUpdateObserver, while cancelling starts one through UpdateCheckHelper, both built on the
 * same activity.
 */
package com.tellenix.ixbebex.app.update

import androidx.fragment.app.FragmentActivity
import com.tellenix.ixbebex.app.update.version.VersionUpdateObserver
import com.tellenix.ixbebex.app.update.version.UpdateCheckHelper

class AppUpdateLauncher : UpdateListener {

    override fun onUpdateConfirm(activity: FragmentActivity) {
        VersionUpdateObserver(activity).checkUpdate()
    }

    override fun onUpdateCancel(activity: FragmentActivity) {
        UpdateCheckHelper(activity).checkUpdate()
    }

}
