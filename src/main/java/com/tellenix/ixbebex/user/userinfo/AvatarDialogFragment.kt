/*
 * Shows a bottom sheet where the user picks one of nine preset avatar images from a three-column
 * grid, or syncs their WeChat portrait instead. The preset list is built lazily, and the item
 * whose URL equals the stored img2 value starts out selected. The adapter wraps that same list, so
 * submit reads the selection back from the adapter and passes its URL to the activity-scoped view
 * model. The WeChat path gets an auth code, then observes the fragment-scoped sync view model
 * behind a loading dialog. onStart widens the window and sets the peek height once the view has
 * been laid out.
 */
package com.tellenix.ixbebex.user.userinfo

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.global.UserInfoManager
import com.tellenix.util.toPx
import com.tellenix.ixbebex.user.R
import com.tellenix.ixbebex.user.databinding.UserFragmentAvatarBinding
import wechat.WeChatShare

class AvatarDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): AvatarDialogFragment {
            val args = Bundle()
            val fragment = AvatarDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so an avatar change made here reaches the same view model
     * instance the activity and its other fragments use.
     */
    private val userInfoViewModel by activityViewModels<UserInfoViewModel>()
    /**
     * Scoped to this fragment, so its sync state lives only as long as this dialog.
     */
    private val avatarSyncViewModel by viewModels<SyncWechatPortraitVM>()


    /**
     * Runs on first access, which needs an attached context. Since the nine URLs differ, at most
     * one item starts selected, and none does if img2 matches no URL.
     */
    private val avatarItems by lazy {
        listOf(
            "https://cdn.example/res/app/imgs/head_portrait/1.png",
            "https://cdn.example/res/app/imgs/head_portrait/2.png",
            "https://cdn.example/res/app/imgs/head_portrait/3.png",
            "https://cdn.example/res/app/imgs/head_portrait/4.png",
            "https://cdn.example/res/app/imgs/head_portrait/5.png",
            "https://cdn.example/res/app/imgs/head_portrait/6.png",
            "https://cdn.example/res/app/imgs/head_portrait/7.png",
            "https://cdn.example/res/app/imgs/head_portrait/8.png",
            "https://cdn.example/res/app/imgs/head_portrait/9.png",
        ).map {
            UserAvatar(
                isSelected = UserInfoManager.getInstance(requireContext()).img2 == it,
                avatarImgUrl = it
            )
        }
    }

    private val adapter by lazy {
        AvatarAdapter(avatarItems)
    }


    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        dialog?.apply {
            if (isShowing) {
                window?.apply {
                    // Sets the width to the screen's pixel width, keeping the current height. The
                    // attribute block below then overrides both dimensions with MATCH_PARENT.
                    setLayout(dm.widthPixels, dialog?.window?.attributes?.height!!)
                    attributes = attributes.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
            }

        }
        view?.let {
            // Posting defers the call until after layout, so measuredHeight holds the real content
            // height rather than zero.
            it.post {
                applyPeekHeight(it)
            }
        }
    }

    /**
     * Assigned in onCreateView. Anything that reads it earlier throws.
     */
    private lateinit var binding: UserFragmentAvatarBinding

    private fun bindClickListeners(binding: UserFragmentAvatarBinding) {
        binding.ivClose.setOnClickListener { onCloseClicked(it) }
        binding.wechatPortraitButton.setOnClickListener { onWechatPortraitClicked(it) }
        binding.btnSubmit.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onWechatPortraitClicked(view: View) {
        authorizeWechat()
    }

    private fun onSubmitClicked(view: View) {
        // If nothing is selected, a toast asks the user to choose, and the dialog stays open.
        val target = adapter.avatarList.firstOrNull { it.isSelected }
        if (target == null) {
            ToastUtil.showToast(requireContext(), "请选择头像之后在提交")
        } else {
            userInfoViewModel.changeAvatar(target.avatarImgUrl)
            dismissAllowingStateLoss()
        }
    }

    // Lets the bottom sheet open at the full height of its content
    private fun applyPeekHeight(container: View) {
        // Relies on the bottom sheet container, a direct child of a CoordinatorLayout carrying a
        // BottomSheetBehavior, being the content's parent. Any other parent makes these casts
        // throw.
        val parent = container.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as BottomSheetBehavior<*>
        behavior.peekHeight = container.measuredHeight
    }

    private fun authorizeWechat() {
        WeChatShare.sendAuthRequest(
            context = requireContext(),
            scope = "snsapi_userinfo",
            lifecycleOwner = viewLifecycleOwner
        ) { authCode ->
            if (authCode.isNullOrEmpty()) {
                ToastUtil.showToast(requireContext(), "同步头像失败，未同意授权")
            } else {
                // Shown before the request starts and dismissed in the observer, so it covers the
                // whole network sync.
                val loadingDialog = LoadingDialog.show(requireContext())
                avatarSyncViewModel.syncWechatPortrait(authCode).observe(
                    viewLifecycleOwner
                ) { result ->
                    loadingDialog.dismiss()
                    if (result) {
                        ToastUtil.showToast(requireContext(), "同步头像成功")
                    } else {
                        ToastUtil.showToast(requireContext(), "同步头像失败，请重试")
                    }
                    // Closes the sheet after either outcome, once the toast has reported it.
                    dismiss()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog so that the dialog it builds uses this
        // theme.
        setStyle(STYLE_NO_TITLE, R.style.user_Avatar_Dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so that only the inflated layout's own background is
        // visible.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        isCancelable = true

        binding = UserFragmentAvatarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners(binding)
        binding.recyclerView.apply {
            // The span count of 3 matches the first argument of the spacing decoration below;
            // changing one without the other misaligns the spacing.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@AvatarDialogFragment.adapter
            // The 20 and 40 values are density-independent units converted to pixels before they
            // reach the decoration.
            addItemDecoration(GridSpacingItemDecoration(3, 20f.toPx().toInt(), 40f.toPx().toInt()))
        }

    }
}
