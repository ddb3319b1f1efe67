/*
 * Landscape chat input row. It has wide side padding, a rounded container holding an edit field
 * and an expression icon, and a rounded send button after it. The class attaches no listeners
 * itself. It exposes editText, expression and button, a read-only alias of the private sendButton,
 * so callers can wire sending and emoji input.
 */
package com.tellenix.ixbebex.live.live.landscape

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import com.tellenix.ui.DpConverter
import com.tellenix.ui.RoundCornerDrawable
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.live.R

class LandscapeInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val editText: AppCompatEditText
    private val sendButton: TextView
    val expression: ImageView

    val button: TextView
        get() = sendButton

    init {
        // 150dp of padding on both sides narrows the row to the middle of a landscape screen.
        setPadding(
            DpConverter(150f).toPx().toInt(),
            DpConverter(14f).toPx().toInt(),
            DpConverter(150f).toPx().toInt(),
            DpConverter(14f).toPx().toInt()
        )
        setBackgroundColor(Color.parseColor("#FF221815"))

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val layout = LinearLayout(context)
        layout.setBackgroundColor(Color.parseColor("#19F2F2F2"))
        layout.orientation = HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL
        // The inner layout has only just been created and is not laid out, so in practice the
        // radius is applied in doOnLayout. It uses half the measured height, for example 44px
        // gives 22f.
        if (ViewCompat.isLaidOut(layout) && !layout.isLayoutRequested) {
            layout.clipRoundOutlineByRadius(RoundCornerDrawable(layout.height * 0.5f))
        } else {
            layout.doOnLayout {
                it.clipRoundOutlineByRadius(RoundCornerDrawable(layout.height * 0.5f))
            }
        }
        editText = AppCompatEditText(context)
        // IME_FLAG_NO_EXTRACT_UI stops the keyboard from opening its full-screen extract editor in
        // landscape, so this field stays in view.
        editText.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        editText.hint = "和老师说点什么吧..."
        // Removing the default background also removes its underline and built-in padding; the
        // explicit padding below replaces it.
        editText.setBackgroundDrawable(null)
        editText.setHintTextColor(Color.parseColor("#FF7A7A7A"))
        editText.setTextColor(Color.WHITE)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        editText.setPadding(
            DpConverter(0f).toPx().toInt(),
            DpConverter(10f).toPx().toInt(),
            DpConverter(0f).toPx().toInt(),
            DpConverter(10f).toPx().toInt()
        )
        // Weight 1 with zero width lets the field fill the pill, leaving only the icon's
        // wrap-content width.
        layout.addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
            leftMargin = DpConverter(13f).toPx().toInt()
        })

        expression = ImageView(context)
        expression.setImageResource(R.drawable.live_landscape_expression)
        layout.addView(expression, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            rightMargin = DpConverter(9f).toPx().toInt()
        })

        // A horizontal LinearLayout's default params wrap content. Overriding them to width 0 and
        // weight 1 lets the pill take all space the send button leaves.
        addView(layout, generateDefaultLayoutParams().apply {
            width = 0
            weight = 1f
        })

        sendButton = TextView(context)
        sendButton.text = "发送"
        sendButton.setBackgroundColor(Color.parseColor("#297be8"))
        sendButton.setTextColor(Color.parseColor("#FF221815"))
        sendButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        sendButton.setPadding(
            DpConverter(14f).toPx().toInt(),
            DpConverter(6f).toPx().toInt(),
            DpConverter(14f).toPx().toInt(),
            DpConverter(6f).toPx().toInt()
        )
        // Same deferred pill rounding as the container, using half the button's laid-out height.
        if (ViewCompat.isLaidOut(sendButton) && !sendButton.isLayoutRequested) {
            sendButton.clipRoundOutlineByRadius(RoundCornerDrawable(sendButton.height * 0.5f))
        } else {
            sendButton.doOnLayout {
                it.clipRoundOutlineByRadius(RoundCornerDrawable(sendButton.height * 0.5f))
            }
        }
        // The default params wrap content, so the button size comes from its text plus the
        // 14dp/6dp padding.
        addView(sendButton, generateDefaultLayoutParams().apply {
            leftMargin = DpConverter(15f).toPx().toInt()
        })
    }
}
