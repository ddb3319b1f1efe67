/*
 * Builds the portrait chat input bar entirely in code: a white padded row holding a grey pill with
 * an EditText and an emoji icon, followed by a rounded send button. setInputMode sets the hint and
 * a click listener on the row itself, not on the EditText. lockInput stops the EditText taking
 * focus and makes the row intercept every touch. After that, a tap anywhere on the bar, including
 * on the send button, reaches only the row's listener from setInputMode.
 */
package com.tellenix.ixbebex.live.live.portrait

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.DpConverter
import com.tellenix.ui.RoundCornerDrawable
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.live.R

internal class PortraitInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Set only by lockInput and never cleared here.
     */
    private var inputLocked = false
    /**
     * Public so callers can read the text and add their own listeners to these children.
     */
    val editText = AppCompatEditText(context)
    val expression = ImageView(context)
    val button = TextView(context)

    init {
        // DpConverter turns dp into px, and toInt truncates any fraction.
        setPadding(
            DpConverter(15f).toPx().toInt(),
            DpConverter(10f).toPx().toInt(),
            DpConverter(15f).toPx().toInt(),
            DpConverter(10f).toPx().toInt()
        )
        this.setBackgroundColor(Color.WHITE)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val inputContainer = LinearLayout(context)
        inputContainer.setBackgroundColor(Color.parseColor("#FFF2F2F2"))
        inputContainer.orientation = HORIZONTAL
        inputContainer.gravity = Gravity.CENTER_VERTICAL

        // Rounding needs the measured height, so wait for a layout pass if there was none yet
        if (ViewCompat.isLaidOut(inputContainer) && !inputContainer.isLayoutRequested) {
            // A radius of half the height turns the ends into full semicircles; a 44 px tall
            // container gets a 22 px radius.
            inputContainer.clipRoundOutlineByRadius(
                RoundCornerDrawable(inputContainer.height * 0.5f)
            )
        } else {
            inputContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the radius is set once from the first
                    // laid-out height and does not follow later height changes.
                    v.removeOnLayoutChangeListener(this)
                    inputContainer.clipRoundOutlineByRadius(
                        RoundCornerDrawable(inputContainer.height * 0.5f)
                    )
                }
            })
        }
        editText.hint = "和老师说点什么吧..."
        // Dropping the default background removes the EditText's underline, letting the
        // container's grey show through.
        editText.setBackgroundDrawable(null)
        editText.setHintTextColor(Color.parseColor("#FFA9A9A9"))
        editText.setTextColor(Color.BLACK)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // This vertical padding, together with the text size, sets the height of the grey pill.
        editText.setPadding(
            DpConverter(0f).toPx().toInt(),
            DpConverter(10f).toPx().toInt(),
            DpConverter(0f).toPx().toInt(),
            DpConverter(10f).toPx().toInt()
        )

        // Width 0 with weight 1 gives the EditText all the width left beside the emoji icon.
        val lp = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.weight = 1f
        lp.leftMargin = DpConverter(13f).toPx().toInt()

        inputContainer.addView(editText, lp)

        expression.setImageResource(R.drawable.live_portrait_expression)
        val icLp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        icLp.rightMargin = DpConverter(9f).toPx().toInt()
        inputContainer.addView(expression, icLp)

        // Default params here are wrap-content; width 0 with weight 1 lets the container fill the
        // space the send button leaves.
        val baseParams = generateDefaultLayoutParams()
        baseParams.width = 0
        baseParams.weight = 1f
        this.addView(inputContainer, baseParams)

        button.text = "发送"
        button.setBackgroundColor(Color.parseColor("#297be8"))
        button.setTextColor(Color.WHITE)
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        button.setPadding(
            DpConverter(14f).toPx().toInt(),
            DpConverter(6f).toPx().toInt(),
            DpConverter(14f).toPx().toInt(),
            DpConverter(6f).toPx().toInt()
        )
        // Same half-height rounding as the container, applied once after the button's first
        // layout.
        if (ViewCompat.isLaidOut(button) && !button.isLayoutRequested) {
            button.clipRoundOutlineByRadius(
                RoundCornerDrawable(button.height * 0.5f)
            )
        } else {
            button.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    button.clipRoundOutlineByRadius(
                        RoundCornerDrawable(button.height * 0.5f)
                    )
                }
            })
        }

        // Wrap-content params keep the button at its text-plus-padding size.
        val icLp2 = generateDefaultLayoutParams()
        icLp2.leftMargin = DpConverter(15f).toPx().toInt()

        this.addView(button, icLp2)
    }

    /**
     * Each call replaces the row's click listener. When disabled, a tap shows a toast instead of
     * calling onclick.
     */
    fun setInputMode(
        isEnable: Boolean,
        onclick: () -> Unit,
    ) {
        if (isEnable) {
            editText.hint = "和老师说点什么吧..."
        } else {
            editText.hint = "直播间已禁言"
        }
        if (isEnable) {
            setOnClickListener {
                onclick()
            }
        } else {
            setOnClickListener {
                ToastUtil.showToast(it.context, "直播间已禁言")
            }
        }
    }

    /**
     * Combined with onInterceptTouchEvent, this turns the whole bar into one click target; nothing
     * here undoes it.
     */
    fun lockInput() {
        editText.isFocusableInTouchMode = false
        inputLocked = true
    }

    /**
     * Returning true takes the gesture away from the EditText, the icon and the button, and sends
     * it to this row's own onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (inputLocked) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }
}
