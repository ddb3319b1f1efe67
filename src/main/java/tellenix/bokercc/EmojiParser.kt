/*
 * Codes [em2_01] to [em2_12] stand for faces at index 0 to 11. The text keeps the code characters
 * and an ImageSpan draws the picture over them, so parseFaceMsg, insertEmoji and deleteEmoji all
 * work on the codes.
 */
package tellenix.bokercc

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.tellenix.ixbebex.live.R
import com.tellenix.util.toPx

/**
 * 直播聊天表情：消息中的表情写作 "[em2_01]" 这样的代码，显示时替换成对应的图片。
 * 表情面板的最后一项是删除键。
 */
object EmojiParser {
    private val faces = listOf(
        R.drawable.live_em2_01, R.drawable.live_em2_02, R.drawable.live_em2_03, R.drawable.live_em2_04,
        R.drawable.live_em2_05, R.drawable.live_em2_06, R.drawable.live_em2_07, R.drawable.live_em2_08,
        R.drawable.live_em2_09, R.drawable.live_em2_10, R.drawable.live_em2_11, R.drawable.live_em2_12,
    )

    /**
     * 表情面板的图片，最后一项是删除键
     */
    val emojis: List<Int> = faces + R.drawable.live_emoji_delete

    private val codePattern = Regex("\\[em2_(\\d{2})]")

    /**
     * Index 0 gives "[em2_01]" and 11 gives "[em2_12]"; parseFaceMsg subtracts 1 to go back.
     */
    private fun codeOf(index: Int) = "[em2_%02d]".format(index + 1)

    /**
     * 把文本中的表情代码换成图片，返回同一个 Spannable
     */
    fun parseFaceMsg(context: Context, text: Spannable): Spannable {
        codePattern.findAll(text).forEach { match ->
            val index = match.groupValues[1].toInt() - 1
            // [em2_00] or [em2_13] matches the pattern but gives index -1 or 12, so it stays plain
            // text.
            if (index in faces.indices) {
                text.setSpan(imageSpan(context, index), match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }

    /**
     * 在光标处插入第 position 个表情
     */
    fun insertEmoji(context: Context, editText: EditText, position: Int) {
        if (position !in faces.indices) return
        val code = SpannableString(codeOf(position))
        code.setSpan(imageSpan(context, position), 0, code.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // selectionStart is -1 when there is no cursor, so that case inserts at the start.
        val start = editText.selectionStart.coerceAtLeast(0)
        editText.text.insert(start, code)
    }

    /**
     * 删除光标前的一个表情或一个字符
     */
    fun deleteEmoji(editText: EditText) {
        val end = editText.selectionStart
        if (end <= 0) return
        val text = editText.text
        val before = text.subSequence(0, end).toString()
        val last = codePattern.findAll(before).lastOrNull()
        // For "ab[em2_03]" with the cursor at 10 the match ends at 9, so 2..10 goes; at 9 the code
        // no longer matches and one character goes.
        val start = if (last != null && last.range.last + 1 == end) last.range.first else end - 1
        text.delete(start, end)
    }

    private fun imageSpan(context: Context, index: Int): ImageSpan {
        // ImageSpan draws within the drawable's bounds, which start empty.
        val size = 20.toPx()
        val drawable = ContextCompat.getDrawable(context, faces[index])!!
        drawable.setBounds(0, 0, size.toInt(), size.toInt())
        return ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
    }
}
