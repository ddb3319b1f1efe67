/*
 * Shows a centered, non-cancelable promo dialog with an image and a close button. Tapping the
 * image opens the product intro for TikuType.StarNomination and dismisses the dialog, while the
 * close button only dismisses it. onCreate configures the window before inflating the lazy binding
 * and wiring the clicks, and onStart stretches the window to full width each time the dialog is
 * shown.
 */
package com.tellenix.ixbebex.topic.nomination

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TikuType
import com.tellenix.ixbebex.topic.databinding.TikuDialogStarNominationBinding
import com.tellenix.ixbebex.topic.intro.TopicProductIntroActivity

class StarNominationDialog(context: Context) : Dialog(context, R.style.Style_CustomDialog) {

    private val binding by lazy {
        TikuDialogStarNominationBinding.inflate(LayoutInflater.from(context))
    }

    private fun initView(binding: TikuDialogStarNominationBinding) {
        binding.ivDesc.setAspectRatio(293, 479)
        binding.ivDesc.setOnClickListener { openProductIntro(it) }
        binding.ivClose.setOnClickListener { dismissDialog(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.Bottom_Dialog_Anim)
            // A transparent background leaves only the layout's own drawing visible around the
            // content.
            setBackgroundDrawable(ColorDrawable(0))
        }
        // Back presses and outside taps cannot close it, so the image or the close button are the
        // only ways out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        initView(binding)
    }

    override fun onStart() {
        super.onStart()
        val window = window
        // Applied in onStart, once the window exists, so each show spans the full screen width
        // with height fitted to the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun openProductIntro(it: View) {
        // Starts the activity with the dialog's own context, the one given to the constructor, and
        // dismisses the dialog afterwards.
        TopicProductIntroActivity.start(context, TikuType.StarNomination)
        dismiss()
    }

    private fun dismissDialog(it: View) {
        dismiss()
    }
}
