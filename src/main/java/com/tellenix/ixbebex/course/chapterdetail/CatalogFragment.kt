/*
 * Shows the videos of the current chapter as a list and keeps the list in step with two view
 * models that are shared across the host activity. Changes in those view models' LiveData flow
 * into the adapter, the scroll position and the player, and a click on a row flows back by writing
 * the auto-play id. The playing index is kept in currentPosition, so a scroll listener and the
 * "continue" button can bring the playing row back into view. The loaded chapter and played id are
 * remembered, so a value delivered again does not reload or restart playback.
 */
package com.tellenix.ixbebex.course.chapterdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytatia.escode.databinding.VideoItemListFragmentBinding

class CatalogFragment : Fragment() {

    /**
     * Needs the view to exist: binding is lateinit and only set in onCreateView, so a call before
     * that throws.
     */
    fun setContinueVisible(visible: Boolean) {
        binding.tvContinue.isVisible = visible
    }

    private val chapterListViewModel: VideoClassViewModel by activityViewModels()
    private val chapterDetailViewModel: VideoChapterPlayViewModel by activityViewModels()

    private lateinit var binding: VideoItemListFragmentBinding

    /**
     * On a row click it clears playedVideoId before writing the id, so onTitleChanged plays the
     * video even when the same id is picked again.
     */
    private val adapter: VideoItemAdapter by lazy {
        VideoItemAdapter { _, video ->
            playedVideoId = null
            chapterDetailViewModel.autoPlayVideoId.value = video
        }
    }

    /**
     * Index of the playing row in the adapter. It starts at 0 and is set only by
     * onPositionChanged.
     */
    private var currentPosition: Int = 0

    /**
     * Chapter and auto-play id already handled by this fragment, so values that are delivered
     * again when the view is recreated are not applied twice.
     */
    private var loadedChapter: VideoClass.Chapter? = null
    private var playedVideoId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = VideoItemListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bind()
    }

    /**
     * Must run after inflation, as it uses this binding and viewLifecycleOwner. Observers tied to
     * the view lifecycle are removed when the view is destroyed, which is why values can be
     * delivered again to a new view.
     */
    private fun VideoItemListFragmentBinding.bind() {
        recyclerview.layoutManager = HPLinearLayoutManager(requireContext())
        recyclerview.adapter = adapter
        chapterDetailViewModel.chapter.observe(viewLifecycleOwner, Observer(this@CatalogFragment::onChapterChanged))
        chapterDetailViewModel.playingVideo.observe(viewLifecycleOwner, Observer(this@CatalogFragment::onPositionChanged))
        chapterDetailViewModel.downloadedVideo.observe(
            viewLifecycleOwner,
            Observer(this@CatalogFragment::onPlayingChanged)
        )
        chapterDetailViewModel.progressVideo.observe(
            viewLifecycleOwner, Observer(this@CatalogFragment::onDownloadStatusChanged)
        )
        chapterListViewModel.currentChapter.observe(viewLifecycleOwner, Observer(this@CatalogFragment::onChapterLoaded))
        chapterDetailViewModel.bindPlayer(chapterListViewModel.player)
        chapterDetailViewModel.autoPlayVideoId.observe(viewLifecycleOwner, Observer(this@CatalogFragment::onTitleChanged))
        tvContinue.setOnClickListener(this@CatalogFragment::onContinueClicked)
        // Show the "continue" button while the playing item is scrolled out of view
        recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val linearLayoutManager = recyclerView.layoutManager
                if (linearLayoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                    // Example: with rows 3 to 8 visible and currentPosition 10, the range test
                    // fails, so the button is shown. It is checked only when the scroll state
                    // changes, not on every scrolled pixel.
                    val visible = !(firstVisibleItemPosition <= currentPosition && currentPosition <= lastVisibleItemPosition)
                    setContinueVisible(visible)
                }

            }
        })
    }

    private fun onChapterChanged(chapter: VideoClass.Chapter?) {
        chapter?.let {
            adapter.setNewData(it.videos)
        }
    }

    /**
     * Selects, scrolls to and remembers the playing index, so the scroll listener and the button
     * work from the latest row.
     */
    private fun onPositionChanged(g: VideoChapterPlayViewModel.VideoPosition?) {
        if (g == null) return
        adapter.setSelectedPosition(g.index)
        binding.recyclerview.scrollToPosition(g.index)
        currentPosition = g.index
    }

    private fun onPlayingChanged(g: VideoChapterPlayViewModel.VideoPosition?) {
        if (g == null) return
        adapter.notifyProgressChanged(g.index)
    }

    private fun onDownloadStatusChanged(g: VideoChapterPlayViewModel.VideoPosition?) {
        if (g == null) return
        adapter.notifyDownloadStatusChanged(g.index)
    }

    private fun onChapterLoaded(chapter: VideoClass.Chapter?) {
        // Uses a reference check, so only the same chapter instance counts as already loaded.
        if (chapter == null || chapter === loadedChapter) return
        loadedChapter = chapter
        chapterDetailViewModel.loadChapter(chapter)
        // The view model loads the chapter before the same video list is handed to the player as
        // its playlist.
        chapterListViewModel.player.setPlaylist(chapter.videos)
    }

    private fun onTitleChanged(videoId: String?) {
        // Skips null and the same id instance already played. A row click clears playedVideoId
        // first, so it always gets through.
        if (videoId == null || videoId === playedVideoId) return
        playedVideoId = videoId
        chapterListViewModel.player.playVideo(videoId)
    }

    /**
     * Scrolls back to the playing row. The view argument is only there to fit the click listener
     * signature.
     */
    private fun onContinueClicked(view:View){
        binding.recyclerview.smoothScrollToPosition(currentPosition)
    }
}
