/*
 * Plays back recorded live sessions. It reads a live id, a room id and a list of replay ids from
 * the launching intent, asks ReplayViewModel to load that list, and logs into the replay room for
 * whichever replay becomes current. Each change of current replay saves the old position, tears
 * down the player and logs in again. A successful login builds the floating-window helper and room
 * view, places the player frame and a ChatVideoHolder, and starts playback. Those two views trade
 * places between rlVideoContainer and the PlayerHelper window according to document presence and
 * the switch state, while orientation changes resize the top area and toggle fullscreen window
 * flags.
 */
package com.tellenix.ixbebex.live.replay

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import appholder.AppHolder
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay
import com.tellenix.bokecc_live_new.reply.ReplayPagerAdapter
import com.tellenix.statistic.PageViewTimer
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.global.AppProductManager
import com.tellenix.ixbebex.live.LiveManager
import com.tellenix.ixbebex.live.databinding.LiveReplyActivityBinding
import com.tellenix.ixbebex.live.live.portrait.courseware.CoursewareViewModel
import com.tellenix.ixbebex.live.replay.chat.ChatController
import com.tellenix.ixbebex.live.replay.room.BaseReplayRoomView
import com.tellenix.ixbebex.live.replay.room.ReplayRoomView
import com.tellenix.ixbebex.live.live.portrait.PortraitTabTextView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import replayview.ChatVideoHolder
import timber.log.Timber
import com.tellenix.ui.activity.BaseActivity2

/**
 * Playback is tied to the lifecycle. onResume restarts the SDK player only after a login result
 * exists, and onPause saves progress and pauses it.
 */
class ReplayActivity : BaseActivity2() {
    /**
     * Started on every resume but stopped on pause only once a login result has been published.
     * Its lesson id is set in initData.
     */
    private val sessionState by lazy { ReplayStatistics() }
    private val binding by lazy {
        LiveReplyActivityBinding.inflate(layoutInflater)
    }

    /**
     * Shares replayViewModel with the room view. It lives for the whole activity and is released
     * only in onDestroy, after releasePlayer, so switching replays reuses it.
     */
    private val playerController by lazy { ReplayCoreHandler(this, replayViewModel) }

    /**
     * The navigator shows one tab per entry, and clicking a tab selects the pager page with the
     * same index, so this order must line up with the adapter's pages.
     */
    private val tabTitles = listOf("聊天", "课件")
    /**
     * Recreated by bindVideoView on every successful login. The !! uses in onShowFloat and
     * switchVideoAndDoc assume a login has already happened.
     */
    private var videoContainerView: ChatVideoHolder? = null
    /**
     * Created in initPlayer and set to null by releasePlayer, so calls made through ?. do nothing
     * between replays.
     */
    private var playerHelper: PlayerHelper? = null
    /**
     * Assigned in initPlayer. Reading it before the first successful login throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mRoot: View
    private val roomView by lazy {
        ReplayRoomView(this, playerController, replayViewModel)
    }
    private var chatController: ChatController? = null
    /**
     * Set from the login template before initPlayer runs. It decides which view goes to the main
     * container and which goes to the floating window.
     */
    private var videoOnly = false

    private val replayViewModel: ReplayViewModel by viewModels()
    private val coursewareViewModel: CoursewareViewModel by viewModels()


    /**
     * 回放id
     */
    private val replayIds by lazy {
        // A missing extra becomes an empty array, which is still passed to loadReplayList.
        intent.getStringArrayExtra(REPLAY_ID_LIST) ?: arrayOf()
    }

    private val liveId by lazy {
        // Empty string when the extra is absent. The same applies to roomId below.
        intent.getStringExtra(LIVE_ID_EXTRA) ?: ""
    }

    private val roomId by lazy {
        intent.getStringExtra(ROOM_ID_EXTRA) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.BLACK
        // Window features must be requested before content is set, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportActionBar?.hide()
        // Keeps the display awake for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
        // Views are built before observers are registered, because the observers write into
        // binding views and tabs right away.
        initView()
        initData()
        observeViewModel()
        trackPageView()
    }


