/*
 * Shows a confirmation dialog after a practice or exam session, with a restart button and a
 * continue or view-records button. onCreate sets the lazily inflated binding as content, then
 * bindContent picks the texts from isExam and wires both buttons. Each button runs its callback
 * and then dismisses. show() styles the window only after super.show(), which runs onCreate on the
 * first show.
 */
package com.tellenix.ixbebex.topic

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.tellenix.ixbebex.topic.databinding.TikuDialogContinueBinding

/**
 * 是否继续做题
 */
class ExamContinueDialog(
    private val mContext: Context,
    private val isExam: Boolean = false,
    private val leftClick: () -> Unit,
    private val rightClick: () -> Unit,
) : AppCompatDialog(mContext, R.style.Style_CustomDialog) {

    private val binding: TikuDialogContinueBinding by lazy {
        TikuDialogContinueBinding.inflate(LayoutInflater.from(context))
    }
    val hostContext: Context
        get() = mContext

    private fun bindContent(binding: TikuDialogContinueBinding) {
        if (isExam) {
            binding.tvTips.text = "测试已完成"
            binding.leftText.text = "重新开始"
            binding.rightText.text = "查看记录"
        } else {
            binding.tvTips.text = "是否继续练习?"
            binding.leftText.text = "重新开始"
            binding.rightText.text = "继续做题"
        }
        // Method references send both clicks to the handlers below, so the callbacks passed to the
        // constructor stay the only hook for the caller.
        binding.leftText.setOnClickListener(::onLeftClicked)
        binding.rightText.setOnClickListener(::onRightClicked)
    }

    private fun onLeftClicked(view: View) {
        // The callback runs before dismiss(), so the caller acts while the dialog is still
        // showing.
        leftClick()
        dismiss()
    }

    private fun onRightClicked(view: View) {
        rightClick()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With both cancel paths off, the back key and outside touches do nothing, and the user
        // can leave only through one of the two buttons.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        bindContent(binding)
    }

    override fun show() {
        super.show()
        window?.run {
            // A transparent background lets the layout's own shape show, and MATCH_PARENT width
            // stretches the content across the screen.
            setBackgroundDrawable(ColorDrawable(0x0))
            setGravity(Gravity.CENTER)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }
}
