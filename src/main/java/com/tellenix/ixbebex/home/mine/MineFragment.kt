package com.tellenix.ixbebex.home.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.tellenix.contract.AppComponent
import com.tellenix.contract.communicate.AppInfoSource
import com.tellenix.contract.communicate.UserInfoSource
import com.tellenix.ui.DpConverter
import com.tellenix.ui.RoundCornerDrawable
import com.tellenix.ui.dialog.ChatWithServiceDialog
import com.tellenix.ui.fragment.base.BaseFragment2
import com.tellenix.util.toPx
import com.tellenix.view.load
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.browser.BrowserActivity
import com.tellenix.ixbebex.chat.ChatHelper
import com.tellenix.ixbebex.chat.UnReadCount
import com.tellenix.ixbebex.databinding.AppMineBottomBinding
import com.tellenix.ixbebex.databinding.AppMineTopBinding
import com.tellenix.ixbebex.databinding.ShHomeMineBinding
import com.tellenix.ixbebex.home.ad.AdMessageActivity
import com.tellenix.ixbebex.invite.NewInviteFriendsActivity
import com.tellenix.ixbebex.order.list.OrderListActivity
import com.tellenix.ixbebex.other.ComplaintFeedbackActivity
import com.tellenix.ixbebex.other.SettingActivity3
import com.tellenix.ixbebex.rank.LearnDuration
import com.tellenix.ixbebex.rank.RankActivity
import com.tellenix.ixbebex.rank.detail.DurationFormatter
import com.tellenix.ixbebex.topic.vip.TopicVIPDescActivity
import com.tellenix.ixbebex.user.AccountSafetyActivity
import com.tellenix.ixbebex.user.userinfo.UserInfoActivity
import com.tellenix.ixbebex.app.update.version.UpdateCheckHelper
import androidx.core.math.MathUtils

/**
 * 个人中心
 */
class MineFragment : BaseFragment2() {

