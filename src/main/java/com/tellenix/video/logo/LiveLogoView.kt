/*
 * A black container that hosts any video view inside an inner frame and keeps a logo above it at
 * the top-end corner. The logo's size and margins follow the device orientation and are recomputed
 * on every configuration change. After each layout of the inner frame, the logo's position is
 * corrected on the assumption that the video is 16:9 at the frame's height.
 */
package com.tellenix.video.logo

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tellenix.ui.CornerRadius
import com.tellenix.ui.DpConverter

class LiveLogoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val logoView: LogoView = LogoView(context)
    private val videoContainer: FrameLayout = FrameLayout(context)

    init {
        setBackgroundColor(Color.BLACK)
        addView(videoContainer, generateDefaultLayoutParams())
        addView(logoView, generateDefaultLayoutParams())
        // This must follow addView, because updateLogoLayout casts the logo's existing layout
        // params.
        updateLogoSize()
        videoContainer.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            val width = view.height * (16f / 9f)
            logoView.translationX = -0.5f * (this@LiveLogoView.width - width)
            logoView.translationY = 0.5f * (this@LiveLogoView.height - view.height)
        }
    }

    private fun updateLogoLayout(
        width: CornerRadius,
        height: CornerRadius,
        topMargin: CornerRadius,
        rightMargin: CornerRadius
    ) {
        val params = logoView.layoutParams as LayoutParams
        // Each value's radius is used directly, with no toPx conversion.
        params.width = width.radius.toInt()
        params.height = height.radius.toInt()
        params.gravity = Gravity.TOP or Gravity.END

        params.topMargin = topMargin.radius.toInt()
        params.rightMargin = rightMargin.radius.toInt()
        logoView.layoutParams = params
    }

    private fun updateLogoSize() {
        // Landscape gets the larger preset, and every other orientation gets the smaller one.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                updateLogoLayout(DpConverter(102f), DpConverter(21f), DpConverter(30f), DpConverter(20f))
            }

            else -> {
                updateLogoLayout(DpConverter(67f), DpConverter(14f), DpConverter(15f), DpConverter(10f))
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLogoSize()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Keeps the logo above any child that is later added to this view itself.
        logoView.bringToFront()
    }

    fun setChildView(view: View) {
        videoContainer.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        videoContainer.addView(view)
    }

    fun setLogoVisible(visible: Boolean) {
        logoView.visibility = if (visible) VISIBLE else GONE
    }
}
