/*
 * Shows a bottom-anchored menu for one comment with copy, delete and cancel actions. Calling
 * show() runs onCreate once, which inflates the binding and wires the buttons through bindViews.
 * Each action ends by dismissing the dialog. Callers use showFullWidth, which shows the dialog and
 * then restyles its window.
 */
package com.tellenix.ixbebex.topic.core.note

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.global.UserInfo
import com.tellenix.global.UserInfoManager
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.databinding.TikuCommentMenuDialogBinding

/**
 *
 * 描述：留言菜单Dialog
 *
 */
class CommentMenuDialog(
    private val mContext: Context,
    private val commentUserName: String,
    private val content: String,
    private val deleteClick: (() -> Unit)? = null
) : AppCompatDialog(mContext, R.style.Style_CustomDialog) {

    /**
     * Resolved on first access, which happens in bindViews during onCreate.
     */
    private val currentUser by lazy { UserInfoManager.getInstance(mContext).currentUser }

    private val userInfo: UserInfo
        get() = currentUser

    private lateinit var binding: TikuCommentMenuDialogBinding

    private fun bindViews(binding: TikuCommentMenuDialogBinding) {
        // Delete is offered only when the comment's author name equals the current user's
        // username; GONE also removes the option's space.
        binding.flDelete.visibility = if (commentUserName == userInfo.username) {
            View.VISIBLE
        } else View.GONE
        binding.tvCancel.setOnClickListener(this::onCancelClick)
        binding.flCopy.setOnClickListener(this::onCopyClick)
        binding.flDelete.setOnClickListener(this::onDeleteClick)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCancelClick(view: View) {
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCopyClick(view: View) {
        // The clip has a null label and holds the raw comment text.
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        cm!!.setPrimaryClip(ClipData.newPlainText(null, content))
        ToastUtil.showToast(context, "内容已复制")
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onDeleteClick(view: View) {
        // The optional callback runs before dismissing; with no callback the dialog just closes.
        deleteClick?.invoke()
        dismiss()
    }


    fun showFullWidth(): CommentMenuDialog {
        // After showing, the decor padding is removed, the background is made transparent, and the
        // window is sized to full width and content height at the bottom.
        show()
        window?.run {
            setWindowAnimations(R.style.Bottom_Dialog_Anim)
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes?.let {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.BOTTOM
                // Reassigning the attributes applies the changed layout params to the window.
                attributes = it
            }
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature is requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding = TikuCommentMenuDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindViews(binding)
    }
}
