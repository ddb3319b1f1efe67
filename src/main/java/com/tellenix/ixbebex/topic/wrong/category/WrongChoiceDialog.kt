/*
 * A bottom dialog with three buttons: practice, look over and cancel. The first two run their
 * callback and then dismiss, while cancel only dismisses. Callers open it through showAtBottom.
 * That method sets the entry animation, shows the dialog, then widens the window to full width at
 * the bottom with a transparent background. The content view and listeners are set in onCreate,
 * which the first show() triggers.
 */
package com.tellenix.ixbebex.topic.wrong.category

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuDialogWrongBottomBinding

class WrongChoiceDialog(
    context: Context,
    private val practiceClick: () -> Unit,
    private val preViewClick: () -> Unit
) : AppCompatDialog(context, R.style.Style_CustomDialog) {

    /**
     * Inflated on first access, which happens in onCreate with the dialog's own context.
     */
    private val binding: TikuDialogWrongBottomBinding by lazy {
        TikuDialogWrongBottomBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    private fun bindClickListeners(binding: TikuDialogWrongBottomBinding) {
        binding.startPractice.setOnClickListener { onPracticeClick(it) }
        binding.lookOver.setOnClickListener { onPreviewClick(it) }
        binding.cancel.setOnClickListener { onCancelClick(it) }
    }

    private fun onPracticeClick(v: View) {
        // The callback runs before dismiss, so it starts while the dialog is still attached.
        practiceClick()
        dismiss()
    }

    private fun onPreviewClick(v: View) {
        preViewClick()
        dismiss()
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    fun showAtBottom(): WrongChoiceDialog {
        // The animation is set before show() so that it applies to the entrance.
        window?.run {
            setWindowAnimations(R.style.Bottom_Dialog_Anim)
        }
        super.show()
        // The window is styled after show(), and zero padding plus a transparent background let
        // the layout reach both screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes?.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            // Assigning attributes back is what pushes the edited width, height and gravity to the
            // window.
            window?.attributes = this
        }
        return this
    }

    /**
     * Runs during the first show(), so the content and click listeners are in place before the
     * dialog appears.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        bindClickListeners(binding)
    }


}
