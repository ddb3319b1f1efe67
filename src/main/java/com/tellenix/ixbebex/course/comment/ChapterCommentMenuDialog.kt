/*
 * Shows a bottom menu for one chapter comment, offering copy plus either delete or report. Callers
 * build it with the comment and a callback, then call showAtBottom. show() runs onCreate, which
 * inflates the layout and wires the buttons in initView; only after that are the window attributes
 * changed. Copying is handled inside the dialog, while delete and report are passed out through
 * the callback. Each action button closes the dialog once its work is done.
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

class ChapterCommentMenuDialog(
    context: Context,
    val comment: VideoChapterComment.ChapterComment,
    private val itemClick: (ClickType) -> Unit
) : AppCompatDialog(context, R.style.Style_CustomDialog) {

    /**
     * Set in onCreate before initView reads it, so initView must not run before the layout is
     * inflated.
     */
    private lateinit var binding: CourseDialogMenuChapterCommnetBinding

    private fun initView() {
        // Delete and report never show together: delete only when the current username equals
        // creator_id, report otherwise.
        binding.flDelete.isVisible =
            AppComponent.obtain(context).appInfoBridge.userInfo.username.equals(comment.creator_id)
        binding.flReport.isVisible =
            !AppComponent.obtain(context).appInfoBridge.userInfo.username.equals(comment.creator_id)

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // The callback runs first and dismiss second, so the caller handles the deletion before
        // the menu closes.
        binding.flDelete.setOnClickListener {
            itemClick.invoke(ClickType.DELETE)
            dismiss()
        }

        binding.flCopy.setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Puts the comment text on the clipboard as plain text with no label, then confirms
            // with a toast.
            val clip = ClipData.newPlainText(null, comment.content)
            clipboard.setPrimaryClip(clip)
            ToastUtil.showToast(context, "内容已复制")
            dismiss()
        }
        binding.flReport.setOnClickListener {
            itemClick.invoke(ClickType.REPORT)
            dismiss()
        }
    }

    /**
     * Calls show() first so onCreate has inflated the layout, then stretches the window to full
     * width at the bottom of the screen; returns this so the call can be chained.
     */
    fun showAtBottom(): ChapterCommentMenuDialog {
        show()
        window?.let {
            // Clearing the decor padding and the themed background lets MATCH_PARENT reach the
            // screen edges instead of the dialog's inset.
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val params = it.attributes
            if (params == null) {
                return@let
            }
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            // Assigning the attributes back is what applies the changes to the visible window.
            it.attributes = params
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android only accepts window features requested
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
