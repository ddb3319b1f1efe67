/*
 * Image view whose height follows a width-to-height ratio. setAspectRatio stores the ratio and
 * requests a new layout only when it changes. onMeasure then derives the height from the measured
 * width, and FIT_XY stretches the image to fill that box.
 */
package com.tellenix.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.tellenix.util.toPx

class AspectHeightImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var aspectWidth: Int = 0
    private var aspectHeight: Int = 0

    init {
        // 始终使用 ScaleType.FIT_XY
        scaleType = ImageView.ScaleType.FIT_XY
    }

    fun setAspectRatio(width: Int, height: Int) {
        if (aspectHeight != height || aspectWidth != width) {
            aspectWidth = width
            aspectHeight = height
            // 请求重新测量
            requestLayout()
        }
    }

    // 宽度由测量规格决定（未指定时取屏幕宽度减去边距），高度按宽高比计算
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // If either part is zero the product is zero, so the view measures normally until a ratio
        // is set.
        if (aspectWidth * aspectHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val deltaMargin = 30f.toPx().toInt()
        val w: Int = View.getDefaultSize(resources.displayMetrics.widthPixels - deltaMargin, widthMeasureSpec)
        // For example, w of 1000 with a 16:9 ratio gives 1000 / 1.777… = 562 after truncation.
        // heightMeasureSpec is ignored.
        val h = (w / (aspectWidth.toFloat() / aspectHeight)).toInt()
        setMeasuredDimension(w, h)
    }
}
