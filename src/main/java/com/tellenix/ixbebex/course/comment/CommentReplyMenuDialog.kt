/*
 * Shows a bottom menu for one reply to a comment, reusing the chapter comment menu layout.
 * showAtBottom shows the dialog, whose onCreate inflates the layout and runs initView; it then
 * widens the window and anchors it to the bottom of the screen. Copying is done inside the dialog,
 * while delete and report go out through itemClick. Each action dismisses the dialog afterward.
 */
package com.tellenix.ixbebex.course.comment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.databinding.CourseDialogMenuChapterCommnetBinding

class CommentReplyMenuDialog(
    context: Context,
    val reply: CommentReply,
    private val itemClick: (ClickType) -> Unit
) : AppCompatDialog(context, R.style.Style_CustomDialog) {

    private lateinit var binding: CourseDialogMenuChapterCommnetBinding

    private fun initView() {
        // The author, whose username equals creator_id, sees delete; anyone else sees report. The
        // two are never visible together.
        binding.flDelete.isVisible =
            AppComponent.obtain(context).appInfoBridge.userInfo.username.equals(reply.creator_id)
        binding.flReport.isVisible =
            !AppComponent.obtain(context).appInfoBridge.userInfo.username.equals(reply.creator_id)

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.flDelete.setOnClickListener {
            itemClick.invoke(ClickType.DELETE)
            dismiss()
        }

        // Puts the reply text on the clipboard as plain text with no label and confirms with a
        // toast.
        binding.flCopy.setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, reply.content)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showToast(context, "内容已复制")
            dismiss()
        }
        // The callback runs first and dismiss second, so the handler runs before the menu closes.
        binding.flReport.setOnClickListener {
            itemClick.invoke(ClickType.REPORT)
            dismiss()
        }
    }

    /**
     * show() runs first so onCreate has inflated the layout. The window is then stretched to full
     * width at the bottom of the screen, with no padding or background, and this is returned so
     * the call can be chained.
     */
    fun showAtBottom(): CommentReplyMenuDialog {
        show()
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val params = it.attributes
            if (params == null) {
                return@let
            }
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            // Assigning the attributes back is what applies them to the visible window.
            it.attributes = params
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView, because Android requires window features to be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding = CourseDialogMenuChapterCommnetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    enum class ClickType {
        /**
         * 删除本条评论
         */
        DELETE,

        /**
         * 举报该评论
         */
        REPORT
    }
}
