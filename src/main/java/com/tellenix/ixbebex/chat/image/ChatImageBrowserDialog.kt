/*
 * Shows a full-screen pager over the image messages of one conversation. show() passes only the
 * conversation id and message id as arguments, and onViewCreated fetches the conversation from the
 * chat SDK, keeps its image messages in order and opens the pager on the tapped one. Each page
 * loads the local file, or downloads the attachment first and loads it when the download ends. The
 * save button hands the current page's local URI, as a string, to SaveImageHelper.
 */
package com.tellenix.ixbebex.chat.image

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.databinding.ChatImageBrowserDialogBinding
import com.hyphenate.easeui.databinding.ChatImgBrowserLayoutBinding
import com.tellenix.func.image.SaveImageHelper
import com.tellenix.ui.dialog.FullscreenDialogFragment
import com.tellenix.util.ContextUtil
import java.io.File

/**
 * 查看会话中的图片：从点开的那张开始左右翻看，可保存到相册
 */
class ChatImageBrowserDialog : FullscreenDialogFragment() {

    companion object {
        private const val ARG_CONVERSATION_ID = "conversationId"
        private const val ARG_MSG_ID = "msgId"

        @JvmStatic
        fun show(context: Context, message: EMMessage) {
            // Does nothing if no FragmentActivity can be found from the context.
            val activity = ContextUtil.findFragmentActivity(context) ?: return
            ChatImageBrowserDialog().apply {
                arguments = bundleOf(ARG_CONVERSATION_ID to message.conversationId(), ARG_MSG_ID to message.msgId)
            }.show(activity.supportFragmentManager, null)
        }
    }

    private lateinit var binding: ChatImageBrowserDialogBinding
    private val saveImageHelper = SaveImageHelper(this)
    private var images: List<EMMessage> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChatImageBrowserDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val conversation = EMClient.getInstance().chatManager().getConversation(argumentsOrEmpty.getString(ARG_CONVERSATION_ID))
        images = conversation?.allMessages?.filter { it.type == EMMessage.Type.IMAGE } ?: emptyList()
        // indexOfFirst gives -1 when the message isn't among the images, and coerceAtLeast(0) then
        // opens the first image.
        val start = images.indexOfFirst { it.msgId == argumentsOrEmpty.getString(ARG_MSG_ID) }.coerceAtLeast(0)
        binding.viewPager.adapter = ImageAdapter()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPosition(position)
            }
        })
        binding.viewPager.currentItem = start
        // When start is 0 the current item doesn't change, so onPageSelected isn't called. This
        // call sets the counter either way.
        showPosition(start)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.saveButton.setOnClickListener {
            // Nothing is saved while the current image has no local file, e.g. before its download
            // ends.
            localUri(images.getOrNull(binding.viewPager.currentItem))?.let { saveImageHelper.saveImage(it.toString()) }
        }
    }

    private fun showPosition(position: Int) {
        // Shown one-based: position 2 of 5 images reads 3/5.
        binding.tvPosition.text = "${position + 1}/${images.size}"
    }

    /**
     * Null when the message isn't an image, has no local URI, or the file at that path no longer
     * exists.
     */
    private fun localUri(message: EMMessage?): Uri? {
        val body = message?.body as? EMImageMessageBody ?: return null
        val path = body.localUri?.path ?: return null
        return if (File(path).exists()) body.localUri else null
    }

    private inner class ImageAdapter : PagerAdapter() {
        override fun getCount(): Int = images.size

        /**
         * instantiateItem returns the page's root view as its key, so an identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = ChatImgBrowserLayoutBinding.inflate(layoutInflater, container, false)
            val message = images[position]
            val local = localUri(message)
            if (local != null) {
                page.imageView.loadImage(this@ChatImageBrowserDialog, local)
            } else {
                // The download results come back through page.root.post, which runs them on the
                // main thread. isAdded skips pages whose dialog has closed, and on error null is
                // passed to loadImage.
                message.setMessageStatusCallback(object : EMCallBack {
                    override fun onSuccess() {
                        page.root.post { if (isAdded) page.imageView.loadImage(this@ChatImageBrowserDialog, localUri(message)) }
                    }

                    override fun onError(code: Int, error: String?) {
                        page.root.post { if (isAdded) page.imageView.loadImage(this@ChatImageBrowserDialog, null) }
                    }
                })
                EMClient.getInstance().chatManager().downloadAttachment(message)
            }
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
