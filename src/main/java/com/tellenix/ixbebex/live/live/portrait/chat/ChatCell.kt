/*
 * Draws one chat line as a TextView inside a white rounded bubble. bindMessage picks the role
 * label, colours and nickname for the case at hand, then appendStyledMessage builds the spanned
 * text: a gradient-styled label, a coloured nickname with a colon, and dark content with emoji
 * parsed in. Every bind replaces the whole text, so a recycled cell keeps nothing from its
 * previous message.
 */
package com.tellenix.ixbebex.live.live.portrait.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.TextView
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.tellenix.ui.DpConverter
import com.tellenix.ixbebex.live.LiveManager
import com.tellenix.ixbebex.live.live.ChatMessageStore
import tellenix.bokercc.EmojiParser
import java.util.Locale

@SuppressLint("AppCompatCustomView")
class ChatCell(context: Context?) : TextView(context) {
    init {
        val radius = DpConverter(10f).toPx()
        // RoundRectShape takes corner pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so the top-left corner stays square and the other three are rounded by
        // 10dp.
        val roundRect =
            ShapeDrawable(
                RoundRectShape(
                    floatArrayOf(0f, 0f, radius, radius, radius, radius, radius, radius), null, null
                )
            )
        roundRect.paint.color = Color.WHITE
        background = roundRect
        setPadding(
            DpConverter(11f).toPx().toInt(),
            DpConverter(14f).toPx().toInt(),
            DpConverter(11f).toPx().toInt(),
            DpConverter(14f).toPx().toInt()
        )

        // Uses COMPLEX_UNIT_DIP rather than SP, so the 13-unit size does not follow the system
        // font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        setLineSpacing(DpConverter(4f).toPx(), 1.0f)
    }

    /**
     * Despite its name, this sets the text to a new builder rather than adding to what is shown.
     * Each colour string goes through Color.parseColor, which throws on a malformed value.
     */
    private fun appendStyledMessage(
        roleLabel: String,
        fromRuRGBA: String,
        toRGBA: String,
        nickname: String,
        nickNameRGBA: String,
        contentMessage: String,
    ) {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.apply {
            // append role label first, like 学员 or 讲师
            val start1 = spannableStringBuilder.length
            append(roleLabel)
            val span1 = GradientSpan(Color.parseColor(fromRuRGBA), Color.parseColor(toRGBA))
            setSpan(span1, start1, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // second user nickname
            val span2 = ForegroundColorSpan(Color.parseColor(nickNameRGBA))
            // start2 is taken before the space, so the nickname colour covers the leading space,
            // the masked name, the colon and the trailing space.
            val start2 = spannableStringBuilder.length
            append(" ")
            val maskedName = LiveManager.maskPhoneNumber(nickname)
            append(maskedName)
            append(":")
            append(" ")
            setSpan(span2, start2, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // finally append content message
            val span3 = ForegroundColorSpan(Color.parseColor("#FF202020"))
            val start3 = spannableStringBuilder.length
            // The content is wrapped in a SpannableString and passed through
            // EmojiParser.parseFaceMsg before its colour span is applied.
            append(EmojiParser.parseFaceMsg(context, SpannableString(contentMessage)))
            setSpan(span3, start3, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // Wraps the builder in an immutable SpannedString copy before it is shown.
        text = SpannedString(spannableStringBuilder)
    }

    fun bindMessage(msg: ChatMessage, userId: String) {
        // The branch order matters: the welcome message is checked first, then the viewer's own
        // messages, and only then the sender's role.
        when {
            msg == ChatMessageStore.WELCOME_MESSAGE -> {
                // With an empty nickname, the second segment is just " " plus the masked empty
                // string plus ": ".
                appendStyledMessage(
                    msg.userName,
                    "#FFF6AC19",
                    "#FFFFF3DC",
                    "", // 这个地方的 nickName 没意义
                    "#FFF6AC19",
                    msg.message ?: ""
                )
            }

            msg.userId == userId -> {
                // The viewer's own messages always get the 学员 label and a "[我]" prefix, whatever
                // their userRole is.
                appendStyledMessage(
                    "学员",
                    "#FF297BE8",
                    "#FFE5F0FF",
                    "[我]${msg.userName}",
                    "#FF297BE8",
                    msg.message ?: ""
                )
            }

            else -> {
                // Lower-cases with Locale.ENGLISH, so "Student" or "STUDENT" match. A null role
                // becomes "" and falls through to the 讲师 branch.
                when ((msg.userRole ?: "").lowercase(Locale.ENGLISH)) {
                    "student" -> {
                        appendStyledMessage(
                            "学员",
                            "#FF297BE8",
                            "#FFE5F0FF",
                            msg.userName,
                            "#FF7A7A7A",
                            msg.message ?: ""
                        )
                    }

                    else -> { // 非学员身份都按讲师显示
                        appendStyledMessage(
                            "讲师",
                            "#FFF6AC19",
                            "#FFFFF3DC",
                            msg.userName,
                            "#FFF6AC19",
                            msg.message ?: ""
                        )
                    }
                }
            }
        }
    }
}