    override fun onDestroy() {
        releasePlayer()
        playerController.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the session timer on every return to the foreground, even before login.
        sessionState.start()
        // Resuming before any login result arrives does nothing to the player. The login observer
        // starts playback itself.
        if (replayViewModel.loginStateLiveData.value != null) {
            if (!DWLiveReplay.getInstance().isPlaying) {
                playerController.startPlay()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs before the pause check so progress is stored whenever the player reports a
        // duration.
        saveWatchProgress()
        if (replayViewModel.loginStateLiveData.value != null) {
            sessionState.stop()
            DWLiveReplay.getInstance().pause()
        }
    }

    private fun ignore() {

    }

    private fun initView() {
        initTabs()
        // The room view is added once and stays in the top area across replay switches.
        binding.rlReplayTop.addView(roomView)
        binding.tvChoose.setOnClickListener {
            showChooseDialog()
        }
        // Sizes the top area for the orientation in effect when the activity starts.
        adjustTopHeight(isPortrait)
    }

    private fun trackPageView() {
        PageViewTimer { seconds ->
            val map =
                StatisticsHelper.buildSubjectParams(AppProductManager.getCurrentProduct().productType)
            // When the SDK has no room info yet, the title is null.
            map["xh_title"] = DWLiveReplay.getInstance().roomInfo?.name
            // 回放 duration 换算成【秒】
            map["xh_duration"] = seconds / 1000
            StatisticsHelper.getProvider().logEvent(this, "xh_playback_view", map)
        }.observe(this)
    }

    override fun onBackPressed() {
        // In landscape, back returns to portrait instead of leaving the screen.
        if (!isPortrait) {
            showPortraitLayout()
            return
        }
        super.onBackPressed()
    }


    private fun loadData() {
        // Without a current replay nothing happens. Otherwise the outcome arrives on
        // loginStateLiveData.
        val replayInfo = replayViewModel.currentReplayLiveData.value ?: return
        replayViewModel.loginReplay(
            roomId,
            replayInfo.replayId
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape makes the window immersive and the top area full height. Any other orientation
        // restores the system bars and the 16:9 top area.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscapeMode(true)
            adjustTopHeight(false)
        } else {
            setLandscapeMode(false)
            adjustTopHeight(true)
        }
        playerHelper?.onOrientationChanged(newConfig.orientation)
    }

    private fun initData() {
        // This does not log in. Login starts from the currentReplayLiveData observer or the retry
        // button.
        replayViewModel.loadReplayList(replayIds)
        coursewareViewModel.loadCourseware(liveId)
        replayViewModel.uploadRecord(liveId)
        sessionState.setLessonId(liveId)
    }

    private fun observeViewModel() {
        replayViewModel.loginStateLiveData.observe(this) { login ->
            if (!login.isSuccess) {
                showErrorDialog(login.dwLiveException?.localizedMessage ?: "登录失败")
            } else {
                // Assumes a successful result always carries template info.
                val hasDoc = login.templateInfo!!.hasDoc()
                Timber.tag(LOG_TAG)
                    .d("回放的房间类型--->" + (if (hasDoc) "带有文档的回放" else "只有视频的回放"))
                // Must be set before initPlayer and attachVideo, because initRoom and
                // moveVideoToContainer read it.
                videoOnly = !login.templateInfo.hasDoc()
                // hasDoc arrives as initPlayer's "vertical" flag, so a room with a document passes
                // false as initRoom's second argument.
                initPlayer(hasDoc)
                attachVideo(hasDoc)
                playerController.startPlay()
            }
        }
        // Order matters. The old position is saved while the old player still exists, then views
        // are released, then the new replay logs in.
        replayViewModel.currentReplayLiveData.observe(this) { info ->
            binding.tvChoose.text = info.title
            saveWatchProgress()
            releasePlayer()
            loadData()
        }
        replayViewModel.loadingState.observeNonEmpty(this) { loading ->
            binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    private fun saveWatchProgress() {
        // Before media is loaded the duration is 0. The guard stops a 0 position from overwriting
        // stored progress.
        if (playerController.getDuration() > 0) {
            replayViewModel.savePosition(playerController.getCurrentPosition())
        }
    }

    private fun showErrorDialog(errorMessage: String) {
        // Not cancelable, so the user must either retry the login with the current replay or close
        // the activity.
        AlertDialog.Builder(this)
            .setMessage(errorMessage)
            .setCancelable(false)
            .setPositiveButton("重试") { _, _ ->
                loadData()
            }.setNegativeButton("取消") { _, _ ->
                finish()
            }.show()
    }

    private fun attachVideo(hasDoc: Boolean) {
        // The frame is placed first because bindVideoView clears rlVideoContainer and then checks
        // whether the frame lost its parent.
        moveVideoToContainer()
        bindVideoView(hasDoc)
    }

    private fun moveVideoToContainer() {
        // A view can have only one parent, and addView on an attached view throws, so the frame is
        // detached from wherever it was.
        val containerView = videoFrame.parent as? ViewGroup
        containerView?.removeView(videoFrame)
        if (videoOnly) {
            binding.rlVideoContainer.removeAllViews()
            binding.rlVideoContainer.addView(videoFrame)
        } else {
            // When the room view is in switched mode, the frame belongs in the floating window and
            // is not put in the main container.
            if (playerController.isSwitched()) {
                playerHelper?.addContent(videoFrame)
            } else {
                binding.rlVideoContainer.removeAllViews()
                binding.rlVideoContainer.addView(videoFrame)
            }
        }
    }

    private fun bindVideoView(hasDoc: Boolean) {
        // A new holder is made for each login and replaces the previous reference.
        val videoView = ChatVideoHolder(this, playerController)
        videoContainerView = videoView

        // Video-only rooms put the holder in the floating window and keep the frame in the main
        // container. Otherwise the holder takes the main container.
        if (videoOnly) {
            playerHelper?.addContent(videoView)
        } else {
            binding.rlVideoContainer.removeAllViews()
            binding.rlVideoContainer.addView(videoContainerView)
            // The video frame, if just removed from the main container, moves to the floating window.
            if (videoFrame.parent == null) {
                playerHelper?.addContent(videoFrame)
            }
        }
        // The floating window is shown only for rooms with a document.
        if (hasDoc) {
            attachPlayerView()
        }
    }

    private fun attachPlayerView() {
        playerHelper?.show(mRoot)
    }

    private fun initTabs() {
        binding.viewPager.let { viewPager ->
            viewPager.adapter = ReplayPagerAdapter(this, liveId, playerController)
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding.tabLayout.apply {
                navigator = CommonNavigator(this@ReplayActivity).apply {
                    isFollowTouch = false
                    isEnablePivotScroll = false
                    isSmoothScroll = false
                    adapter = object : CommonNavigatorAdapter() {
                        override fun getCount(): Int = tabTitles.size

                        override fun getIndicator(context: Context?): IPagerIndicator {
                            return LinePagerIndicator(context).apply {
                                mode = LinePagerIndicator.MODE_EXACTLY
                                lineHeight = UIUtil.dip2px(this@ReplayActivity, 4.0).toFloat()
                                lineWidth = UIUtil.dip2px(this@ReplayActivity, 16.0).toFloat()
                                roundRadius = UIUtil.dip2px(this@ReplayActivity, 2.0).toFloat()
                                startInterpolator = AccelerateInterpolator()
                                endInterpolator = DecelerateInterpolator(2.0f)
                                setColors(Color.parseColor("#3e7ce1"))
                            }
                        }

                        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                            return PortraitTabTextView(
                                this@ReplayActivity,
                                20f,
                                18f,
                                false
                            ).apply {
                                text = tabTitles[index]
                                setNormalColor(Color.parseColor("#7A7A7A"))
                                setSelectedColor(Color.parseColor("#202020"))
                                setOnClickListener {
                                    // Animated jump to the page matching the clicked tab.
                                    binding.viewPager.setCurrentItem(index, true)
                                }

                            }
                        }
                    }
                }

                // this@apply here is binding.tabLayout, so the indicator and binding.tabLayout
                // below are the same object.
                bindTabIndicator(this@apply, viewPager)
            }
        }
    }

    /**
     * 绑定Tab指示器
     */
    private fun bindTabIndicator(indicator: MagicIndicator, pager: ViewPager2) {
        // MagicIndicator does not listen to ViewPager2 itself, so all three page callbacks are
        // forwarded to it by hand.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.tabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.onPageSelected(position)
            }
        })
    }

