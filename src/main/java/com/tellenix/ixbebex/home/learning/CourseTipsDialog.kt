/*
 * Shows a full-screen, non-cancelable prompt congratulating the user on enrolling in a course,
 * with the course name and the offer phrase highlighted in blue. The caller invokes showCourse,
 * which shows the dialog first so that onCreate inflates the binding before the text and the get
 * button are wired. Both buttons report through the one callback: the get button passes the price
 * id and false, and the close button passes an empty string and true.
 */
package com.tellenix.ixbebex.home.learning

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.ShDialogCourseTipsBinding

internal class CourseTipsDialog(context: Context, private val onDialogClick: (String, Boolean) -> Unit) :
    AppCompatDialog(context, R.style.Style_First_Tips_Dialog) {
    private lateinit var binding: ShDialogCourseTipsBinding
    private fun showCourseName(courseName: String) {
        val tvCourseName = binding.tvCourseName
        // The builder is wrapped in an immutable SpannedString, so the two blue spans are fixed
        // once the text is set.
        tvCourseName.text = SpannedString(SpannableStringBuilder("恭喜您报名：").apply {
            append(
                courseName, ForegroundColorSpan(Color.parseColor("#297be8")),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append("，可免费领取")
            append(
                "精华课程一套", ForegroundColorSpan(Color.parseColor("#297be8")),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append("。")
        })
    }

    fun showCourse(courseName: String, priceId: String): CourseTipsDialog {
        // show() must come first because binding is lateinit and is only set in onCreate, which
        // the first show() triggers; touching binding earlier would throw.
        show()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        showCourseName(courseName)
        // The click handler captures priceId from this call, so each showCourse call replaces the
        // handler with one that reports its own price id.
        binding.btnGet.setOnClickListener {
            onDialogClick.invoke(priceId, false)
            dismiss()
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With both cancel paths turned off, back presses and outside taps do nothing, so only the
        // close and get buttons dismiss the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding = ShDialogCourseTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivClose.setOnClickListener {
            onDialogClick.invoke("", true)
            dismiss()
        }
    }
}
