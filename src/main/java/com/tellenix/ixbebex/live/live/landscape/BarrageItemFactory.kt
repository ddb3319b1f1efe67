/*
 * Turns one chat message into a Barrage with emoji-parsed text, a text color and an optional
 * border drawable. The style depends on the sender: the viewer's own messages come first, then
 * messages whose role is student, and every other message is styled as the teacher's.
 */
package com.tellenix.ixbebex.live.live.landscape

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.tellenix.ixbebex.live.ChatMessageUtils
import com.tellenix.ixbebex.live.live.landscape.barrage.Barrage
import tellenix.bokercc.EmojiParser
import java.util.Locale

/**
 * 根据聊天消息构建弹幕条目
 */
internal object BarrageItemFactory {

    /**
     * Three of the seven entries are white, so a random pick is white three times in seven and one
     * of the four accent colors otherwise.
     */
    private val barrageColors = listOf(
        Color.WHITE,
        Color.WHITE,
        Color.WHITE,
        Color.parseColor("#FFAF3AEC"),
        Color.parseColor("#FFDF2E3C"),
        Color.parseColor("#FFDEE33E"),
        Color.parseColor("#FF25C8C6"),
    )

    fun createItem(context: Context, myUserId: String, message: ChatMessage): Barrage {
        return buildItem(context, myUserId, message)
    }

    private fun buildItem(context: Context, myUserId: String, msg: ChatMessage): Barrage {

        // This check runs before the role check, so the viewer's own message gets the "我：" style
        // even when its role is student.
        return if (msg.userId == myUserId) {//自己的弹幕
            Barrage(
                EmojiParser.parseFaceMsg(context, SpannableString("我：${msg.message}")),
                Color.parseColor("#FF297BE8"),
                RoundBorderDrawable(Color.WHITE)
            )
        } else if (msg.userRole?.lowercase(Locale.ENGLISH) == "student") {//别人的弹幕

            // Reached only when userRole lowercases to "student"; a null role falls through to the
            // teacher branch. The color is drawn again for each message, and no border is passed.
            Barrage(
                EmojiParser.parseFaceMsg(context, SpannableString(msg.message)),
                barrageColors.random(),
                null
            )
        } else {//老师的图文弹幕 || 老师的文字弹幕

            val msgContent = msg.message
            // An image message shows a fixed prompt in place of its content; any other text gets
            // the "老师：" prefix.
            val barrageText = if (ChatMessageUtils.isImageMessage(msgContent)) {
                "老师：发来一张图片，请竖屏查看";
            } else {
                "老师：${msgContent}"
            }
            Barrage(
                EmojiParser.parseFaceMsg(context, SpannableString(barrageText)),
                Color.parseColor("#FFF6AC19"),
                RoundBorderDrawable(Color.parseColor("#FFF6AC19"))
            )
        }
    }
}
