/*
 * Collects comment or reply text in a dialog pinned to the bottom of the screen and passes it to
 * submitClick once it passes length checks. showAtBottom shows the dialog, which runs onCreate to
 * inflate the layout and call initView. initView sets the hint, wires cancel and submit, and
 * schedules the keyboard to open 200 ms later. Submitting valid text calls the callback and then
 * closes the dialog.
 */
package com.tellenix.ixbebex.course.comment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.databinding.CourseLayoutVideoChapterCommentBinding

class CommentInputDialog(
    context: Context,
    private val submitClick: (String) -> Unit,
    private val replyUserName: String = ""
) : AppCompatDialog(context, R.style.Style_CustomDialog) {
    private lateinit var binding: CourseLayoutVideoChapterCommentBinding

    /**
     * The field is made focusable and given focus first, since showSoftInput opens the keyboard
     * only for the view that has focus.
     */
    private fun showKeyboard() {
        binding.etComment.isFocusable = true
        binding.etComment.isFocusableInTouchMode = true
        binding.etComment.requestFocus()
        val inputManager = binding.etComment.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(binding.etComment, 0)
    }

    private fun initView() {

        if (TextUtils.isEmpty(replyUserName)) {
            binding.etComment.setHint(R.string.course_comment_tips)
        } else {
            binding.etComment.hint = "回复给:$replyUserName"
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSubmit.setOnClickListener {
            // The text is checked and submitted exactly as typed, with no trimming.
            val text = binding.etComment.text.toString()
            if (text.isEmpty()) {
                ToastUtil.showToast(context, "请输入评论~")
                return@setOnClickListener
            }

            // Length counts UTF-16 chars. At 300 chars the text is submitted; at 301 a toast
            // appears and the dialog stays open with its text.
            if (text.length > 300) {
                ToastUtil.showToast(context, "评论最多输入300字~")
                return@setOnClickListener
            }

            submitClick.invoke(text)
            dismiss()
        }

        // The delay gives the dialog window time to appear and take focus before the keyboard is
        // requested.
        binding.etComment.postDelayed({ showKeyboard() }, 200)
    }

    fun showAtBottom(): CommentInputDialog {
        show()
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val params = it.attributes
            // A transparent background plus zero decor padding lets the layout span the full
            // width.
            it.setBackgroundDrawableResource(android.R.color.transparent)
            if (params == null) {
                return@let
            }
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding = CourseLayoutVideoChapterCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
}
