/*
 * Pill-shaped chat entry bar that cannot be edited; it stands in for the real input in landscape.
 * It holds a translucent background, a thin accent bar, hint text that fills the remaining width,
 * and an expression icon. setChatEnabled switches both the text and what a tap does: it either
 * calls the caller's callback or shows a toast with the muted message.
 */
package com.tellenix.ixbebex.live.live.landscape

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.DpConverter
import com.tellenix.view.clipRoundOutline
import com.tellenix.ixbebex.live.R

class LandscapeInputPlaceHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val messageText: TextView

    init {
        setBackgroundColor(Color.parseColor("#33ffffff"))
        // The corner radius is half the height, which is only known after layout, for example 40px
        // gives 20. A view under construction is normally not laid out yet, so the doOnLayout
        // branch is the one that usually runs.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            clipRoundOutline(height / 2)
        } else {
            doOnLayout {
                clipRoundOutline(height / 2)
            }
        }

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Accent bar 2dp wide and 14dp tall, inset from the left edge.
        val view = View(context)
        view.setBackgroundColor(Color.parseColor("#FF297BE8"))
        addView(
            view, LayoutParams(
                DpConverter(2f).toPx().toInt(),
                DpConverter(14f).toPx().toInt()
            ).apply {
                leftMargin = DpConverter(14.5f).toPx().toInt()
            }
        )

        messageText = TextView(context)
        messageText.text = "和老师说点什么吧..."
        messageText.setTextColor(Color.WHITE)
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        // A width of 0 with weight 1 gives the text all leftover space and pushes the icon to the
        // right end.
        addView(messageText, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
            leftMargin = DpConverter(6.5f).toPx().toInt()
        })

        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.live_landscape_expression)
        addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            rightMargin = DpConverter(5.5f).toPx().toInt()
        })

    }

    /**
     * Every call replaces the listener. Setting a click listener also makes the bar clickable, so
     * when chat is disabled a tap shows the toast rather than doing nothing.
     */
    fun setChatEnabled(enableChat: Boolean, onclick: () -> Unit) {
        if (enableChat) {
            messageText.text = "和老师说点什么吧..."
        } else {
            messageText.text = "直播间已禁言"
        }

        if (enableChat) {
            setOnClickListener { onclick() }
        } else {
            setOnClickListener { ToastUtil.showToast(it.context, "直播间已禁言") }
        }
    }
}
