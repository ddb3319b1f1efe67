/*
 * A dialog for choosing stream quality and line from the lists in LiveRoomViewModel. onCreate
 * rounds the corners and clears the window background, sets the content, then initView checks the
 * saved choices and attaches listeners. onStart widens the window. Picking an option asks DWLive
 * to switch and dismisses at once. The switch callback's code is logged and shown as a toast. The
 * dialog cannot be cancelled, so only a selection or the button closes it.
 */
package com.tellenix.ixbebex.live.live

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.bokecc.sdk.mobile.live.DWLive
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.DpConverter
import com.tellenix.view.clipRoundOutline
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.live.databinding.LiveSettingDialogBinding
import androidx.core.math.MathUtils
import timber.log.Timber

class LandscapeSettingsDialog(context: Context, private val roomVM: LiveRoomViewModel) :
    Dialog(context) {
    private val binding: LiveSettingDialogBinding by lazy {
        LiveSettingDialogBinding.inflate(layoutInflater)
    }

    private fun initView(binding: LiveSettingDialogBinding) {


        // With zero or one quality there is nothing to choose, so the whole row is hidden.
        binding.qualityContainer.isVisible = roomVM.qualityList.size > 1

        binding.qualityGroup.apply {
            // Keeps the saved index within the buttons: index 5 with 3 buttons checks the third.
            val index = MathUtils.clamp(roomVM.selectedQualityIndex, 0, childCount - 1)
            // Checked before the listener is set, so the initial selection does not trigger a
            // switch.
            check(children.toList()[index].id)
            setOnCheckedChangeListener { _, checkedId ->
                val index = children.indexOfFirst { it.id == checkedId }.coerceAtLeast(0)
                val quality = roomVM.qualityList[index].quality

                DWLive.getInstance().changeQuality(quality) {
                    onQualitySwitched(it)

                }
                // Dismisses without waiting; the result arrives later through onQualitySwitched.
                dismiss()
            }
        }

        binding.lineContainer.isVisible = roomVM.lineList.size > 1

        binding.lineGroup.apply {
            val index = MathUtils.clamp(roomVM.selectedLineIndex, 0, childCount - 1)
            check(children.toList()[index].id)


            setOnCheckedChangeListener { _, checkedId ->
                val index = children.indexOfFirst { it.id == checkedId }.coerceAtLeast(0)

                // The line is chosen by the button's position, not by an entry from lineList.
                DWLive.getInstance().changeLine(index) {
                    onLineSwitched(it)

                }
                dismiss()
            }
        }
        binding.button.setOnClickListener {
            dismiss()
        }
    }

    private fun onQualitySwitched(i: Int) {
        Timber.tag(TITLE).d("切换清晰度:${i}")
        showSwitchResult(i)
    }

    private fun onLineSwitched(i: Int) {
        Timber.tag(TITLE).d("切换线路:${i}")
        showSwitchResult(i)
    }

    /**
     * -2 shows a too-frequent toast, 0 shows success, and any other code shows failure.
     */
    private fun showSwitchResult(i: Int) {
        when (i) {
            -2 -> {
                ToastUtil.showToast(context, "操作过于频繁")

            }
            0 -> {
                ToastUtil.showToast(context, "切换成功")
            }
            else -> {
                ToastUtil.showToast(context, "切换失败")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside touches do not close the dialog.
        setCancelable(false)

        binding.container.apply {
            val radiusProvider = DpConverter(10F)
            clipRoundOutlineByRadius(radiusProvider)
        }

        binding.button.apply {
            // Radius is half the height, so the ends are semicircles; before layout the height is
            // unknown, so LayoutCenterListener clips once it is set.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                clipRoundOutline(this, height / 2)
            } else {
                addOnLayoutChangeListener(LayoutCenterListener())
            }
        }

        // requestWindowFeature must run before setContentView, which is why this precedes it.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        setContentView(binding.root)

        initView(binding)


    }

    override fun onStart() {
        super.onStart()
        // Full screen width, height fitted to the content, set once the window is showing.
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        /**
         * Used as the Timber log tag for switch results.
         */
        private const val TITLE = "直播间设置"
    }
}
