package com.tellenix.ixbebex.topic.core.mix

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 题目中的图片：加载前画灰色占位，加载后画图片并让文字重新排版。未知尺寸时占位为 1.5 倍行高的正方形。
 */
open class DefaultImageDrawable @JvmOverloads constructor(
    private val textView: TextView,
    imageUrl: String,
    width: Int = (textView.lineHeight * 1.5f).toInt(),
    height: Int = (textView.lineHeight * 1.5f).toInt()
) : Drawable() {
    private val placeholder = Paint().apply { color = Color.parseColor("#FFE0E0E0") }
    private var image: Drawable? = null

    init {
        setBounds(0, 0, width, height)
        if (imageUrl.isNotEmpty()) {
            Glide.with(textView).load(imageUrl).into(object : CustomTarget<Drawable>(width, height) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    image = resource.apply { setBounds(0, 0, width, height) }
                    invalidateSelf()
                    textView.text = textView.text
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    image = null
                }
            })
        }
    }

    override fun draw(canvas: Canvas) {
        val shown = image
        if (shown != null) shown.draw(canvas) else canvas.drawRect(bounds, placeholder)
    }

    override fun setAlpha(alpha: Int) {
        placeholder.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        placeholder.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
