/*
 * The chat settings screen. Both notification rows open the system notification page for this app.
 * The speaker switch reads isSpeakerOpened from ChatPreference and writes it back on every toggle.
 */
package com.hyphenate.chat.section.me.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.hyphenate.chat.common.model.ChatPreference
import com.hyphenate.chat.section.base.BaseActivity
import com.tellenix.ixbebex.chat.databinding.ChatSettingActivityBinding

/**
 * 聊天设置：新消息通知、免打扰（系统的通知设置），用扬声器播放语音
 */
class ChatSettingsActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, ChatSettingsActivity::class.java))
        }
    }

    private val binding by lazy { ChatSettingActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.newMessageNotifcation.setOnClickListener { openNotificationSettings() }
        binding.avoidDisturb.setOnClickListener { openNotificationSettings() }
        // Set before the listener is attached, so the initial value is not written back.
        binding.itemSwitchSpeaker.setChecked(ChatPreference.getInstance().isSpeakerOpened)
        binding.itemSwitchSpeaker.setOnCheckedChangeListener { _, isChecked ->
            ChatPreference.getInstance().isSpeakerOpened = isChecked
        }
    }

    private fun openNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        // Starting the settings page can fail when no activity handles the intent. The exception
        // is only logged, and the click then does nothing.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
