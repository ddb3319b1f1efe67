/*
 * Hosts a live-class room screen built on the DWLive SDK singleton. onCreate observes page
 * navigation and room config, then hands the SDK a LiveEventListener that wraps callback, the
 * lottery and practice handlers and the shared docView, and then loads the room. When loadLive
 * emits true the player starts. SDK events flow through callback into LiveRoomViewModel LiveData,
 * and RTMP player states are posted to the main thread. The first playback start triggers sign-in
 * and teacher-evaluation flows once, and the lifecycle methods pause, resume, report and release
 * the SDK.
 */
package com.tellenix.ixbebex.live.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import appholder.AppHolder
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.bokecc.sdk.mobile.live.pojo.LiveLineInfo
import com.bokecc.sdk.mobile.live.pojo.LiveQualityInfo
import com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView
import com.bokecc.sdk.mobile.live.widget.DocView
import com.bokecc.stream.ali.CCBasePlayer
import com.tellenix.contract.util.AppExecutors
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.ixbebex.live.LiveManager
import com.tellenix.ixbebex.live.databinding.LiveActivityBinding
import com.tellenix.ixbebex.live.live.landscape.LandscapeLiveFragment
import com.tellenix.ixbebex.live.live.lottery.LotteryHandler
import com.tellenix.ixbebex.live.live.portrait.PortraitLiveFragment
import com.tellenix.ixbebex.live.live.practice.PracticeHandler
import com.tellenix.ixbebex.live.live.statistics.LiveStatistics
import com.tellenix.ixbebex.live.live.statistics.LiveStatisticsVM
import com.tellenix.ixbebex.live.live.statistics.SignInDialog
import com.tellenix.ixbebex.live.live.statistics.TeacherEvaluatePopup
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * 直播间页面
 *
 */
class LiveActivity : BaseActivity2() {

    /**
     * The companion init block runs when the class is loaded, so the SDK is initialised once per
     * process before any instance is created.
     */
    companion object {
        private const val ROOM_TAG = "直播间"

        /**
         * 传入直播间Id
         */
        private const val LIVE_ID_KEY = "live_id"

        init {
            // 初始化 dw live sdk
            LiveManager.initSdk(AppHolder.getApp())
        }

        /**
         * 启动直播间
         *
         * @param liveId 直播间Id
         */
        @JvmStatic
        fun launch(context: Context, liveId: String) {
            // The room id travels as an intent extra and is read back by liveId. A missing extra
            // becomes an empty string.
            context.startActivity(
                Intent(context, LiveActivity::class.java)
                    .putExtra(LIVE_ID_KEY, liveId)
            )
        }
    }

    /**
     * 缓存播放视频开关，在onStop中缓存，在onStart中还原状态
     */
    private var wasPlayingOnStop = false

    /**
     * 云端画板布局
     */
    private val docView by lazy {
        // One DocView instance is passed to the SDK in initDwLive and to whichever portrait or
        // landscape fragment is shown, so a layout switch reuses the same board.
        DocView(this)
    }

    /**
     * 直播间状态 ViewModel
     */
    private val liveStateVm by viewModels<LiveRoomViewModel>()

    /**
     * 直播间 ViewModel
     */
    private val liveActivityVm by viewModels<LiveActivityVM>()

    /**
     * 直播 sdk
     */
    private val dwLive: DWLive by lazy { DWLive.getInstance() }

    /**
     * 直播统计 阅读时长 ViewModel
     */
    private val statisticsVm by viewModels<LiveStatisticsVM>()

    /**
     * 直播统计 阅读时长
     */
    private val statistics by lazy {
        LiveStatistics()
    }

    /**
     * 播放器容器
     */
    private val playerContainer: FrameLayout by lazy {
        // This is the placeholder handed to the fragments. onVideoViewChanged passes it to
        // replaceWith along with the SDK's video view.
        FrameLayout(this)
    }

    /**
     * 直播Id
     */
    private val liveId: String by lazy {
        intent.getStringExtra(LIVE_ID_KEY).orEmpty()
    }

    /**
     * Lazy inflation lets practiceHandler reach binding.practiceSmall, and onCreate forces it
     * through setContentView first.
     */
    private val binding  by lazy {
        LiveActivityBinding.inflate(layoutInflater)
    }

    /**
     * Guards the one-time work in startPlayback and gates exit reporting in onPause. compareAndSet
     * lets only the first caller through.
     */
    private val started = AtomicBoolean(false)

    /**
     * 抽奖信息处理
     */
    private val lotteryHandler by lazy {
        LotteryHandler(this)
    }

    /**
     * 随堂测
     */
    private val practiceHandler by lazy {
        PracticeHandler(this, binding.practiceSmall)
    }

