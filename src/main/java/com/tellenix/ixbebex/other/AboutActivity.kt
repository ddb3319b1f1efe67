/*
 * Shows the app's about screen. The version line, icon and introduction come from the static app
 * config and the application's own info. Each row opens something: the official account row copies
 * an account name to the clipboard and offers to open WeChat, the service row opens a chat dialog,
 * and the agreement and privacy rows open web pages in BrowserActivity with sharing. onCreate sets
 * the lazily inflated binding as the content view, then initViews fills it and attaches the
 * listeners.
 */
package com.tellenix.ixbebex.other

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tellenix.contract.AppComponent
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.ui.dialog.ChatWithServiceDialog
import com.tellenix.util.WeChatUtil
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.browser.BrowserActivity
import com.sytatia.escode.databinding.ActivityAboutBinding

/**
 * 关于中的页面。
 */
class AboutActivity : BaseActivity2() {

    private val binding by lazy { ActivityAboutBinding.inflate(layoutInflater) }

    /**
     * 显示官方微信号
     */
    private fun showOfficialAccountDialog(view: View) {
        // The clipboard is written before the dialog appears, so the account name stays copied
        // even if the user then picks cancel.
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                null,
                getString(R.string.wechat_account)
            )
        )
        // Built on the clicked row's context; the negative button has an empty handler, so
        // cancelling only dismisses the dialog.
        AlertDialog.Builder(view.context).setMessage("官方微信号,已复制到剪切板,请打开微信查找公众号")
            .setPositiveButton("打开微信") { _, _ ->
                WeChatUtil.startWeChat(this)
            }.setNegativeButton(android.R.string.cancel) { _, _ -> }.show()
    }

    /**
     * 初始化视图
     */
    private fun initViews(binding: ActivityAboutBinding) {
        val appStaticConfig = AppComponent.getInstance().appStaticConfig
        // Joins the flavor and the key with one space; for flavor "A" and key "B" the label reads
        // "A B".
        binding.tvVersion.text = "${appStaticConfig.buildFlavor} ${appStaticConfig.appKey}"
        // The icon and the introduction text come from the application's own icon and label
        // resources, not from the layout.
        binding.ivIcon.setImageResource(applicationInfo.icon)
        binding.tvAboutIntroduction.setText(applicationInfo.labelRes)

        binding.rlOfficialAccount.setOnClickListener {
            showOfficialAccountDialog(it)
        }

        binding.rlServerQq.setOnClickListener {
            ChatWithServiceDialog.newInstance().showDialog(supportFragmentManager)
        }

        binding.rlServiceAgreement.setOnClickListener {
            BrowserActivity.startWithShare(
                it.context,
                "https://app.example/res/app/service.html"
            )
        }

        binding.rlPrivacyPolicy.setOnClickListener {
            BrowserActivity.startWithShare(
                it.context,
                "https://app.example/res/app/privacy_agreement.html"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to the lazy binding inflates it here, so the views on screen are the
        // same instances that initViews fills in.
        setContentView(binding.root)
        initViews(binding)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }
}
