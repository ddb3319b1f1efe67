/*
 * Shows one message at a time in one of two dialog kinds, chosen by whether the message image is a
 * network URL. Each kind is created on first use and kept, so a later show of the same kind reuses
 * the dialog. Showing one kind first dismisses the other. Callers should call dismissAll before
 * the owning screen goes away.
 */
package com.tellenix.ixbebex.home.ad

import android.content.Context
import android.webkit.URLUtil
import com.tellenix.global.UserInfoManager
import com.tellenix.ixbebex.push.Message
import com.tellenix.ixbebex.push.view.CustomMessageDialog
import com.tellenix.ixbebex.push.view.MessagePicDialog

class AdDialogManager {
    private var messagePicDialog: MessagePicDialog? = null
    private var customMessageDialog: CustomMessageDialog? = null

    private fun dismissPicDialog() {
        // The dialog is dismissed and released only while it is showing; a created but hidden
        // dialog is kept for reuse.
        if (messagePicDialog != null && messagePicDialog!!.isShowing) {
            messagePicDialog?.dismiss()
            messagePicDialog = null
        }
    }

    private fun dismissCustomDialog() {
        if (customMessageDialog != null && customMessageDialog!!.isShowing) {
            customMessageDialog?.dismiss()
            customMessageDialog = null
        }
    }

    /**
     * The context is used only when the dialog is first built, so later calls keep the first
     * context. If the dialog is already showing, the new message is skipped rather than replacing
     * the current one.
     */
    private  fun showPicDialog(context: Context, message: Message) {
        if (messagePicDialog == null) {
            messagePicDialog = MessagePicDialog(context)
        }
        if (messagePicDialog != null && !messagePicDialog!!.isShowing) {
            messagePicDialog?.showMessage(message)
        }
    }

    private fun showCustomDialog(context: Context, message: Message) {
        if (customMessageDialog == null) {
            customMessageDialog = CustomMessageDialog(context)
        }
        if (customMessageDialog != null && !customMessageDialog!!.isShowing) {
            customMessageDialog?.showMessage(message)
        }
    }

    fun dismissAll() {
        dismissCustomDialog()
        dismissPicDialog()
    }

    fun show(context: Context, message: Message) {
        if(!UserInfoManager.getInstance(context).isLoggedIn){
            return
        }
        if (URLUtil.isNetworkUrl(message.imgUrl)) {
            dismissCustomDialog()
            showPicDialog(context, message)
        } else {
            dismissPicDialog()
            showCustomDialog(context, message)
        }
    }


}
