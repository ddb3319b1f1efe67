/*
 * Shows a full-screen dialog that cannot be cancelled and announces a successful course
 * enrollment, with the course name in a colored span. Callers use showForCourse, which shows the
 * dialog first so that onCreate inflates the binding, and then sizes the window and fills the
 * text. The close icon only dismisses the dialog, while the enter button dismisses it and then
 * runs the callback given to the constructor.
 */
package com.tellenix.ixbebex.course.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.databinding.CourseDialogGetSuccessBinding

class CourseGetSuccessDialog(context: Context, private val onDialogClick :() -> Unit) : AppCompatDialog(context, R.style.Style_First_Tips_Dialog) {
    private lateinit var binding: CourseDialogGetSuccessBinding

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    private fun onIntoClicked(view: View?) {
        dismiss()
        onDialogClick.invoke()
    }

    /**
     * Returns this dialog. show() must come first because binding is set in onCreate, so touching
     * it earlier would throw.
     */
    fun showForCourse(courseName: String) =apply{
        show()

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding.tvCourseName.text = SpannedString(SpannableStringBuilder().apply {
            append("成功报名：")
            val blueColor = ForegroundColorSpan(Color.parseColor("#297be8"))
            val nameStart = length
            append(courseName)
            // The span starts at the length of the prefix, so only the course name is colored; a
            // five-character prefix and a four-letter name give the range 5 to 9.
            setSpan(blueColor,nameStart,this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding = CourseDialogGetSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivClose.setOnClickListener(this::onCloseClicked)
        binding.btnInto.setOnClickListener(this::onIntoClicked)
    }

}
