/*
 * Hosts playback of a recorded live session. It reads launch extras, builds two view models keyed
 * by everstarLiveId and loads the replay list, then logs into the first replay. Once login
 * succeeds it builds the room layout, video view, document view and floating window. Control runs
 * through observers: the replay list triggers a login, the login result decides whether the replay
 * has documents and builds the players, and a selected replay saves progress, tears down the views
 * and logs in again. The video view and document component move between the main container and the
 * floating window, being detached from their old parent before each move. Orientation changes
 * toggle full-screen flags and resize the top area, and a page timer reports viewing time.
 */
package com.tellenix.bokecc_live_new.reply

import android.content.Context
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
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay
import com.tellenix.bokecc_live_new.activity.CoursewareVM
import com.tellenix.bokecc_live_new.databinding.ActivityLiveReplyBinding
import com.tellenix.bokecc_live_new.reply.chat.ReplayChatComponent
import com.tellenix.bokecc_live_new.reply.doc.ReplayDocComponent
import com.tellenix.bokecc_live_new.reply.entity.ReplayInfo
import com.tellenix.bokecc_live_new.reply.room.BaseReplayRoomLayout
import com.tellenix.bokecc_live_new.reply.video.ReplayVideoView
import com.tellenix.bokecc_live_new.util.StatusBarUtil
import com.tellenix.bokecc_live_new.view.ReplayFloatWindow
import com.tellenix.bokecc_live_new.view.TabTitleView
import com.tellenix.statistic.PageViewTimer
import com.tellenix.statistic.StatisticManager
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import timber.log.Timber

/**
 * 直播回放播放页面
 */
@Route(path = "/bokecc_live_new/live_reply", name = "直播回放")
class LiveReplyActivity : AppCompatActivity() {


    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate. Every later
     * view lookup goes through this one instance.
     */
    private val binding by lazy {
        ActivityLiveReplyBinding.inflate(layoutInflater)
    }

    @JvmField
    @Autowired(desc = "cc的id", name = "product_type", required = true)
    var productType: String = ""

    @JvmField
    @Autowired(desc = "cc的id", name = "cc_id", required = true)
    var ccId: String = ""

    /**
     * 直播间的liveId
     */
    @JvmField
    @Autowired(desc = "直播间ID", name = "live_id", required = true)
    var liveId: String = ""

    @JvmField
    @Autowired(desc = "回放id", name = "replay_id", required = true)
    var replayId: String = ""

    @JvmField
    @Autowired(desc = "用户昵称", name = "nick_name", required = true)
    var userNickName: String = ""

    @JvmField
    @Autowired(desc = "用户观看密码", name = "password", required = true)
    var userPassword: String = ""

    @JvmField
    @Autowired(desc = "晨曦直播id", name = "everstar_id", required = true)
    var everstarLiveId: String = ""

    /**
     * Created in onCreate through factories that receive everstarLiveId, so that id must be read
     * before either factory runs.
     */
    private lateinit var viewModel: ReplayViewModel
    private lateinit var coursewareVM: CoursewareVM

    /**
     * 当前回放是否是只有纯视频模式，没有文档模式
     */
    private var videoOnly: Boolean = false

    /**
     * 最近一次登录使用的回放id
     */
    private var loginReplayId: String = ""


    /**
     * Set to the content view in initReplayRoom. attachFloatWindow and onShowFloatWindow read it,
     * so they only work after a successful login; reading this lateinit earlier throws.
     */
    private lateinit var mRoot: View

    /**
     * The video view and floating window are rebuilt after each successful login and set back to
     * null by releaseResources.
     */
    private var videoView: ReplayVideoView? = null

    /**
     * 聊天页面
     */
    private var chatComponent: ReplayChatComponent? = null

    /**
     * 课件组件//文档组件
     */
    var docComponent: ReplayDocComponent? = null

    /**
     * 小窗口
     */
    private var floatWindow: ReplayFloatWindow? = null

