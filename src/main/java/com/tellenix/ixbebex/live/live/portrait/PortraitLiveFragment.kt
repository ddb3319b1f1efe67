/*
 * Hosts the portrait live room screen. It wires view model LiveData into two containers that share
 * the video and document views, and into a controller overlay, a state overlay, an error overlay
 * and a tabbed pager. onCreate locks the activity to portrait. onCreateView inflates the binding,
 * and onViewCreated then runs initView, which registers every observer against viewLifecycleOwner.
 * updateContainers reads the current values of videoDocType and loadingLiveData, so it is re-run
 * whenever either of them changes.
 */
package com.tellenix.ixbebex.live.live.portrait

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.bokecc.sdk.mobile.live.DWLive
import com.tellenix.ui.DpConverter
import com.tellenix.view.clipRoundOutlineByRadius
import com.tellenix.ixbebex.live.databinding.LivePortraitFragmentBinding
import com.tellenix.ixbebex.live.live.BaseLiveFragment
import com.tellenix.ixbebex.live.live.LandscapeSettingsDialog
import com.tellenix.ixbebex.live.live.LivePageNavigation
import com.tellenix.ixbebex.live.live.RoomErrorView
import com.tellenix.ixbebex.live.live.RoomStateView
import com.tellenix.ixbebex.live.live.VideoDocType
import com.tellenix.ixbebex.live.live.replaceWith

/**
 * @Description 竖屏直播页面
 */
class PortraitLiveFragment(
        private val liveId: String,
        videoView: View, docView: View
) : BaseLiveFragment(videoView, docView) {
    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before onCreateView throws
     * because it is lateinit.
     */
    private lateinit var binding: LivePortraitFragmentBinding

    /**
     * Places the shared video and doc views, treating a null doc type as VideoOnly and a null
     * loading value as false. For example, DocMain with loadingLiveData true puts the doc view
     * large and the video view small and visible; with false, the video view still moves into the
     * small container but stays hidden.
     */
    private fun updateContainers(binding: LivePortraitFragmentBinding) {
        val docType = roomViewModel.videoDocType.value ?: VideoDocType.VideoOnly
        val isLiving = roomViewModel.loadingLiveData.value ?: false
        when (docType) {
            VideoDocType.VideoOnly -> {
                binding.largeContainer.setChildView(videoView)
                binding.smallContainer.isGone = true
            }
            VideoDocType.DocMain -> {
                binding.largeContainer.setChildView(docView)
                binding.smallContainer.replaceWith(videoView)
                // The small container is shown only while loadingLiveData is true; VideoMain
                // applies the same rule.
                binding.smallContainer.isVisible = isLiving
            }
            VideoDocType.VideoMain -> {
                binding.largeContainer.setChildView(videoView)
                binding.smallContainer.replaceWith(docView)
                binding.smallContainer.isVisible = isLiving
            }
            VideoDocType.VideoOff -> {
                binding.largeContainer.setChildView(docView)
                binding.smallContainer.isGone = true
            }
        }
    }

    /**
     * The listener only forwards button clicks to the view models. The three observers push the
     * announcement (null becomes an empty title), the user count and the doc type into the view.
     */
    private fun initControllerView(view: PortraitControllerView) {
        view.eventListener = object : PortraitControllerView.ControllerEventListener {
            override fun onDocSwitchClick() {
                roomViewModel.toggleMainDisplay()
            }

            override fun onVideoSwitchClick() {
                roomViewModel.toggleVideoOff()
            }

            override fun onMoreClick() {
                LandscapeSettingsDialog(requireContext(), roomViewModel).show()
            }

            override fun onFullscreenClick() {
                // This only posts the Landscape value; whatever observes pageNavigation performs
                // the switch.
                liveViewModel.pageNavigation.value = LivePageNavigation.Landscape
            }

            override fun onBackPressed() {
                requireActivity().onBackPressed()
            }
        }
        roomViewModel.announcement.observe(viewLifecycleOwner) {
            view.setTitle(it ?: "")
        }
        roomViewModel.userCount.observe(viewLifecycleOwner) {
            view.setUserCount(it)
        }
        roomViewModel.videoDocType.observe(viewLifecycleOwner) {
            view.setVideoDocType(it)
        }
    }

    private fun initErrorView(view: RoomErrorView) {
        view.eventListener = object : RoomErrorView.Listener {
            override fun onRetry() {
                roomViewModel.retryPlayback()
            }

            override fun onBack() {
                requireActivity().onBackPressed()
            }
        }
        roomViewModel.errorLiveData.observe(viewLifecycleOwner) {
            // The error overlay's visibility tracks errorLiveData directly.
            view.isVisible = it
        }
    }

    private fun initStateView(view: RoomStateView) {
        view.eventListener = object : RoomStateView.Listener {
            override fun onBackPressed() {
                requireActivity().onBackPressed()
            }
        }
        // This is the inverse of the small container rule: the state overlay hides while
        // loadingLiveData is true.
        roomViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLiving -> if (isLiving) view.hide() else view.show() }
        // Each new config rebinds the subscribe action, so the action captures the latest config.
        liveViewModel.liveConfig.observe(viewLifecycleOwner) { config -> view.bindSubscribe(config) { liveViewModel.subscribe(config) } }
        liveViewModel.timeRange.observe(viewLifecycleOwner) { view.updateState(it) }
    }

    private fun initView(binding: LivePortraitFragmentBinding) {
        // Rounds the small container's corners to an 8 dp radius, converted to pixels.
        binding.smallContainer.clipRoundOutlineByRadius(DpConverter(8.0f))
        // updateContainers reads both values, so a change in either one alone must re-run the
        // layout.
        roomViewModel.videoDocType.observe(viewLifecycleOwner) {
            updateContainers(binding)
        }
        roomViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            updateContainers(binding)
        }
        roomViewModel.playingLiveData.observe(viewLifecycleOwner) { needShow ->
            binding.loading.isVisible = needShow
        }
        initControllerView(binding.controllerView)
        initStateView(binding.roomState)
        initErrorView(binding.roomError)
        initViewPager(binding)
    }

    private fun initViewPager(binding: LivePortraitFragmentBinding) {
        // The viewer id comes from the DWLive singleton and falls back to "0" when the instance or
        // its viewer is null.
        binding.viewPager.adapter = PortraitPagerAdapter(this, liveId, DWLive.getInstance()?.viewer?.id ?: "0")

        val indicator = binding.tabLayout
        IndicatorBinder.bind(binding.viewPager, indicator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces portrait at creation, before any view is built.
        requireActivity().requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LivePortraitFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the system bars when the view has an insets controller; the call is skipped when
        // it is null.
        view.windowInsetsController?.show(WindowInsets.Type.systemBars())
        initView(binding)
    }
}
