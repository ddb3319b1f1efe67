/*
 * Overlays a logo image on a video surface. The surface wrapper's view is centred, and the logo is
 * anchored top-end and then shifted by translation so that it follows the video's corner rather
 * than the container's. The logo's size and margins switch between two presets through
 * setFullscreen. The logo stays fully transparent until setVideoSize reports a non-zero size.
 * Player attachment, scale type and sizing are all forwarded to the wrapper.
 */
package com.tellenix.video.logo

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.tellenix.ui.CornerRadius
import com.tellenix.ui.DpConverter
import math.clamp

@SuppressLint("ViewConstructor")
class XHSurfaceView(context: Context, surfaceView: Boolean) :
    FrameLayout(context) {
    private val logoView: LogoView = LogoView(context)
    private val surfaceViewWrapper = SurfaceViewWrapper(context, surfaceView)

    init {
        val child = surfaceViewWrapper.view
        addView(child, generateDefaultLayoutParams().apply { gravity = Gravity.CENTER })
        addView(logoView, generateDefaultLayoutParams())
        // This must run after both addView calls, because updateLogoLayout casts the logo's
        // existing layout params, and those exist only once the logo has been added.
        setFullscreen(false)
        // The horizontal shift moves the top-end logo left by half the width gap. For example, a
        // container 1080 wide holding a video 810 wide gives -135 px, which lines the logo up with
        // the centred video's right edge. The vertical shift moves it down by half the height gap.
        surfaceViewWrapper.view.addOnLayoutChangeListener { view: View, _, _, _, _, _, _, _, _ ->
            logoView.translationX = -0.5f * (width - view.width)
            logoView.translationY = 0.5f * (height - view.height)
        }
        logoView.alpha = 0f
    }

    fun attachToPlayer(displayable: Displayable) {
        surfaceViewWrapper.attach(displayable)
    }

    private fun updateLogoLayout(
        width: CornerRadius,
        height: CornerRadius,
        topMargin: CornerRadius,
        rightMargin: CornerRadius
    ) {
        // The cast relies on the logo having been added to this FrameLayout.
        val params = (logoView.layoutParams as FrameLayout.LayoutParams).apply {
            this.width = width.toPx().toInt()
            this.height = height.toPx().toInt()
            gravity = Gravity.TOP or Gravity.END
            this.topMargin = topMargin.toPx().toInt()
            this.rightMargin = rightMargin.toPx().toInt()
        }
        logoView.layoutParams = params
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
    }

    fun setFullscreen(isFullScreen: Boolean) {
        if (isFullScreen) {
            updateLogoLayout(DpConverter(102f), DpConverter(21f), DpConverter(30f), DpConverter(20f))
        } else {
            updateLogoLayout(DpConverter(67f), DpConverter(14f), DpConverter(15f), DpConverter(10f))
        }
    }

    fun setLogoVisible(visible: Boolean) {
        logoView.visibility = if (visible) VISIBLE else GONE
    }

    fun setVideoScaleType(scaleType: VideoScaleType) {
        surfaceViewWrapper.setScaleRadio(scaleType)
    }

    fun setVideoSize(width: Int, height: Int) {
        // A zero width or height skips resizing the wrapper.
        if (width * height != 0) {
            surfaceViewWrapper.resetSize(width, height)
        }
        // The product is clamped to 0..1, so the alpha is 1 for any positive size, such as
        // 1920x1080, and 0 when either side is 0.
        logoView.alpha = (width.toFloat() * height).clamp(0f, 1f)
    }

    fun setVisible(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
        // Visibility is applied both to this container and to the wrapped surface.
        surfaceViewWrapper.setVisible(visible)
    }

}
