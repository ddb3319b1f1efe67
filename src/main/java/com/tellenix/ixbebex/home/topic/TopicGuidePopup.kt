/*
 * Shows a guide popup on the topic page once. showGuideIfFirstTime checks the HomeConfig flag,
 * sets it, and then posts the display to root's message queue. The popup fills the window, is not
 * focusable, and closes when its known button is tapped.
 */
package com.tellenix.ixbebex.home.topic

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.tellenix.util.toPx
import com.tellenix.ixbebex.databinding.TopicTabMyTopicGuideBinding
import com.tellenix.ixbebex.home.HomeConfig

/**
 * 刷题页的引导弹窗
 */
class TopicGuidePopup {
    private fun showGuidePopup(root: View) {
        val context = root.context
        val inflater = LayoutInflater.from(context)
        val binding = TopicTabMyTopicGuideBinding.inflate(inflater)
        val popupWindow = PopupWindow(
            binding.root,
            192.toPx().toInt(),
            67.toPx().toInt()
        )
        // Because the popup is not focusable, the back key goes to the window underneath instead
        // of closing the popup.
        popupWindow.isFocusable = false
        popupWindow.isClippingEnabled = false
        // -1 is MATCH_PARENT, which replaces the 192 by 67 size passed to the constructor.
        popupWindow.width = -1
        popupWindow.height = -1

        popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0)

        binding.knownButton.setOnClickListener {
            dismissPopup(popupWindow)
        }
    }

    private fun dismissPopup(popupWindow: PopupWindow) {
        popupWindow.dismiss()
    }

    /**
     * 仅在首次调用时显示引导
     */
    fun showGuideIfFirstTime(root: View) {
        if (HomeConfig.isShowTopicGuide()) return
        // The flag is set before the popup appears, so the guide is not shown again even if the
        // posted task never runs.
        HomeConfig.setShowTopicGuide(true)

        root.post {
            showGuidePopup(root)
        }
    }
}
