/*
 * Shows a non-cancelable, centered dialog on leaving wrong-question practice. It reports how many
 * questions were cleared and offers a toggle for removing correctly answered ones. The toggle
 * reads and writes the shared WrongTopicConfig.isRemoveWrong flag, and the confirm button passes
 * the resulting decision to isNeedRemoveCorrect before dismissing.
 */
package com.tellenix.ixbebex.topic.wrong

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.core.TopicPageView
import com.tellenix.ixbebex.topic.core.WrongTopicConfig
import com.tellenix.ixbebex.topic.databinding.TikuTopicWrongExitBinding

/**
 * 题目练习页，选择是否剔除正确选项
 *
 */
class WrongExitDialog(
        private val activity: AppCompatActivity,
        private val correctCount:Int,
        /** 剔除已经做对的题目 */
        private val isNeedRemoveCorrect: (
                remove: Boolean) -> Unit) : AppCompatDialog(activity, R.style.Style_CustomDialog) {

    companion object {
        private const val TAG = "退出错题重做对话框"
    }

    private val bindingLazy = lazy { TikuTopicWrongExitBinding.inflate(LayoutInflater.from(context)) }

    private val binding by bindingLazy

    private var topicPageHost: TopicPageView? = null

    private fun onConfirmExit() {
        // Removal is requested only when the flag is on and something was answered correctly; with
        // the flag on but correctCount 0, the callback still gets false.
        if (WrongTopicConfig.isRemoveWrong && correctCount > 0) {
            isNeedRemoveCorrect.invoke(true)
        } else {
            isNeedRemoveCorrect.invoke(false)
        }
        dismiss()
    }

    private fun showWrongCount(count:Int){
        // Only the appended part is colored: for count 3, the span starts at the end of the prefix
        // and covers 错题3道 to the end of the text.
        binding.tvTotal.text = SpannedString(SpannableStringBuilder().apply {
            append("本次练习，消灭")
            val span = ForegroundColorSpan(Color.parseColor("#297be8"))
            val start = length
            append("错题" + count + "道")
            setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })
    }

    private fun initView(binding: TikuTopicWrongExitBinding) {
        binding.acbAgree.isSelected = WrongTopicConfig.isRemoveWrong
        showWrongCount(correctCount)
        binding.acbAgree.setOnClickListener {
            // Each tap writes straight into WrongTopicConfig, so the flag changes even if the
            // dialog is never confirmed.
            binding.acbAgree.isSelected = !binding.acbAgree.isSelected
            WrongTopicConfig.isRemoveWrong = binding.acbAgree.isSelected
        }

        binding.iKnow.setOnClickListener { onConfirmExit() }
    }


    /**
     * Animations are set before show(). Background, gravity and full-width layout are applied
     * after it, once onCreate has set the content view.
     */
    fun showWithAnimation(): WrongExitDialog {
        window?.apply {
            setWindowAnimations(R.style.Scale_Dialog_Anim)
        }
        show()
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return this
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Must come before setContentView, because a window feature cannot be requested once
        // content is installed.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // With back-press and outside-touch cancelling off, the iKnow button is the dialog's own
        // way to close.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The activity must implement TopicPageView; otherwise onCreate throws when the dialog is
        // first shown.
        if (activity is TopicPageView) {
            topicPageHost = activity
        } else {
            throw RuntimeException("传入的Activity必须是实现ITopicPageHost")
        }

        setContentView(binding.root)

        initView(binding)
    }

}