    private fun initPlayer(vertical: Boolean) {
        // The content root serves as the anchor the floating window is shown over.
        mRoot = window.decorView.findViewById<View>(android.R.id.content)!!
        playerHelper = PlayerHelper(this)
        setRoomStatusListener()
        roomView.initRoom(
            videoOnly,
            !vertical
        )
        // Reaching the end stores position 0, so the replay is not resumed at its end next time.
        roomView.setCompelteListener {
            replayViewModel.savePosition(0L)
        }
        // Closing the floating window resets the room view's switch label.
        playerHelper?.setOnCloseListener {
            roomView.setSwitchText(true)
        }
    }

    /**
     * 释放播放器
     */
    private fun releasePlayer() {
        // Only per-login objects are dropped here. playerController survives for the next replay.
        chatController?.release()
        chatController = null
        playerHelper?.release()
        playerHelper = null
        // Empties the main container so the next attachVideo starts from a clean parent.
        binding.rlVideoContainer.removeAllViews()
    }

    private fun setRoomStatusListener() {
        roomView.setReplayRoomStatusListener(object : BaseReplayRoomView.ReplayRoomStatusListener {
            override fun onBack() {
                runOnUiThread {
                    // Back in portrait closes the screen, and back in landscape returns to
                    // portrait.
                    if (this@ReplayActivity.isPortrait) {
                        this@ReplayActivity.finish()
                    } else {
                        this@ReplayActivity.showPortraitLayout()
                    }
                }
            }

            override fun onFullScreen() {
                runOnUiThread {
                    this@ReplayActivity.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    // Landscape hides the bottom tab area, and showPortraitLayout makes it visible
                    // again.
                    binding.replayPlayBottomLayout.visibility = View.GONE
                    this@ReplayActivity.setLandscapeMode(true)
                }
            }

            override fun onShowFloat() {
                // The view currently outside the main container floats: the holder when switched,
                // otherwise the player frame. Each is detached first.
                if (roomView.isVideoSwitched()) {
                    playerHelper!!.show(mRoot)
                    if (videoContainerView!!.parent != null) {
                        (videoContainerView!!.parent as ViewGroup).removeView(videoContainerView)
                    }
                    playerHelper!!.addContent(videoContainerView)
                } else {
                    playerHelper!!.show(mRoot)
                    if (videoFrame.parent != null) {
                        (videoFrame.parent as ViewGroup).removeView(videoFrame)
                    }
                    playerHelper!!.addContent(videoFrame)
                }
            }

            override fun onSwitch(needSwitch: Boolean) {
                switchVideoAndDoc(needSwitch)
            }
        })
    }