    /**
     * Tab title i selects pager page i, so this order must agree with the adapter's page order.
     * The list size is also the tab count.
     */
    private val tabTitles: List<String> = listOf("聊天", "课件")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FEATURE_NO_TITLE must be requested before setContentView, which is why setupWindow runs
        // first.
        setupWindow()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.root)
        // Read here instead of in readIntentExtras because both view model factories need it. A
        // missing extra becomes an empty string.
        everstarLiveId = intent.getStringExtra("everstar_id") ?: ""
        viewModel =
            ViewModelProviders.of(
                this,
                ReplayViewModel.Factory(application, everstarLiveId)
            ).get(ReplayViewModel::class.java)
        coursewareVM =
            ViewModelProviders.of(
                this,
                CoursewareVM.Factory(application, everstarLiveId)
            ).get(
                CoursewareVM::class.java
            )
        // Must follow the view model setup, since readIntentExtras starts loading the replay list
        // and the courseware through them.
        readIntentExtras()
        observeViewModel()
        startPageTimer()
    }

    override fun onDestroy() {
        // releaseResources tolerates a repeated call because each member is null-checked and then
        // nulled. The same call also runs on every replay switch.
        releaseResources()
        ReplayPlayerManager.getInstance().release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
        // Progress is saved on every pause, and again in onReplaySelected before a switch.
        viewModel.saveRecord()
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
    }

    /**
     * Overwrites the fields from the intent. Missing cc_id, nick_name and password fall back to
     * fixed defaults, and the rest fall back to empty strings. It then starts the chain in which
     * the loaded replay list drives the first login.
     */
    private fun readIntentExtras() {
        liveId = intent.getStringExtra("live_id") ?: ""
        productType = intent.getStringExtra("product_type") ?: ""
        ccId = intent.getStringExtra("cc_id") ?: "YOUR_CC_USER_ID"
        replayId = intent.getStringExtra("replay_id") ?: ""
        userNickName = intent.getStringExtra("nick_name") ?: "用户昵称"
        userPassword = intent.getStringExtra("password") ?: "123456"

        viewModel.loadReplayList(replayId)
        // Tabs and the chooser button are ready before any login result arrives. The players are
        // built later, in the login observer.
        initView()
        coursewareVM.prepare()
        coursewareVM.loadCourseware()
    }


    /**
     * Builds the chat and courseware pager plus a navigator of fixed-width underline tabs, then
     * links the navigator to page changes.
     */
    private fun initTabs() {
        val pager = binding.viewPager
        pager.adapter = ReplayPagerAdapter(this, everstarLiveId)
        pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        val indicator = binding.tabLayout
        indicator.navigator = CommonNavigator(this).apply {
            isFollowTouch = false
            isEnablePivotScroll = false
            isSmoothScroll = false
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabTitles.size

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at lineWidth, 16 dp, instead of at the
                        // title's width. dip2px converts dp to pixels for this screen; for
                        // example, 4 dp becomes 12 px at density 3.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(this@LiveReplyActivity, 4.0).toFloat()
                        lineWidth = UIUtil.dip2px(this@LiveReplyActivity, 16.0).toFloat()
                        roundRadius = UIUtil.dip2px(this@LiveReplyActivity, 2.0).toFloat()
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(Color.parseColor("#3e7ce1"))
                    }
                    return indicator
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val simplePagerTitleView = TabTitleView(
                        this@LiveReplyActivity,
                        20f,
                        18f,
                        false
                    ).apply {
                        text = tabTitles[index]
                        normalColor = Color.parseColor("#7A7A7A")
                        selectedColor = Color.parseColor("#202020")
                        // A tap animates the pager to the tapped index. The indicator then follows
                        // through the page callbacks registered in bindIndicatorToPager.
                        setOnClickListener {
                            binding.viewPager.setCurrentItem(index, true)
                        }
                    }
                    return simplePagerTitleView
                }
            }

        }
        bindIndicatorToPager(indicator, binding.viewPager)
    }

    /**
     * 让标签指示器跟随 ViewPager2 的滑动和选中状态
     */
    private fun bindIndicatorToPager(indicator: MagicIndicator, pager: ViewPager2) {
        pager.n(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.tabLayout.a(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Scroll offsets go straight to the indicator, so the underline slides in step
                // with the pages.
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.c(position)
            }
        })
    }

    private fun initView() {
        initTabs()
        binding.tvChoose.setOnClickListener {
            // 显示回放列表
            showChooseDialog()
        }
    }

    private fun showChooseDialog() {
        ReplayChooseDialog.newInstance().show(supportFragmentManager, "replay_choose")
    }

    /**
     * Runs only after initReplayRoom has created floatWindow and mRoot. Without that order, the
     * floatWindow calls would do nothing and attachFloatWindow would read an uninitialized mRoot.
     */
    private fun initPlayer(hasDoc: Boolean) {
        if (ReplayPlayerManager.getInstance() == null) return
        initVideoView()
        initDocComponent(hasDoc)
    }

    private fun initVideoView() {
        videoView = ReplayVideoView(this)
        // Video goes into the main container when the replay is video-only or the player is not
        // playing, and into the floating window otherwise. initDocComponent uses the opposite
        // placement for the same condition, so the two views never share a parent.
        if (videoOnly || !ReplayPlayerManager.getInstance().isPlaying()) {
            binding.rlVideoContainer.addView(videoView)
        } else {
            floatWindow?.addContentView(videoView)
        }

    }

    private fun initDocComponent(hasDoc: Boolean) {
        docComponent = ReplayDocComponent(this)
        if (videoOnly || !ReplayPlayerManager.getInstance().isPlaying()) {
            floatWindow?.addContentView(docComponent)
        } else {
            binding.rlVideoContainer.addView(docComponent)
        }

        // The floating window is shown only for replays with documents. In a video-only replay,
        // docComponent is still placed into the window, but the window is not shown here.
        if (hasDoc) {
            attachFloatWindow()
        }
    }

    private fun attachFloatWindow() {
        floatWindow?.show(mRoot)
    }

    /**
     * 恢复竖屏
     */
    private fun setPortrait() {
        // Locks portrait, brings back the bottom layout and clears full screen. It is reached from
        // back handling while in landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.replayPlayBottomLayout.visibility = View.VISIBLE
        setFullScreen(false)
    }

    /**
     * 应该会调用多次，所以这里要将销毁的内容写成可以重复调用
     */
    private fun releaseResources() {
        // Each member is null-checked and then nulled, so a repeated call only empties the
        // container again.
        chatComponent?.release()
        chatComponent = null
        videoView?.release()
        videoView = null
        floatWindow?.release()
        floatWindow = null
        // Removing all children also detaches whichever of video or document sits in the main
        // container, so the next login can add fresh ones.
        binding.rlVideoContainer.removeAllViews()
    }

    private fun showSwitchText() {
        binding.replayRoomLayout.setSwitchText(true)
    }

    /**
     * The only caller passes hasDoc = !videoOnly, so setupMode receives two equal flags. Room type
     * "4" gives setupMode(false, false), and a non-document type gives setupMode(true, true).
     */
    private fun initReplayRoom(hasDoc:Boolean) {
        mRoot = window.decorView.findViewById(android.R.id.content)
        // mRoot and floatWindow are created here, before initPlayer places views into the window.
        floatWindow = ReplayFloatWindow(this)
        setupRoomStatusListener()
        binding.replayRoomLayout.setRecordKey(viewModel.getRecordKey())
        // 配置纯视频模式还是双视频模式
        binding.replayRoomLayout
            .setupMode(videoOnly, !hasDoc)
        binding.replayRoomLayout
            .attachActivity(this){
                viewModel.updateRecord(0)
            }
        // Sizes the top area for the orientation that is current at login time.
        updateTopLayout(isPortrait)
        // Closing the floating window turns on the room layout's switch text.
        floatWindow?.setOnCloseListener {
            showSwitchText()
        }
        ReplayPlayerManager
            .getInstance()
            .setListener(null)
    }


    private fun setupRoomStatusListener() {
        binding.replayRoomLayout.setReplayRoomStatusListener(object : BaseReplayRoomLayout.ReplayRoomStatusListener {
            override fun onBack() {
                runOnUiThread {
                    // Back finishes the activity in portrait and otherwise returns to portrait,
                    // matching onBackPressed.
                    if (isPortrait) finish() else setPortrait()
                }
            }

            override fun onFullScreen() {
                runOnUiThread {
                    // Requests landscape and hides the bottom layout along with entering full
                    // screen.
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    binding.replayPlayBottomLayout.visibility = View.GONE
                    setFullScreen(true)
                }
            }

            override fun onShowFloatWindow() {
                // Moves the view the room currently shows into the floating window: the document
                // when isDocShow is true, otherwise the video. Each view is first removed from its
                // parent, because a View that already has a parent cannot be added again.
                val isDocShow = binding.replayRoomLayout.isDocShow()
                if (isDocShow) {
                    floatWindow!!.show(mRoot)
                    docComponent!!.apply {
                        if (parent != null) {
                            (parent as ViewGroup).removeView(docComponent)
                        }
                    }
                    floatWindow!!.addContentView(docComponent)

                } else {
                    floatWindow!!.show(mRoot)
                    videoView!!.apply {
                        if (parent != null) {
                            (parent as ViewGroup).removeView(videoView)
                        }
                    }
                    floatWindow!!.addContentView(videoView)

                }
                // After the move, the video is resized to the dimensions the player reports.
                val util = ReplayPlayerManager.getInstance().getPlayer()
                videoView?.updateVideoSize(util.getVideoWidth(), util.getVideoHeight())

            }

            override fun onSwitchVideoDoc(isDocShow: Boolean) {
                switchVideoDocLayout(isDocShow)
                val util = ReplayPlayerManager.getInstance().getPlayer()
                videoView?.updateVideoSize(util.getVideoWidth(), util.getVideoHeight())
            }

        })
    }

    /**
     * Any orientation other than landscape, including undefined, counts as portrait. The value is
     * read from the application context's configuration.
     */
    val isPortrait: Boolean
        get() = applicationContext.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

    private fun setupWindow() {
        // Sets a black status bar and no title bar.
        StatusBarUtil.setStatusBarColor(this, Color.BLACK)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        supportActionBar?.C()
    }

    private fun updateTopLayout(isPortrait: Boolean) {
        binding.rlReplayTop.layoutParams = binding.rlReplayTop.layoutParams.apply {
            width = LinearLayout.LayoutParams.MATCH_PARENT
            height = if (isPortrait) {
                // Integer division runs before the multiply. For example, a 1080 px width gives
                // 1080 / 16 = 67, and 67 * 9 = 603 px, slightly under an exact 16:9 height. In
                // landscape, the top area fills its parent.
                resources.displayMetrics.widthPixels / 16 * 9
            } else {
                LinearLayout.LayoutParams.MATCH_PARENT
            }
        }
    }

    private fun observeViewModel() {
        // A success result builds the room first and then the players. A failure shows a retry
        // dialog with the exception's message.
        viewModel.getLoginResult().observe(this) { result ->
            if (result.isSuccess) {
                // A successful result must carry templateInfo, or this line throws.
                val roomInfo = result.templateInfo!!
                /**
                 * 是否是只有 1视频和声音或者视频动画，，没有文档模式的回放
                 */
                val videoOnly =
                    !(roomInfo.type == "4" || roomInfo.type == "5")
                Timber.tag(TAG).a("回放的房间类型--->" + if (videoOnly) "只有视频的回放" else "带有文档的回放")

                // Room type "4" or "5" means the replay has documents, and any other value makes
                // it video-only. For example, type "5" gives videoOnly false, so
                // initReplayRoom(true) and initPlayer(true) also show the floating window.
                this.videoOnly = videoOnly
                initReplayRoom(!videoOnly)
                initPlayer(!videoOnly)
            } else {
                showErrorDialog(result.dwLiveException!!.localizedMessage)
            }
        }

        // Each newly selected replay goes through onReplaySelected, which tears down the current
        // views and logs in again.
        viewModel.getSelectedReplay().observe(this) { roomInfo ->
            onReplaySelected(roomInfo)
        }

        viewModel.getReplayList().observe(this) { replayList ->
            onReplayListLoaded(replayList)
        }
    }

    private fun onReplayListLoaded(replayList: List<ReplayInfo>?) {
        // Only the first replay in the list is logged into, and its id is kept in loginReplayId
        // for the retry dialog. The chooser shows that replay's title, or 第1节 when the title is
        // null.
        loginReplayId = replayList!![0].replayId
        viewModel.login(ccId, liveId, loginReplayId, userNickName, userPassword)
        binding.tvChoose.text = replayList.getOrNull(0)?.title ?: "第1节"
    }

    private fun onReplaySelected(roomInfo: ReplayInfo?) {
        // Progress of the current replay is saved before releaseResources drops the views. Login
        // then repeats with the new replay id, and a success rebuilds the room and players through
        // the login observer.
        viewModel.saveRecord()
        releaseResources()
        loginReplayId = roomInfo!!.replayId
        viewModel.login(
            ccId, liveId,
            roomInfo.replayId, userNickName, userPassword
        )
        binding.tvChoose.text = roomInfo.title
    }

    private fun showErrorDialog(message: String) {
        // Retry logs in again with loginReplayId, the last replay tried, while cancel finishes the
        // activity. setCancelable(false) keeps the dialog open until one of its buttons is
        // pressed.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                "重试"
            ) { dialog, which ->
                viewModel.login(
                    ccId,
                    liveId,
                    loginReplayId,
                    userNickName,
                    userPassword
                )
            }
            .setNegativeButton(
                android.R.string.cancel
            ) { dialog, which -> finish() }
            .show()
    }


    private fun setImmersiveUi(window: Window) {
        val decorView = window.decorView
        // From KitKat on, the sticky immersive flags are added, so bars revealed by a swipe hide
        // again on their own. Older versions only get fullscreen with hidden navigation.
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        else
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    private fun setFullScreen(isFullScreen: Boolean) {
        if (isFullScreen) enterFullScreen() else exitFullScreen()
    }

    private fun enterFullScreen() {
        // Passing false here makes setFullscreenFlag set FLAG_FULLSCREEN, and the system bars are
        // then hidden.
        setFullscreenFlag(window, false)
        setImmersiveUi(window)
    }

    private fun exitFullScreen() {
        setFullscreenFlag(window, true)
        showSystemUi(window)
    }

    private fun showSystemUi(window: Window) {
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    private fun setFullscreenFlag(window: Window, isFullScreen: Boolean) {
        val lp = window.attributes
        // true clears FLAG_FULLSCREEN with and-inv, and false sets it with or. The attributes are
        // reassigned afterwards so the window applies the change.
        lp.flags = if (isFullScreen) lp.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv() else
            lp.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.attributes = lp
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // First resizes the video to the player's current size. It then applies full screen and
        // the top-area size for the new orientation, and tells the floating window last.
        val util = ReplayPlayerManager.getInstance().getPlayer()
        videoView?.updateVideoSize(util.getVideoWidth(), util.getVideoHeight())

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullScreen(true)
            updateTopLayout(false)
        } else {
            setFullScreen(false)
            updateTopLayout(true)
        }
        floatWindow?.onOrientationChanged(newConfig.orientation)
    }

    override fun onBackPressed() {
        // In landscape, back only returns to portrait; a back press in portrait finishes the
        // activity.
        if (!isPortrait) {
            setPortrait()
            return
        }
        super.onBackPressed()
    }

    /**
     * 记录页面停留时长
     * 这个是播放页面
     */
    private fun startPageTimer() {
        // The timer is bound to this activity. Its callback reports xh_playback_view with the
        // DWLiveReplay room name, which may be null, and with duration divided by 1000.
        PageViewTimer { duration ->
            val params = StatisticManager.createParams(productType)
            params["xh_title"] = DWLiveReplay.getInstance().roomInfo?.name
            params["xh_duration"] = duration / 1000
            StatisticManager.getInstance().track(this, "xh_playback_view", params)
        }.bind(this)
    }

    /**
     * 整个 doc 和 video 的切换
     */
    private fun switchVideoDocLayout(isDocShow: Boolean) {

        // Both views are detached first so each can be re-added. When isDocShow is true, the
        // document goes into the floating window and the video into the main container; otherwise
        // the placement is reversed.
        if (videoView!!.parent != null) {
            (videoView!!.parent as ViewGroup).removeView(videoView)
        }
        if (docComponent!!.parent != null) {
            (docComponent!!.parent as ViewGroup).removeView(docComponent)
        }
        if (isDocShow) {
            floatWindow!!.addContentView(docComponent)
            binding.rlVideoContainer.addView(videoView)
        } else {
            floatWindow!!.addContentView(videoView)
            binding.rlVideoContainer.addView(docComponent)
        }
    }

    companion object {
        /**
         * Tag passed to Timber for the room-type log line.
         */
        private const val TAG = "直播回放页面-->"
    }
}
