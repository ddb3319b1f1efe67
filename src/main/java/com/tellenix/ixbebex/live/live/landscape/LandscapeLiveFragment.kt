/*
 * Shows the live room in landscape: it fixes the activity orientation, inflates the layout and
 * wires roomViewModel and liveViewModel LiveData to the video/doc containers, the loading, state
 * and error overlays, and the bottom controller. Chat messages from barrageStore are filtered by
 * the current BarrageType in dispatchChatMessage, built by BarrageItemFactory and queued on the
 * BarragePlayer attached to barrageView. Back presses set pageNavigation to Portrait rather than
 * leaving the page. Every observer is bound to viewLifecycleOwner, so all of them are dropped when
 * the view is destroyed and registered again when it is rebuilt.
 */
package com.tellenix.ixbebex.live.live.landscape

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.DpConverter
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.live.databinding.LiveLandscapeFragmentBinding
import com.tellenix.ixbebex.live.live.AnnouncementDialog
import com.tellenix.ixbebex.live.live.BarrageType
import com.tellenix.ixbebex.live.live.BaseLiveFragment
import com.tellenix.ixbebex.live.live.InputLayoutFragment
import com.tellenix.ixbebex.live.live.LandscapeInputLayoutTemplate
import com.tellenix.ixbebex.live.live.LandscapeSettingsDialog
import com.tellenix.ixbebex.live.live.LivePageNavigation
import com.tellenix.ixbebex.live.live.RoomErrorView
import com.tellenix.ixbebex.live.live.RoomStateView
import com.tellenix.ixbebex.live.live.VideoDocType
import com.tellenix.ixbebex.live.live.landscape.barrage.BarragePlayer
import com.tellenix.ixbebex.live.live.replaceWith
import timber.log.Timber
import java.util.Locale

/**
 * 直播间横屏页面
 */
