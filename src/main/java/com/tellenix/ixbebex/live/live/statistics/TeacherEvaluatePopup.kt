/*
 * A PopupWindow at the bottom of the screen that fills the width and hosts the evaluation binding.
 * setTeacherInfo fills in the name and image. Each of the three options reports its number to the
 * listener and then closes the popup.
 */
package com.tellenix.ixbebex.live.live.statistics

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.bumptech.glide.Glide
import com.tellenix.ixbebex.live.R
import com.tellenix.ixbebex.live.databinding.LiveTeacherEvaluatePopupBinding

/**
 * 老师评价弹框：显示老师的头像和名字，选一项评价后关闭
 */
class TeacherEvaluatePopup(private val activity: Activity) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {
    private val binding = LiveTeacherEvaluatePopupBinding.inflate(LayoutInflater.from(activity))
    private var onEvaluate: ((Int) -> Unit)? = null

    init {
        contentView = binding.root
        // Being focusable, together with a background drawable and outside touchability, lets back
        // presses and outside taps dismiss the popup; the transparent background keeps the
        // layout's own look.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.ivClose.setOnClickListener { dismiss() }
        listOf(binding.tvOne, binding.tvTwo, binding.tvThree).forEachIndexed { index, option ->
            // 评价依次为 1 非常满意，2 满意，3 不满意
            option.setOnClickListener {
                // With no listener set, picking an option only closes the popup.
                onEvaluate?.invoke(index + 1)
                dismiss()
            }
        }
    }

    fun setTeacherInfo(name: String, iconUrl: String) {
        binding.tvTeacherName.text = name
        // Loads with the activity as Glide's scope; the default head shows while loading and on
        // failure.
        Glide.with(activity).load(iconUrl)
            .placeholder(R.drawable.live_teacher_head_default)
            .error(R.drawable.live_teacher_head_default)
            .into(binding.ivTeacherIcon)
    }

    fun setOnEvaluateListener(listener: (Int) -> Unit) {
        onEvaluate = listener
    }

    fun show(parent: View) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }
}
