/*
 * Explains account cancellation before it happens. It shows the masked username in a warning and
 * builds a clickable agreement title in the protocol text. The cancel button opens
 * PerformCancelActivity and leaves this screen in place beneath it.
 */
package com.tellenix.ixbebex.user.cancel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tellenix.ui.activity.UrlNavigator
import com.tellenix.ixbebex.user.databinding.UserCancelActivityBinding

class UserCancelActivity : AppCompatActivity() {
    private val bindingLazy = lazy { UserCancelActivityBinding.inflate(layoutInflater) }

    @SuppressLint("SetTextI18n")
    private fun initView(binding: UserCancelActivityBinding) {
        //返回按钮
        binding.backButton.setOnClickListener { finish() }
        //名称
        run {
            val username = CancelPhoneMasker.maskPhone(binding.message.context)
            binding.message.text =
                "您是否准备将" + username + "所绑定的账号注销 注意！注销账号后以下信息将清空且无法找回"
        }
        //协议描述
        run {
            val description = SpannableStringBuilder()
            description.append("点击【申请注销】按钮代表 您已阅读并同意")
            val agreementSpan = AgreementSpan()
            // The offset is taken before the title is appended, so the span covers exactly the
            // bracketed title and not the lead-in sentence.
            val start = description.length
            description.append("《账号注销协议》")
            description.setSpan(
                agreementSpan, start,
                description.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.protocol.text = SpannedString(description)
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan,
            // so tapping the agreement would do nothing.
            binding.protocol.movementMethod = LinkMovementMethod.getInstance()
        }

        //申请注销
        binding.cancelButton.setOnClickListener { PerformCancelActivity.start(it.context) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding by bindingLazy
        setContentView(binding.root)
        initView(binding)


    }

    /**
     * 协议
     */
    private class AgreementSpan : ClickableSpan() {
        /**
         * Opens the agreement page held in CancelPhoneMasker through UrlNavigator, using the
         * context of the tapped view.
         */
        override fun onClick(widget: View) {
            UrlNavigator.openUrl(widget.context, CancelPhoneMasker.agreementUrl)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The default drawing applies link styling, including an underline. Only the underline
            // is turned off afterwards, so the link color stays.
            ds.isUnderlineText = false
        }
    }


    companion object {

        /**
         * 启动账号注销
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, UserCancelActivity::class.java)
            )
        }
    }
}
