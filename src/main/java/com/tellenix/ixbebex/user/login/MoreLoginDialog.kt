/*
 * Shows a cancelable dialog anchored to the bottom of the screen that offers one more login
 * option. Tapping the account row runs the caller's lambda and then closes the dialog, while
 * tapping cancel only closes it. Callers use the companion show, which builds the dialog and calls
 * showAtBottom. Calling show() triggers onCreate, which inflates the binding and wires the clicks,
 * so the window is adjusted only after that.
 */
package com.tellenix.ixbebex.user.login

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.tellenix.ixbebex.user.R
import com.tellenix.ixbebex.user.databinding.UserDialogMoreLoginBinding

/**
 * 更多登录方式弹框
 */
class MoreLoginDialog(context: Context, private val listener: () -> Unit) : AppCompatDialog(context, R.style.user_More_Login_Dialog) {

    private lateinit var binding: UserDialogMoreLoginBinding

    companion object {
        fun show(context: Context, listener: () -> Unit) {
            MoreLoginDialog(context, listener).showAtBottom()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding = UserDialogMoreLoginBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        binding.tvAccount.setOnClickListener(this::onConfirmClick)
        binding.tvCancel.setOnClickListener(this::onCancelClick)
    }

    private fun onConfirmClick(view: View) {
        listener.invoke()
        dismiss()
    }


    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Runs the window changes after show() so that onCreate has already set the content view.
     * Clearing the decor padding and using a MATCH_PARENT width lets the content span the full
     * screen width at the bottom.
     */
    fun showAtBottom(): MoreLoginDialog {
        this.show()
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // Assigning the attributes back is what makes the window apply the new width, height
            // and gravity. Changing the object alone does not update the layout.
            window?.attributes = this
        }
        return this
    }
}