    /**
     * A getter, so each read returns the controller's current frame.
     */
    private val videoFrame get() = playerController.playerFrame

    val isPortrait: Boolean
        get() {
            // Reads the application configuration. Any orientation other than landscape, including
            // undefined, counts as portrait.
            val mConfiguration = applicationContext.resources.configuration
            val ori = mConfiguration.orientation
            return ori != Configuration.ORIENTATION_LANDSCAPE
        }

    private fun adjustTopHeight(isPortrait: Boolean) {
        if (isPortrait) {
            val lp = binding.rlReplayTop.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Gives a 16:9 area from the screen width. For example, 1080 px wide gives 1080 * 9 /
            // 16 = 607 px with integer division.
            lp.height = resources.displayMetrics.widthPixels * 9 / 16
            binding.rlReplayTop.layoutParams = lp
        } else {
            val lp = binding.rlReplayTop.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.rlReplayTop.layoutParams = lp
        }
    }

    private fun showPortraitLayout() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.replayPlayBottomLayout.visibility = View.VISIBLE
        setLandscapeMode(false)
    }

    private fun setLandscapeMode(landscape: Boolean) {
        if (landscape) {
            setImmersiveWindow()
        } else {
            setPortraitWindow()
        }
    }

    private fun setImmersiveWindow() {
        val window = window
        setFullscreenFlag(window, false)
        hideSystemUi(window)
    }

    private fun setPortraitWindow() {
        val window = window
        setFullscreenFlag(window, true)
        showSystemUi(window)
    }

    /**
     * The flag name is inverted. Passing false adds FLAG_FULLSCREEN and true removes it.
     */
    private fun setFullscreenFlag(window: Window, clearFullscreenFlag: Boolean) {
        if (!clearFullscreenFlag) {
            val attrs = window.attributes
            attrs.flags = attrs.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = attrs
        } else {
            val attrs = window.attributes
            // ANDing with the inverse clears only the fullscreen bit and keeps the other window
            // flags.
            attrs.flags = attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attrs
        }
    }

    private fun hideSystemUi(window: Window) {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            } else {
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            }
    }

    private fun showSystemUi(window: Window) {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    private fun switchVideoAndDoc(needExchange: Boolean) {
        // Both views are detached before being re-added, since each can have only one parent.
        if (videoFrame.parent != null) {
            (videoFrame.parent as ViewGroup).removeView(videoFrame)
        }
        if (videoContainerView!!.parent != null) {
            (videoContainerView!!.parent as ViewGroup).removeView(videoContainerView)
        }
        // True floats the holder and puts the frame in the main container. False does the reverse.
        if (needExchange) {
            playerHelper!!.addContent(videoContainerView)
            binding.rlVideoContainer.removeAllViews()
            binding.rlVideoContainer.addView(videoFrame)
        } else {
            playerHelper!!.addContent(videoFrame)
            binding.rlVideoContainer.removeAllViews()
            binding.rlVideoContainer.addView(videoContainerView)
        }
    }


    private fun showChooseDialog() {
        ReplayRecordDialogFragment.newInstance()
            .show(
                supportFragmentManager, "replay_choose"
            )
    }

    companion object {
        private const val LIVE_ID_EXTRA = "live_id"
        private const val ROOM_ID_EXTRA = "room_id"
        private const val REPLAY_ID_LIST = "REPLAY_ID_LIST"
        private const val LOG_TAG = "回放"

        /**
         * Runs once per process when the class is first initialized, so the SDK is set up before
         * any instance or start() call uses it.
         */
        init {
            LiveManager.initSdk(AppHolder.getApp())
        }

        @JvmStatic
        fun start(context: Context, liveId: String, roomId: String, replayIds: Array<String>) {
            context.startActivity(
                Intent(context, ReplayActivity::class.java).putExtra(LIVE_ID_EXTRA, liveId)
                    .putExtra(ROOM_ID_EXTRA, roomId)
                    .putExtra(REPLAY_ID_LIST, replayIds)
            )
        }
    }
}
