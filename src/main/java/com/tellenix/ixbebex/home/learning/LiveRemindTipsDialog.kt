/*
 * Shows a dialog that cannot be cancelled and sits in the centre of the screen. It loads
 * subscription info through LiveSubscribeViewModel and shows its image. When the open button is
 * tapped, it copies the subscription name to the clipboard, launches WeChat and dismisses itself.
 * The observers are attached before the load is requested, so page state and the loaded item reach
 * the views through LiveData tied to the view lifecycle. The page state view offers a retry that
 * repeats the same load.
 */
package com.tellenix.ixbebex.home.learning

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.DpConverter
import com.tellenix.util.WeChatUtil.startWeChat as openWeChat
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.view.load
import com.tellenix.ixbebex.databinding.ShDialogLiveRemindTipsBinding

/**
 * Instances are made through show(), or by the fragment system on recreation, so the dialog is
 * always created with no arguments and attached with no tag.
 */
class LiveRemindTipsDialog : DialogFragment() {

    /**
     * Scoped to this fragment, so it lives as long as the dialog fragment and is cleared when that
     * fragment is destroyed.
     */
    private val viewModel: LiveSubscribeViewModel by viewModels()

    private lateinit var binding: ShDialogLiveRemindTipsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches never close it. Only the close button, or the open
        // button once an item has loaded, dismisses it.
        isCancelable = false

        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ShDialogLiveRemindTipsBinding.inflate(inflater, container, false).run {
        binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.also {
            // A transparent window background lets the corners of the content clipped in initView
            // show through.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.CENTER)
        }

        binding.initView()

        viewModel.loadLiveSubscribe()
    }

    private fun ShDialogLiveRemindTipsBinding.initView() {
        content.clipRoundOutlineByRadius(DpConverter(10f))

        closeButton.setOnClickListener {
            dismiss()
        }

        viewModel.pageState.observe(viewLifecycleOwner) {
            pageStateView.showState(it) {
                viewModel.loadLiveSubscribe()
            }
        }

        // Each emission replaces the click listener, so a tap acts on the latest value. A null
        // value loads no image and leaves the tap doing nothing, with the dialog still open.
        viewModel.liveSubscribe.observe(viewLifecycleOwner) { subscribe ->
            image.load(subscribe?.img, null)

            openButton.setOnClickListener {
                val itLiveSubscribe = subscribe ?: return@setOnClickListener
                copyToClipboard(itLiveSubscribe.name)
                dismiss()
            }
        }
    }

    private fun copyToClipboard(label: String) {
        try {
            // The name is copied before WeChat is opened, so it stays on the clipboard even if the
            // launch throws. Any exception here, including one from the first toast, is caught and
            // turned into the failure toast.
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(null, label)
            clipboard.setPrimaryClip(clip)
            openWeChat(context)
            ToastUtil.showToast(requireContext(), "公众号名称已复制")
        } catch (ignored: Exception) {
            ToastUtil.showToast(requireContext(), "打开微信失败")
        }
    }

    companion object {
        fun show(manager: FragmentManager) {
            LiveRemindTipsDialog().show(manager, null)
        }
    }
}
