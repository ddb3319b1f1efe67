/*
 * Shows the replay recordings as a bottom sheet list and lets the user pick one to play. It shares
 * ReplayViewModel with the host activity and fills the adapter from replayListLiveData. A picked
 * item goes to selectReplay, and the sheet closes only when that returns true. On start it
 * stretches the window to the screen width, then sets the sheet's peek height to the view's
 * measured height once laid out.
 */
package com.tellenix.ixbebex.live.replay

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tellenix.bokecc_live_new.reply.ReplyAdapter
import com.tellenix.ixbebex.live.R
import com.tellenix.bokecc_live_new.databinding.LiveReplayFragmentRecordBinding
import com.tellenix.bokecc_live_new.reply.entity.ReplayInfo

/**
 * 回放录播列表弹框
 *
 * @function
 * 1，选择播放对应的录播
 */
class ReplayRecordDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): ReplayRecordDialogFragment {
            val args = Bundle()
            val fragment = ReplayRecordDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Uses the activity's store and factory, so this dialog gets the same ViewModel instance as
     * the activity and any fragment using these providers.
     */
    private val viewModel by createViewModelLazy(
        ReplayViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityViewModelFactoryProvider(this)
    )

    private lateinit var binding: LiveReplayFragmentRecordBinding

    /**
     * Built on first use with the current replay value at that moment; later changes to
     * currentReplayLiveData do not reach this constructor argument.
     */
    private val adapter by lazy {
        ReplyAdapter(viewModel.currentReplayLiveData.value)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, which builds the dialog with the chosen
        // style.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CourseWARE_DIALOG_STYLE)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.setBackgroundDrawable(ColorDrawable(0))
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        isCancelable = true

        binding = LiveReplayFragmentRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)

        val dialog = dialog
        if (null != dialog && dialog.isShowing) {
            dialog.window?.apply {
                val width = dm.widthPixels
                // Keeps the window's existing height while setLayout applies the screen width; the
                // attributes are then switched to MATCH_PARENT.
                val height = dialog.window!!.attributes.height
                setLayout(width, height)
                attributes = attributes.apply {
                    this.width = WindowManager.LayoutParams.MATCH_PARENT
                    this.height = WindowManager.LayoutParams.MATCH_PARENT
                }
            }

        }
        // Posted so it runs after layout, when measuredHeight is known and the view sits inside
        // the bottom sheet container.
        view?.apply { post { applyPeekHeight(this) } }

    }

    //改变 bottomSheet 的高度，值为View的实际布局的高度
    private fun applyPeekHeight(rootView: View) {
        // The parent is the bottom sheet container whose CoordinatorLayout params carry the
        // BottomSheetBehavior; the cast or the !! throws if no such behavior is set.
        val parentLayoutParams = rootView.parent as View
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            ((parentLayoutParams.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?)!!
        bottomSheetBehavior.peekHeight = rootView.measuredHeight
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnReplaySelected {
            if (viewModel.selectReplay(it)) {
                // dismissAllowingStateLoss avoids an exception when the fragment state has already
                // been saved.
                dismissAllowingStateLoss()
            }

        }

        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            tvCancel.setOnClickListener { onCloseClicked(it) }

            // Each emitted list replaces the adapter's data through updateList.
            viewModel.replayListLiveData.observe(this@ReplayRecordDialogFragment) {
                updateList(it)
            }
        }

    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun updateList(list: List<ReplayInfo>) {
        adapter.setNewData(list)
    }

}