internal class LandscapeLiveFragment(
    private val liveId: String,
    videoView: View,
    docView: View,
) : BaseLiveFragment(videoView, docView) {

    /**
     * Assigned in onCreateView. initView depends on it from onViewCreated, so reading it before
     * the view is inflated throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LiveLandscapeFragmentBinding

    //弹幕控制器
    private val barrageController: BarragePlayer by lazy { BarragePlayer() }

    /**
     * SENSOR_LANDSCAPE allows both landscape directions, following the device sensor.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 横屏Fragment，固定横向
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = LiveLandscapeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so that viewLifecycleOwner is ready for the observers
        // registered inside.
        initView(binding)

        //注册从横屏跳转至竖屏监听
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Enabled from creation and tied to viewLifecycleOwner, so it takes every back
                // press while the view exists. The requireActivity().onBackPressed() calls
                // elsewhere in this class also go through the dispatcher and land here.
                override fun handleOnBackPressed() {
                    //发送全局指令，以触发从横屏至竖屏
                    liveViewModel.pageNavigation.value = LivePageNavigation.Portrait
                }
            })
    }

    private fun initView(binding: LiveLandscapeFragmentBinding) {
        binding.smallContainer.clipRoundOutlineByRadius(DpConverter(12f))

        // The videoDocType and loadingLiveData observers both re-run updateVideoDocLayout, which
        // reads the current value of each, so a change to either one lays the containers out
        // again.
        roomViewModel.videoDocType.observe(viewLifecycleOwner) {
            updateVideoDocLayout(binding)
        }
        roomViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            updateVideoDocLayout(binding)
        }
        roomViewModel.playingLiveData.observe(viewLifecycleOwner) {
            binding.loading.visibility = if (it) View.VISIBLE else View.GONE
        }

        //初始化弹幕控制器
        initBarrage(binding)
        //初始化底部控制器
        initControllerView(binding.controllerView)
        //初始化直播状态
        initStateView(binding.roomState)
        //初始化DW错误展示页面
        initErrorView(binding.roomError)

        //初始化直播间公告
        roomViewModel.roomState.observe(viewLifecycleOwner) {
            // A null message becomes empty, so no dialog is shown for it.
            val text = it.message.orEmpty()
            if (!it.isRead() && text.isNotEmpty()) {
                AnnouncementDialog(requireContext(), text).show()
            }
            // Marked read even when no dialog was shown. When LiveData replays the last state to a
            // new observer after the view is recreated, the same announcement does not pop up
            // again.
            it.markAsRead()
        }
    }

    private fun initStateView(roomStateView: RoomStateView) {
        roomStateView.eventListener = object : RoomStateView.Listener {
            override fun onBackPressed() {
                requireActivity().onBackPressed()
            }
        }
        // A true value from loadingLiveData hides the state overlay and false shows it, so it
        // stays visible until the room reports true.
        roomViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLiving ->
            if (isLiving) {
                roomStateView.hide()
            } else {
                roomStateView.show()
            }
        }

        // Each config emission rebinds the subscribe action with that config captured, so a tap
        // always subscribes with the latest one.
        liveViewModel.liveConfig.observe(viewLifecycleOwner) { config ->
            roomStateView.bindSubscribe(config) { liveViewModel.subscribe(config) }
        }

        liveViewModel.timeRange.observe(viewLifecycleOwner) {
            roomStateView.updateState(it)
        }
    }

    private fun initErrorView(roomErrorView: RoomErrorView) {
        roomErrorView.eventListener = object : RoomErrorView.Listener {
            override fun onRetry() {
                roomViewModel.retryPlayback()
            }

            override fun onBack() {
                requireActivity().onBackPressed()
            }
        }
        // The error overlay's visibility follows errorLiveData alone; Retry only asks the view
        // model to retry and does not hide the overlay itself.
        roomViewModel.errorLiveData.observe(viewLifecycleOwner) { isErrorOn ->
            roomErrorView.visibility = if (isErrorOn) View.VISIBLE else View.GONE
        }

    }

    private fun initControllerView(controllerView: LandscapeControllerView) {

        controllerView.eventListener = object : LandscapeControllerView.EventListener {

            /**
             * 视频文档切换
             */
            override fun onVideoDocSwitchClick() {
                roomViewModel.toggleMainDisplay()
            }

            /**
             * 视频开关
             */
            override fun onVideoSwitchClick() {
                roomViewModel.toggleVideoOff()
            }

            /**
             * 更多设置展示
             */
            override fun onMoreClick() {
                LandscapeSettingsDialog(requireContext(), roomViewModel).show()
            }

            /**
             * 聊天
             */
            override fun onChatInputClick() {
                // The input fragment is added over android.R.id.content of the whole activity
                // rather than this fragment's layout. It is not put on the back stack, and commit
                // runs asynchronously.
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(
                        android.R.id.content,
                        InputLayoutFragment(LandscapeInputLayoutTemplate(requireContext()))
                    )
                    .commit()
            }

            /**
             * 弹幕开关
             */
            override fun onBarrageTypeClick() {
                val newBarrageType: BarrageType =
                    when (roomViewModel.barrageType.value ?: BarrageType.On) {
                        BarrageType.On -> {
                            ToastUtil.showToast(requireContext(), "弹幕仅显示老师")
                            BarrageType.OnlyTeacher
                        }

                        BarrageType.OnlyTeacher -> {
                            ToastUtil.showToast(requireContext(), "弹幕已关闭")
                            BarrageType.Off
                        }

                        BarrageType.Off -> {
                            ToastUtil.showToast(requireContext(), "弹幕已开启")
                            BarrageType.On
                        }
                    }
                // Setting the value fires the observers that update the controller icon and
                // barrageView visibility.
                roomViewModel.barrageType.value = newBarrageType
            }
            override fun onBackPressed() {
                requireActivity().onBackPressed()
            }
        }

        // A null announcement becomes an empty title.
        roomViewModel.announcement.observe(viewLifecycleOwner) {
            controllerView.setTitle(it.orEmpty())
        }
        roomViewModel.userCount.observe(viewLifecycleOwner) { onlineInfo ->
            controllerView.setUserCount(onlineInfo)
        }
        roomViewModel.playerEnabled.observe(viewLifecycleOwner) { isEnabled ->
            controllerView.setEnableChat(isEnabled)
        }
        roomViewModel.videoDocType.observe(viewLifecycleOwner) { videoDocType ->
            controllerView.setVideoDocType(videoDocType)
        }
        roomViewModel.barrageType.observe(viewLifecycleOwner) { barrageType ->
            controllerView.setBarrageType(barrageType)
        }
    }

    /**
     * The player is attached to the view before messages start flowing and is started right away.
     * Visibility is GONE only for Off; OnlyTeacher keeps the view visible and relies on
     * dispatchChatMessage to drop other students' messages.
     */
    private fun initBarrage(binding: LiveLandscapeFragmentBinding) {
        // Barrages are spread over three lanes.
        binding.barrageView.setLaneCount(3)

        //依附弹幕到自定义View
        barrageController.attachView(binding.barrageView)

        //注册弹幕消息监听
        roomViewModel.barrageStore.observe(viewLifecycleOwner) { message ->
            dispatchChatMessage(message)
        }
        //默认启动弹幕控制器
        barrageController.setPlaying(true)

        //弹幕可见性管理
        roomViewModel.barrageType.observe(viewLifecycleOwner) { onOff ->
            binding.barrageView.visibility =
                if (onOff != BarrageType.Off) View.VISIBLE else View.GONE
        }
    }

    /**
     * 按当前弹幕模式分发聊天消息
     */
    private fun dispatchChatMessage(message: ChatMessage) {
        // Falls back to an empty id when DWLive has no viewer.
        val myUserId: String = DWLive.getInstance().viewer?.id ?: ""
        // A null mode counts as On, the same default the toggle uses.
        val barrageType = roomViewModel.barrageType.value ?: BarrageType.On
        when (barrageType) {
            // Each message is queued on its own as a one-item list.
            BarrageType.On -> {
                barrageController.enqueue(
                    listOf(
                        BarrageItemFactory.createItem(
                            requireContext(),
                            myUserId,
                            message
                        )
                    )
                )
            }

            BarrageType.OnlyTeacher -> {
                // Drops a message only when its role is student and it is not the viewer's own,
                // using the same case-insensitive test as BarrageItemFactory. For example,
                // "Student" from another user is dropped, while the viewer's own message,
                // "teacher" or a null role passes.
                if (message.userRole?.lowercase(Locale.ENGLISH) == "student" && message.userId != myUserId) {
                    Timber.tag(TAG).d("弹幕仅显示老师，其他人的消息被忽略")
                } else {
                    barrageController.enqueue(
                        listOf(
                            BarrageItemFactory.createItem(
                                requireContext(),
                                myUserId, message
                            )
                        )
                    )
                }
            }

            // Ignored messages are not kept, so switching barrages back on does not replay them.
            BarrageType.Off -> Timber.tag(TAG).d("弹幕关闭，消息忽略")
        }
    }


    /**
     * 根据视频/文档模式更新大小窗口布局
     */
    private fun updateVideoDocLayout(binding: LiveLandscapeFragmentBinding) {
        // Nulls default to VideoOnly and not loading, which puts the video in the large container
        // and hides the small one.
        val videoDocType = roomViewModel.videoDocType.value ?: VideoDocType.VideoOnly
        val isLoading = roomViewModel.loadingLiveData.value ?: false
        when (videoDocType) {
            VideoDocType.VideoOnly -> {
                binding.largeContainer.setChildView(videoView)
                binding.smallContainer.visibility = View.GONE
            }

            // The doc goes to the small container, which is shown only while loadingLiveData is
            // true.
            VideoDocType.VideoMain -> {
                binding.largeContainer.setChildView(videoView)
                binding.smallContainer.replaceWith(docView)
                binding.smallContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
            }

            // Same as VideoMain with the views swapped: doc large, video small.
            VideoDocType.DocMain -> {
                binding.largeContainer.setChildView(docView)
                binding.smallContainer.replaceWith(videoView)
                binding.smallContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
            }

            // The doc fills the large container and the small one is hidden, so the video is not
            // shown anywhere.
            VideoDocType.VideoOff -> {
                binding.largeContainer.setChildView(docView)
                binding.smallContainer.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Tag used for the Timber debug logs of dropped barrage messages.
         */
        private const val TAG = "直播间横屏"
    }

}
