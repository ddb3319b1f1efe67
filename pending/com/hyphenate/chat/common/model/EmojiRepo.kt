/*
 * Acts as the emoji lookup provider: it joins the emoji lists of every group in emojiGroups into
 * one flat list, built lazily on first lookup, then finds an emoji by identity code.
 */
package com.hyphenate.chat.common.model

import com.hyphenate.easeui.domain.EaseEmojicon
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity
import com.hyphenate.easeui.provider.EaseEmojiconInfoProvider

object EmojiRepo : EaseEmojiconInfoProvider {
    @JvmStatic
    val emojiGroups: List<EaseEmojiconGroupEntity> = arrayListOf(XtkEmojiGroup.data,RabbitEmojiGroup.data)
    private val emojiList by lazy {
        ArrayList<EaseEmojicon>().apply {
            emojiGroups.forEach {
                addAll(it.emojiconList)
            }
        }
    }

    override fun getEmojiconInfo(emojiconIdentityCode: String): EaseEmojicon? {
        // Linear search; returns the first match, or null when no code matches.
        return emojiList.find {
            it.identityCode == emojiconIdentityCode
        }
    }

    override fun getTextEmojiconMapping(): MutableMap<String, Any>? {
        return null
    }
}
