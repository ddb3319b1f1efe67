package com.tellenix.ixbebex.topic.core.mix

/**
 * 题目文本的分段：普通文字，以及方括号里的图片名（如 "[a.png]"）
 */
class RichTextParser {
    sealed class Segment {
        abstract val content: String

        data class Text(override val content: String) : Segment()

        data class Colored(override val content: String) : Segment()

        data class Image(override val content: String) : Segment()
    }

    fun parse(richText: String): List<Segment> {
        val segments = mutableListOf<Segment>()
        var last = 0
        for (match in IMAGE.findAll(richText)) {
            if (match.range.first > last) {
                segments.add(Segment.Text(richText.substring(last, match.range.first)))
            }
            segments.add(Segment.Image(match.groupValues[1]))
            last = match.range.last + 1
        }
        if (last < richText.length) {
            segments.add(Segment.Text(richText.substring(last)))
        }
        return segments
    }

    companion object {
        private val IMAGE = Regex("\\[(\\S*?\\.(?:gif|jpg|jpeg|png|bmp))]", RegexOption.IGNORE_CASE)
    }
}
