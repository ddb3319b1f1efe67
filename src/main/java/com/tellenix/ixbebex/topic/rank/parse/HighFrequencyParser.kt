/*
 * Fills the derived fields of a HighFrequency topic in place. parse maps the raw question type to
 * a TopicType, picks the matching BaseParser subclass and prepares it with the topic. It then
 * appends that parser's options to optionsList and its answer labels to rightAnswerList. Last, it
 * sets the picture flag when any text field holds a bracketed image name. Calling parse twice on
 * one topic appends both lists again.
 */
package com.tellenix.ixbebex.topic.rank.parse

import com.tellenix.ixbebex.topic.core.TopicEntity.TopicType
import com.tellenix.ixbebex.topic.rank.HighFrequency
import java.util.regex.Pattern

/**
 * 把高频题解析出来
 */
object HighFrequencyParser {

    /**
     * Matches a bracketed file name with no whitespace that ends in a common image extension, in
     * any case, for example "[fig1.PNG]".
     */
    private const val IMAGE_REGEX = "\\[{1}(\\S)*?\\.(gif|jpg|jpeg|png|bmp)\\]{1}"

    private val IMAGE_PATTERN: Pattern =
        Pattern.compile(IMAGE_REGEX, Pattern.CASE_INSENSITIVE)

    /**
     * 从富文本中提取出图片名称
     */
    private fun convertToImageTags(richTextList: List<String>): List<String> {
        val images = mutableListOf<String>()
        if (richTextList.isEmpty()) {
            return images
        }
        richTextList.forEach { richText ->
            val matcher = IMAGE_PATTERN.matcher(richText)
            while (matcher.find()) {
                var matchedText = matcher.group()
                // Drops the brackets and lowercases three upper-case extensions, so "[a.PNG]"
                // becomes "a.png". Mixed case such as ".Png" stays as it is.
                matchedText = matchedText.replace("[", "")
                matchedText = matchedText.replace("]", "")
                matchedText = matchedText.replace(".GIF", ".gif")
                matchedText = matchedText.replace(".PNG", ".png")
                matchedText = matchedText.replace(".JPG", ".jpg")
                var start = 0
                var end = matchedText.length - 1
                var startFound = false
                // Trims characters at or below a space from both ends, in the same way String.trim
                // does.
                while (start <= end) {
                    val character = matchedText[if (startFound) end else start]
                    if (!startFound) {
                        if (character <= ' ')
                            start++
                        else
                            startFound = true
                    } else {
                        if (character <= ' ')
                            end--
                        else
                            break
                    }
                }
                images.add(matchedText.subSequence(start, end + 1).toString())
            }
        }
        return images
    }

    private fun createParser(questionType: TopicType): BaseParser = when (questionType) {
        TopicType.SingleChoice -> SingleChoiceParser()
        TopicType.MultipleChoices -> MultipleChoiceParser()
        TopicType.Mix -> MixParser()
        TopicType.A3A4 -> A3A4Parser()
        TopicType.Analysis -> AnalysisParser()
        TopicType.Cooperate -> CooperateParser()
        TopicType.TrueOrFalse -> TrueOrFalseParser()
        TopicType.MaterialAnalysis -> MaterialAnalysisParser()
    }

    private fun HighFrequency.hasImageTag(): Boolean {
        val list = mutableListOf(
            testSubject, answerA, answerB, answerC, answerD, answerE, analysis
        )
        return convertToImageTags(list).isNotEmpty()
    }

    fun parse(highFrequency: HighFrequency) {
        val questionType = TopicType.convert2TopicType(highFrequency.questionType)
        val parser = createParser(questionType)
        parser.prepare(highFrequency)
        highFrequency.topicType = questionType
        (highFrequency.optionsList as MutableList<String>).addAll(parser.getKeywords(highFrequency))
        highFrequency.rightAnswerList.addAll(parser.getAnswerLabels())
        // Every text field is scanned, including the subject, all five answers and the analysis.
        highFrequency.hasContainsPic = highFrequency.hasImageTag()
    }
}
