/*
 * Turns a rich-text string into styled spans for a TextView. The parser splits it into text,
 * coloured and image segments, and each segment becomes a SpannableString appended in order. An
 * optional ImageInspector decides, per image name, whether the image is drawn inline, its size and
 * its url. Without an inspector every image is inline with default sizing and a null url. Inline
 * images become ImageSpans backed by drawables that get the TextView, while other images become a
 * text placeholder. If parsing throws, the raw string is appended unchanged.
 */
package com.tellenix.ixbebex.topic.core.mix

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.Size
import android.widget.TextView
import com.tellenix.framework.net.HostManager
import com.tellenix.util.StringUtil
import timber.log.Timber
import urljoin.UrlJoiner

class TopicTextMixer @JvmOverloads constructor(
    context: Context,
    private val imageInspector: ImageInspector? = null
) {
    /**
     * getImageUrl defaults to null, so implementers need only supply sizes.
     */
    interface ImageInspector {
        fun getImageSize(imgName: String): Size?
        fun getImageUrl(imgName: String): String? = null
        // Images of unknown size or at most 50 high are shown inline by default
        fun inlineImg(imgName: String): Boolean = getImageSize(imgName).let { it == null || it.height <= 50 }
    }

    private val richTextParser = RichTextParser()

    companion object {
        private const val TAG = "题目图文混合器v2"

        // Relative image paths are resolved against the configured base url
        private fun toAbsoluteUrl(imgUrl: String?): String? {
            val baseUrl = HostManager.getBaseUrl()
            // Anything not recognised as an http url, such as "img/a.png", is joined onto the base
            // url, while http urls pass through as they are.
            return if (!StringUtil.isHttpUrl(imgUrl)) {
                UrlJoiner.join(baseUrl, imgUrl)
            } else {
                imgUrl
            }
        }

        // The extension pattern is unanchored and removed wherever it occurs, then four characters
        // are kept, so "Photo.PNG" becomes "photo" and then "phot".
        fun stripImageExtension(imageName: String) = imageName
            .lowercase()
            .replace(Regex("\\.(gif|jpg|jpeg|png|bmp)"), "")
            .take(4)

        // Converts a size in units of 1.5 px per dp to pixels at the system display density,
        // enlarged by 15%, and truncates the result with toInt; for example, 60 at density 2 gives
        // 60/1.5=40, then 80, then 92.
        fun scaleSize(size: Int): Int {
            val dp2PxScale = 1.5f
            val density = Resources.getSystem().displayMetrics.density
            val scale = 1.15f
            return (size / dp2PxScale * density * scale).toInt()
        }
    }
    
    fun setRichText(textView: TextView, richText: String) {
        // Clearing first makes setRichText a replace, while appendRichText keeps the existing
        // text.
        textView.text = ""
        appendRichText(textView, richText)
    }

    fun appendRichText(textView: TextView, richText: String) {
        val segments = try {
            richTextParser.parse(richText)
        } catch (e: Exception) {
            Timber.e(e, "解析异常:$richText")
            textView.append(richText)
            return
        }
        // The fold collects every segment into one builder, so the TextView gets a single append.
        textView.append(segments.fold(SpannableStringBuilder()) { acc, segment ->
            val spanned = when (segment) {
                is RichTextParser.Segment.Text -> SpannableString(segment.content)
                is RichTextParser.Segment.Colored -> createColoredText(segment.content)
                is RichTextParser.Segment.Image -> createImageSpan(textView, segment.content)
            }
            acc.append(spanned)
        })
    }

    private fun createColoredText(content: String) = SpannableString(content).also {
        // 0b10001 is 0x11, the Spanned flag SPAN_INCLUSIVE_EXCLUSIVE, and the red colour spans the
        // whole segment.
        it.setSpan(ForegroundColorSpan(Color.parseColor("#ea5457")), 0, it.length, 0b10001)
    }

    fun reset() {}

    private fun createImageSpan(textView: TextView, img: String): SpannableString {
        // With the default inlineImg, a 200x40 image is drawn inline at scaled size, a 200x80
        // image becomes a placeholder, and an image of unknown size is drawn inline with a default
        // drawable.
        val size = imageInspector?.getImageSize(img)
        val inlineImg = imageInspector?.inlineImg(img) ?: true
        val imgUrl = imageInspector?.getImageUrl(img)
        return if (!inlineImg) {
            createImagePlaceholder(img)
        } else {
            when {
                size != null -> createSizedImageSpan(textView, size, imgUrl)
                else -> createDefaultImageSpan(textView, imgUrl)
            }
        }
    }

    /**
     * The placeholder contains the shortened name, so "fig1.png" yields "见图(fig1)".
     */
    private fun createImagePlaceholder(imageName: String) =
        SpannableString("见图(${stripImageExtension(imageName)})")

    private fun createSizedImageSpan(textView: TextView, size: Size, imageUrl: String?): SpannableString {
        // A null url is passed to the drawable as an empty string.
        val resolvedUrl = toAbsoluteUrl(imageUrl).orEmpty()
        val drawable = SizedImageDrawable(
            textView = textView,
            imageUrl = resolvedUrl,
            width = scaleSize(size.width),
            height = scaleSize(size.height)
        )
        return toImageSpannable(drawable)
    }

    private fun createDefaultImageSpan(textView: TextView, imageUrl: String?): SpannableString {
        val resolvedUrl = toAbsoluteUrl(imageUrl).orEmpty()
        return toImageSpannable(DefaultImageDrawable(textView, resolvedUrl))
    }

    private fun toImageSpannable(drawable: Drawable): SpannableString {
        // The ImageSpan covers all three characters of "img", so the drawable is drawn in their
        // place, with its bottom aligned to the bottom of the line.
        return SpannableString("img").also {
            it.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, it.length, 0b10001)
        }
    }
}
