/*
 * Draws a horizontal announcement bar with an icon, a one-line scrolling text and an arrow.
 * Tapping the bar opens an AnnouncementDialog with the full text. setContent drives it: it sets
 * the text, hides the bar when there is nothing to show, and rebinds the click listener.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tellenix.ui.DpConverter
import com.tellenix.ixbebex.live.R

class AnnouncementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * A marquee only scrolls while the TextView is focused or selected, which is why it is made
     * focusable in touch mode and requests focus here.
     */
    private val contentText = TextView(context).apply {
        isSingleLine = true
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        setTextColor(Color.parseColor("#FFED6D17"))
        ellipsize = TextUtils.TruncateAt.MARQUEE
        isFocusableInTouchMode = true
        requestFocus()
    }

    init {
        setBackgroundResource(R.drawable.live_announcement_view_bg)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 9.5dp is converted to pixels and truncated to an Int for all four sides.
        val padding = DpConverter(9.5f).toPx().toInt()
        setPadding(padding, padding, padding, padding)
        val icon = ImageView(context).apply { setImageResource(R.drawable.live_anno_icon) }
        addView(icon)

        // Zero width with weight 1 gives the text all the space left between the two icons, so
        // long text scrolls instead of pushing the arrow out.
        val lp = generateDefaultLayoutParams().apply {
            width = 0
            weight = 1f
            leftMargin = DpConverter(4f).toPx().toInt()
            rightMargin = DpConverter(6f).toPx().toInt()

        }
        addView(contentText, lp)

        val arrowIcon = ImageView(context).apply { setImageResource(R.drawable.live_anno_arrow) }
        addView(arrowIcon)

    }

    fun setContent(content: String?) {
        contentText.text = content
        // Null and "" both hide the bar.
        visibility = if (content.isNullOrEmpty()) GONE else VISIBLE
        // The listener captures this content, so each call replaces it; orEmpty passes "" to the
        // dialog when content is null.
        setOnClickListener { AnnouncementDialog(it.context, content.orEmpty()).show() }
    }
}