    /**
     * 监听直播间状态和数据
     */
    private val callback: LiveRoomListener = object : LiveRoomListener {
        override fun onPlayError(error: String?) {
            // The SDK's error text becomes the room state as an Announcement flagged false.
            liveStateVm.roomState.setValue(Announcement(error, false))
        }

        override fun onLiveStarted() {
            // The dialog cannot be cancelled, so the only way out is the button, which finishes
            // the activity.
            AlertDialog.Builder(this@LiveActivity)
                    .setCancelable(false)
                    .setMessage("您已下线")
                    .setPositiveButton("确定") { _, _ -> finish() }
                    .show()
        }

        override fun onDocEnabled(enabled: Boolean) {
            liveStateVm.playerEnabled.setValue(enabled)
        }

        override fun onVideoViewChanged(videoView: HDMediaView) {
            // Width wraps and height fills, with the view centred in its parent.
            videoView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
            playerContainer.replaceWith(videoView)
        }

        override fun onChatHistory(chats: List<ChatMessage>) {
            // History replaces the chat list rather than appending to it, so a repeated history
            // delivery does not duplicate messages.
            liveStateVm.chatManager.reset()
            liveStateVm.chatManager.appendMessages(chats)
        }

        override fun onChatMessage(message: ChatMessage) {
            // Each live message feeds both the chat list and the barrage store.
            liveStateVm.chatManager.appendMessages(listOf(message))
            liveStateVm.barrageStore.post(message)
        }

        override fun onOnlineCountChanged(count: Int) {
            // The displayed count is the SDK count plus getStatusCode(). For example, 120 plus 5
            // shows 125.
            liveStateVm.userCount.setValue(count + liveActivityVm.getStatusCode())
        }

        override fun onMuteChanged(isMute: Boolean) {
            // The loading flag mirrors isMute. Only the true case also marks buffering and calls
            // startPlayback, while false leaves the playing state untouched.
            liveStateVm.loadingLiveData.setValue(isMute)
            if (isMute) {
                // 缓冲中
                liveStateVm.playingLiveData.setValue(true)
                startPlayback()
            }
        }

        override fun onLineListChanged(lines: List<LiveLineInfo>, selectedIndex: Int) {
            // Clearing and then refilling keeps lineList equal to the SDK's latest list. The
            // selected index is stored without a range check.
            liveStateVm.lineList.clear()
            liveStateVm.lineList.addAll(lines)
            liveStateVm.selectedLineIndex = selectedIndex
        }

        override fun onQualityListChanged(qualities: List<LiveQualityInfo>, selectedIndex: Int) {
            // The quality list follows the same clear-and-refill pattern, and its index is also
            // stored as given.
            liveStateVm.qualityList.clear()
            liveStateVm.qualityList.addAll(qualities)
            liveStateVm.selectedQualityIndex = selectedIndex
        }
    }

    private val rtmpCallback = object :LiveRtmpPlayerCallBack{
        override fun onVideoSizeChanged(width: Int, height: Int) {
            Timber.tag("直播间播放器").d("onVideoSizeChanged,$width,$height")
        }

        override fun onError(error: CCBasePlayer.CCPlayerError?, dwLiveException: DWLiveException?) {
            Timber.tag("直播间播放器").d(",onError,$error,$dwLiveException")
            // The callback may arrive off the main thread, and LiveData.setValue requires the main
            // thread, so the update is posted through the main executor.
            AppExecutors.getMainThreadExecutor().execute {
                Timber.tag(ROOM_TAG).i("播放器异常:$error,$dwLiveException")
                liveStateVm.errorLiveData.setValue(true)
            }
        }

        override fun onPlayStateChange(playerStatus: CCBasePlayer.CCPlayerStatus?) {
            Timber.tag("直播间播放器").d("onPlayStateChange,$playerStatus")
            // A null status returns early without changing any state.
            when(playerStatus ?: return){
                CCBasePlayer.CCPlayerStatus.PLAYING->{
                    // 播放中
                    AppExecutors.getMainThreadExecutor().execute {
                        // Reaching PLAYING clears both the error flag and the buffering flag.
                        liveStateVm.errorLiveData.setValue(false)
                        liveStateVm.playingLiveData.setValue(false)
                    }
                }
                CCBasePlayer.CCPlayerStatus.BUFFERRED->{
                    // 缓冲结束
                    AppExecutors.getMainThreadExecutor().execute {
                        liveStateVm.playingLiveData.setValue(false)
                    }
                }
                // BUFFERRING and BUFFERRED toggle playingLiveData, which is used as the buffering
                // indicator. Other states are ignored.
                CCBasePlayer.CCPlayerStatus.BUFFERRING->{
                    // 缓冲中
                    AppExecutors.getMainThreadExecutor().execute {
                        liveStateVm.playingLiveData.setValue(true)
                    }
                }
                else -> {}
            }
        }

        override fun onBufferSpeed(speed: Float) {
        }
    }

    private fun startPlayback() {
        // Statistics restart on every call, but the sign-in and evaluation setup below runs only
        // once per activity instance.
        statistics.start()
        if (started.compareAndSet(false,true)) {
            statisticsVm.startLiveWatch(liveId)
            observeQuestionCount()
            observeTeacherEvaluate()
        }
    }

