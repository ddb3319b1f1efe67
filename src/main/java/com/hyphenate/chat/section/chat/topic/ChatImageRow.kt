/*
 * Shows a received picture in a topic chat using a topic-specific layout. After the base class
 * sets up the image, it fills an optional title view with the image's file name, extension
 * stripped, and rounds the title's corners by 4dp.
 */
package com.hyphenate.chat.section.chat.topic

import android.content.Context
import android.widget.TextView
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.R
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage
import com.tellenix.ui.DpConverter
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.topic.core.mix.TopicTextMixer

class ChatImageRow : EaseChatRowImage {

    constructor(context: Context?) : super(context, false)

    constructor(
        context: Context?, message: EMMessage?, position: Int, adapter: Any?
    ) : super(context, message, position, adapter)

    override fun onInflateView() {
        inflater.inflate(R.layout.chat_topic_row_received_picture, this)
    }

    override fun onSetUpView() {
        super.onSetUpView()

        val textView: TextView? = findViewById(R.id.image_title)

        // A body that is not an image body, or has no file name, ends up as an empty string passed
        // to stripImageExtension.
        val imageBody: EMImageMessageBody? =
            message.body as? EMImageMessageBody
        if (textView != null) {
            textView.clipRoundOutlineByRadius(DpConverter(4f))
            textView.text = TopicTextMixer.stripImageExtension(imageBody?.fileName ?: "")
        }
    }
}
