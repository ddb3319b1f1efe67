/*
 * Non-cancelable agreement notice with two tappable links that reports the user's answer through
 * callBack. onCreate inflates the layout, binds the text and buttons, builds the styled text in
 * setupContent and wires each button to invoke callBack and then dismiss. showAtBottom shows the
 * dialog and then stretches its window to full width at the bottom of the screen. Back presses and
 * outside touches are disabled, so the buttons are the only way to close it.
 */
package com.tellenix.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.tellenix.ui.activity.UrlNavigator
import com.sytatia.escode.R

/**
 * 首次登录提示隐私协议和用户协议的提示信息
 */
class FirstTipsDialog(context: Context, val callBack: (result: Boolean) -> Unit) : AppCompatDialog(context, R.style.Style_First_Tips_Dialog) {

    /**
     * Assigned in onCreate; reading them earlier throws an uninitialized-property error.
     */
    private lateinit var tvContent: TextView
    private lateinit var btnDisAgree: Button
    private lateinit var btnAgree: Button

    private fun setupContent() {
        // LinkMovementMethod is needed for ClickableSpan taps to fire, and the transparent
        // highlight hides the tap selection colour.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append("\t\t\t亲爱的用户,")
        spannableBuilder.append("感谢您信任并使用晨光学习,我们依据相关法律制定了")

        val userProtocol = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UrlNavigator.openUrl(context, "https://app.example/res/app/service.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the default link underline and paints the link in a fixed blue.
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#297be8")
            }
        }
        // The start is the length before appending and the end is the length after, so a
        // six-character link appended at length 30 spans 30 to 36.
        var spanStart = spannableBuilder.length
        spannableBuilder.append("《用户协议》")
        // INCLUSIVE_EXCLUSIVE keeps the text appended right after the link, such as "和", outside
        // the span.
        spannableBuilder.setSpan(userProtocol, spanStart, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableBuilder.append("和")

        val privacyProtocol = object : ClickableSpan() {
            override fun onClick(widget: View) {
                UrlNavigator.openUrl(context, "https://app.example/res/app/pravicy_agreement.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#297be8")
            }
        }
        spanStart = spannableBuilder.length
        spannableBuilder.append("《隐私策略》")
        spannableBuilder.setSpan(privacyProtocol, spanStart, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannableBuilder.append(context.getString(R.string.privacy_tips))
        // SpannedString copies the builder into immutable text for display.
        tvContent.text = SpannedString(spannableBuilder)
    }


    /**
     * Both handlers report the answer before dismissing, so the callback runs while the dialog is
     * still showing.
     */
    private fun onDisAgreeClick(view: View) {
        callBack.invoke(false)
        dismiss()
    }

    private fun onAgreeClick(view: View) {
        callBack.invoke(true)
        dismiss()
    }

    /**
     * Returns the dialog itself so a call can be chained after construction.
     */
    fun showAtBottom(): FirstTipsDialog {
        show()
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // Reassigning the attributes is what applies the new width, height and gravity to the
            // window.
            window?.attributes = it
        }
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, because window features must be set before content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_first_tips)
        // The !! makes a layout missing any of these ids fail here rather than later.
        tvContent = findViewById<TextView>(R.id.tv_content)!!
        btnDisAgree = findViewById<Button>(R.id.btn_dis_agree)!!
        btnAgree = findViewById<Button>(R.id.btn_agree)!!

        setupContent()

        btnDisAgree.setOnClickListener {
            onDisAgreeClick(it)
        }

        btnAgree.setOnClickListener {
            onAgreeClick(it)
        }
    }
}