    private fun showTeacherEvaluate(config: LiveRoomConfig) {
        val popup = TeacherEvaluatePopup(this)
        val detail = config.detail
        // Null teacher name or icon falls back to empty strings. The chosen evaluation is uploaded
        // together with liveId.
        popup.setTeacherInfo(detail.teacher.orEmpty(), detail.teacherIcon.orEmpty())
        popup.setOnEvaluateListener { evaluate ->
            statisticsVm.uploadTeacherEvaluate(evaluate, liveId)
        }
        popup.show(binding.root)
    }

    private fun startPlayer() {
        // The listener is registered before start so that early player events reach rtmpCallback.
        // onStart also reuses this path to resume playback.
        dwLive.setPublishStreamListener(rtmpCallback)
        dwLive.start(this)
    }

    private fun initDwLive() {
        dwLive.changeDocBackgroundColor("#000000")
        dwLive.changeDocModeType(DWLive.DocModeType.NORMAL_MODE)
        // This has to run before startPlayer, because the SDK's room events reach callback and the
        // handlers only through this LiveEventListener.
        dwLive.setDWLivePlayParams(
                LiveEventListener(
                    callback,
                    lotteryHandler,
                    practiceHandler
                ),
            this,
            docView
        )
    }

    private fun observeQuestionCount() {
        // The dialog appears only if the room has not been signed. Each emission of the sign
        // config shows a new dialog with the question count.
        if (!statisticsVm.isSigned(liveId)) {
            statisticsVm.loadSignConfig(liveId).observe(this, Observer { questionCount ->
                SignInDialog(this, {
                    statisticsVm.sign(liveId)
                }).show(questionCount.toString())
            })
        }
    }

    private fun observeTeacherEvaluate() {
        // If the config has not loaded yet, no countdown is scheduled, and the started flag
        // prevents a retry later in this instance.
        val config = liveActivityVm.liveConfig.value ?: return
        if (!statisticsVm.isEvaluated(liveId)) {
            statisticsVm.startTeacherEvaluateCountDown(config).observe(this) {
                // Each countdown emission reveals the evaluator button. Tapping it hides the
                // button and opens the popup.
                binding.teacherEvaluator.setVisibility(View.VISIBLE)
                binding.teacherEvaluator.setOnClickListener {
                    binding.teacherEvaluator.setVisibility(View.GONE)
                    showTeacherEvaluate(config)
                }

            }
        }
    }

    private fun initView(binding: LiveActivityBinding) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 监听页面 Navigation
        liveActivityVm.pageNavigation.observe(this) {
            // Null navigation values are skipped.
            it ?: return@observe
            val page = when (it) {
                LivePageNavigation.Portrait -> {
                    // 直播间页面（竖屏）
                    PortraitLiveFragment(liveId, playerContainer, docView)
                }
                LivePageNavigation.Landscape -> {
                    // 直播间页面（横屏）
                    LandscapeLiveFragment(liveId, playerContainer, docView)
                }
                LivePageNavigation.Login -> {
                    // After login, the room is loaded again through refreshRoomStatus.
                    LiveLoginFragment { refreshRoomStatus() }
                }
            }
            // Each navigation value replaces the container's fragment, so only one room page
            // exists at a time.
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, page)
                .commit()
        }
        // 监听直播公告
        liveActivityVm.liveConfig.observe(this, Observer { liveConfig ->
            liveStateVm.announcement.setValue(liveConfig.title)
            // enableDoc selects DocMain, otherwise VideoOnly.
            liveStateVm.videoDocType.setValue(
                if (liveConfig.enableDoc) VideoDocType.DocMain else VideoDocType.VideoOnly
            )
        })
    }

    private fun refreshRoomStatus() {
        statistics.setLessonId(liveId)
        // Every call attaches a new observer to the LiveData returned by loadLive. A true result
        // starts the player.
        liveActivityVm.loadLive(liveId).observe(this) {
            if (it) {
                startPlayer()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here: the view and observers come first, then the SDK parameters, then
        // loading, so the listeners exist before startPlayer can run.
        setContentView(binding.root)
        initView(binding)
        initDwLive()
        refreshRoomStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The handlers are released first, then the SDK is stopped and destroyed.
        lotteryHandler.release()
        practiceHandler.release()
        dwLive.stop()
        dwLive.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Statistics stop and the exit is reported only after playback has started at least once.
        if (started.get()) {
            statistics.stop()
            statisticsVm.reportLiveExit()
        }
    }

    override fun onStart() {
        super.onStart()
        // This restarts the player through startPlayer when onStop paused an active stream.
        if (wasPlayingOnStop) {
            startPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        // Only a stream in the PLAYING state is paused, so wasPlayingOnStop is set just in that
        // case.
        if(dwLive.playStatus == DWLive.PlayStatus.PLAYING){
            dwLive.pause()
            wasPlayingOnStop = true
        }
    }
}