    companion object {
        @JvmStatic
        fun newInstance(): MineFragment {
            // Arguments are set to an empty bundle; nothing is read from it.
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first read when
     * a mini program is opened.
     */
    private val appComponent by lazy { AppComponent.obtain(requireContext()) }

    private val viewModel by viewModels<MineViewModel>()

    private lateinit var binding: ShHomeMineBinding

    private fun openUserInfo(view: View) {
        UserInfoActivity.start(view.context)
    }

    private fun bindVipStatus(
        binding: AppMineTopBinding,
        vip: UserVIPDetails
    ) {
        // "1" means active, "0" means expired, and any other value, null included, is treated as
        // never opened. vipTypeText is checked only for active members.
        if (vip.vipStatus == "1") {
            binding.vipDescText.text = if (vip.vipType == "FOREVER") {
                "永久VIP已开通"
            } else {
                "已开通"
            }
            binding.btnPay.text = "查看"
        } else if (vip.vipStatus == "0") {
            binding.vipDescText.text = "已过期"
            binding.btnPay.text = "立即续费"
        } else {
            binding.vipDescText.text = "开通立享专项题库"
            binding.btnPay.text = "立即开通"
        }
    }

    private fun openTopicVip(view: View) {
        TopicVIPDescActivity.start(requireContext())
    }

    private fun bindUserInfo(
        binding: AppMineTopBinding,
        pair: Pair<UserInfoSource.UserInfo2, AppInfoSource.AppInfo>,
    ) {
        val pair = kotlin.Pair(pair.first!!, pair.second!!) // androidx Pair's first/second are @Nullable; the bridge always fills both
        binding.ivUserIcon.apply {
            this.load(
                imgUrl = pair.first.img,
                defaultDrawable = this@MineFragment.resources.getDrawable(R.drawable.xtk_default_user_icon)
            )
        }
        if (!pair.first.isVip) { //未登录
            binding.tvAccount.text = "登录/注册"
            binding.tvProfession.text = ""
        } else {
            binding.tvAccount.text = pair.first.userName
            binding.gender.setImageResource(
                if (pair.first.isMale) R.drawable.app_mine_male else R.drawable.app_mine_female
            )
            binding.tvProfession.text = pair.first.nickname + " | " + pair.second.channel
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun bindMineView(binding: ShHomeMineBinding) {
        bindTopView(binding.mineTop)
        bindBottomView(binding.mineBottom)
        bindRankView(binding)
        binding.ivMessage.setOnClickListener { openMessageCenter(it) }
        binding.ivSetting.setOnClickListener { openSettings(it) }
        // Clips the middle card to 10dp rounded corners, matching the rank and bottom containers.
        binding.middleContainer.clipRoundOutlineByRadius(DpConverter(10f))
        binding.tvChatService.setOnClickListener { openChatService(it) }
        binding.myOrder.setOnClickListener { openOrders(it) }
        binding.ivInvite.setScale(0.2173913f)
        binding.ivInvite.setOnClickListener { openInviteFriends(it) }
    }

    private fun openMessageCenter(view: View) {
        AdMessageActivity.start(view.context)
    }

    private fun openSettings(view: View) {
        SettingActivity3.start(requireActivity())
    }

    private fun openChatService(view: View) {
        ChatWithServiceDialog
            .newInstance()
            .showDialog(childFragmentManager)
    }

    private fun openOrders(view: View) {
        OrderListActivity.start(requireContext())
    }

    private fun openInviteFriends(view: View) {
        NewInviteFriendsActivity.launch(requireContext())
    }

    private fun bindBottomView(binding: AppMineBottomBinding) {
        binding.root.clipRoundOutlineByRadius(DpConverter(10f))
        binding.groupChat.setOnClickListener { openGroupChat(it) }
        binding.chatUnreadCount
            .apply {
                // Height is 0 until the view has been laid out, so the half-height corner radius
                // is taken after the next layout; otherwise it is applied at once.
                if (!ViewCompat.isLaidOut(this) || this.isLayoutRequested) {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            // Removed first so the radius is applied only once, not on every later
                            // layout pass.
                            v.removeOnLayoutChangeListener(this)
                            binding.chatUnreadCount.clipRoundOutlineByRadius(
                                RoundCornerDrawable(
                                    radius = v.height * 0.5f
                                )
                            )
                        }
                    })
                } else {
                    clipRoundOutlineByRadius(RoundCornerDrawable(radius = height * 0.5f))
                }
            }

        ChatHelper.getUnReadCountLiveData()
            .observe(viewLifecycleOwner) {
                bindChatUnread(binding, it)
            }
        viewModel.miniProgramLiveData
            .observe(viewLifecycleOwner) {
                bindMiniProgram(binding, it)
            }
        binding.feedback.setOnClickListener { openFeedback(it) }
        binding.accountSafe.setOnClickListener { openAccountSafety(it) }
        binding.joinIn.setOnClickListener { openPartnerPage(it) }
        binding.aboutUs.setOnClickListener { openAboutUs(it) }
        binding.tvVersion.text = "v5.20.2"
        binding.checkVersion.setOnClickListener { checkUpdate(it) }
    }

    private fun openGroupChat(view: View) {
        ChatHelper.openConversationList(view.context)
    }

    private fun bindChatUnread(
        binding: AppMineBottomBinding,
        unread: UnReadCount
    ) {
        binding.chatUnreadCount.text = unread.displayText
        // The badge is hidden when the count is zero or negative, whatever displayText holds.
        binding.chatUnreadCount.isVisible = unread.count > 0
    }

    private fun bindMiniProgram(
        binding: AppMineBottomBinding,
        item: MiniProgramItem?
    ) {
        // A null item hides the entry, but the click listener is still set. It then passes an
        // empty id.
        binding.miniProgram.isVisible = item != null
        binding.miniProgramName.text = item?.name

        binding.miniProgram.setOnClickListener {
            openMiniProgram(item, it)
        }
    }

    private fun openMiniProgram(item: MiniProgramItem?, view: View) {
        appComponent.wxMiniProgramComponent
            .launchMiniProgram(requireContext(), item?.id ?: "")
    }

    private fun openFeedback(view: View) {
        ComplaintFeedbackActivity.start(requireContext())
    }

    private fun openAccountSafety(view: View) {
        AccountSafetyActivity.launcher.launch(requireContext())
    }

    private fun openPartnerPage(view: View) {
        BrowserActivity.startWithShare(
            requireContext(),
            "http://www.vendor-site.example/partner"
        )
    }

    private fun openAboutUs(view: View) {
        BrowserActivity.startWithShare(
            requireContext(),
            "http://www.vendor-site.example/aboutus"
        )
    }

    private fun checkUpdate(view: View) {
        UpdateCheckHelper(requireActivity()).checkUpdate()
    }

    @SuppressLint("SetTextI18n")
    private fun bindRankView(binding: ShHomeMineBinding) {
        binding.rankContainer.clipRoundOutlineByRadius(DpConverter(10f))
        binding.rankContainer.setOnClickListener { openRank(it) }

        // Updates when loadLearnDuration in onResume delivers a new value.
        viewModel.learnDurationLiveData
            .observe(viewLifecycleOwner) {
                bindRankDuration(binding, it)
            }
    }

    private fun openRank(view: View) {
        RankActivity.start(view.context)
    }

    /**
     * A null duration shows "-" in both fields. A null today value is formatted as 0, and a null
     * day count shows 1天.
     */
    private fun bindRankDuration(binding: ShHomeMineBinding, duration: LearnDuration?) {
        if (duration == null) {
            binding.todayDuration.text = "-"
            binding.totalDay.text = "-"
        } else {
            binding.todayDuration.text = DurationFormatter
                .formatDuration(duration.userStudyTodayTime ?: 0)

            binding.totalDay.text = "${duration.userStudyAllDay ?: 1}天"
        }
    }

    private fun setupScrollListener() {
        // Both drawables are fetched once and re-tinted on every scroll event, then set again so
        // the icons show the new tint. The !! throws if a resource cannot be loaded.
        val messageDrawable = ContextCompat
            .getDrawable(requireContext(), R.drawable.sh_ic_msg_center_readed)!!

        val settingDrawable = ContextCompat
            .getDrawable(requireContext(), R.drawable.sh_setting)!!

        // setOnScrollChangeListener on View needs API 23, so below Android M the top bar keeps its
        // initial look and never fades.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val topBgHeight = binding.mineTop.ivTopBg.height
                val toolBarHeight = binding.toolBar.height

                val limitStartHeight = topBgHeight - toolBarHeight

                // Fades the bar from transparent to opaque white over the scroll distance between
                // the status bar (plus 30dp) and the bottom of the top background. Example:
                // background 600, toolbar 150, status bar 60, 30dp as 90 px gives 600-150-60-90 =
                // 300; scrollY 150 gives alpha 0.5 and colour alpha 127.
                val alpha = MathUtils.clamp(
                    scrollY * 1f / (limitStartHeight - binding.mineTop.stateBar.height - 30f.toPx()),
                    0f,
                    1f
                )

                val color = Color.argb((alpha * 255).toInt(), 255, 255, 255)

                binding.topBarLayout.background = ColorDrawable(color)

                // At exactly 0.5 the icons stay white; dark icons and a light status bar are used
                // only once the bar is more than half opaque.
                if (alpha > 0.5) {
                    binding.mineTop.stateBar.setLightStateBar(true)
                    messageDrawable.setTint(Color.BLACK)
                    settingDrawable.setTint(Color.BLACK)
                } else {
                    binding.mineTop.stateBar.setLightStateBar(false)
                    messageDrawable.setTint(Color.WHITE)
                    settingDrawable.setTint(Color.WHITE)
                }
                binding.ivMessage.setImageDrawable(messageDrawable)
                binding.ivSetting.setImageDrawable(settingDrawable)
            }
        }
    }

    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    private fun bindTopView(binding: AppMineTopBinding) {
        //沉浸式状态栏处理
        binding.stateBar.attach(this)
        binding.topicVipStatus.setOnClickListener { openTopicVip(it) }
        viewModel
            .userInfoLiveData
            .observe(viewLifecycleOwner) {
                bindUserInfo(binding, it)
            }
        binding.userLayout.setOnClickListener { openUserInfo(it) }
        viewModel
            .vipDetailsLiveData
            .observe(viewLifecycleOwner) {
                bindVipStatus(binding, it)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ShHomeMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reloaded on every resume so the study time is fresh after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadLearnDuration()
    }

    /**
     * bindMineView needs the binding assigned in onCreateView. Its observers use
     * viewLifecycleOwner, so they are dropped with the view and registered again when the view is
     * recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindMineView(binding)

        setupScrollListener()
    }


}
