/*
 * Shows a given text in a dialog that cannot be cancelled. The dialog has a rounded container and
 * a pill-shaped button, and that button is the only way to close it. onCreate styles the views and
 * the window before setting the content, and onStart then sizes the window to full width.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.ViewCompat
import com.tellenix.ui.DpConverter
import com.tellenix.view.clipRoundOutline
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.live.databinding.LiveAnnoDialogBinding

class AnnouncementDialog(context: Context, private val content: String) :
    AppCompatDialog(context) {

    private val binding  : LiveAnnoDialogBinding by lazy {
        LiveAnnoDialogBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss the dialog, so the button click below is
        // the only exit.
        setCancelable(false)
        val radius = DpConverter(10f)
        binding.container.clipRoundOutlineByRadius(radius)

        binding.button.run {
            // Before the first layout the height is 0, so the radius waits for a one-shot layout
            // listener; for example, a height of 96 gives a radius of 48.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                clipRoundOutline(this, height / 2)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int,
                        bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        clipRoundOutline(v, v.height / 2)
                    }
                })
            }
        }
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The transparent background lets the rounded container's corners show, and the
            // no-title feature must be requested before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        setContentView(binding.root)
        binding.content.text = content
        binding.button.setOnClickListener{
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
