/*
 * A bottom-sheet dialog that fetches the current product's chapter list and shows it as an
 * expandable list of groups with child chapters. It reports the user's choice through
 * OnChapterSelectedListener. The selected id and the listener must be set before the first show,
 * because onCreate reads adapter.selectedUnitId once to choose between the clear-selection button
 * and the title. Loading runs in a MainScope coroutine that moves PageStateView through the
 * loading, empty, success or network-error state. After data arrives, the previously selected
 * entry is expanded and scrolled to after a short delay.
 */
package com.tellenix.ixbebex.answerboard

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellenix.entity.HttpResult
import com.tellenix.global.AppProductManager
import com.tellenix.util.AppUtils
import com.tellenix.view.pagestate.PageState
import com.tellenix.view.pagestate.PageStateView
import com.tellenix.ixbebex.topic.Chapter
import com.tellenix.ixbebex.topic.createApiService
import com.sytatia.escode.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 答题板章节选择弹出框
 */
class AnswerBoardChapterSelectDialog constructor(context: Context) : BottomSheetDialog(context) {
    companion object {
        private const val TAG = "答疑板选择章节"


        @JvmStatic
        fun create2(
            context: Context,
            selectedChapterId: String?,
            listener: OnChapterSelectedListener?
        ): AnswerBoardChapterSelectDialog {
            // apply runs both setters before show(), so their values are in place when show()
            // triggers onCreate; this order is what lets the clear-selection option appear.
            return AnswerBoardChapterSelectDialog(context).apply {
                setSelectedChapterId(selectedChapterId)
                setListener(listener)
                show()
            }
        }

    }

    /**
     * Receives one callback per user action: onClearSelection from the unselected button, or
     * onChapterSelected with the ids of the tapped child and its group converted to strings.
     */
    interface OnChapterSelectedListener {
        fun onClearSelection()
        fun onChapterSelected(
            chapterId: String,
            chapterName: String,
            unitId: String,
            unitName: String
        )
    }

    private val adapter: ChapterListAdapter = ChapterListAdapter()
    /**
     * Main-thread scope for the load coroutine, so page-state and adapter updates run on the UI
     * thread; it is cancelled in onDetachedFromWindow.
     */
    private val scope = MainScope()
    private var listener: OnChapterSelectedListener? = null
    private lateinit var pageStateView: PageStateView
    private lateinit var expandableListView: ExpandableListView
    private lateinit var tvUnselected: TextView
    private lateinit var tvTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.answer_board_chapter_selecte_dialog)
        pageStateView = findViewById(R.id.page_state)!!
        expandableListView = findViewById(R.id.recycler_view)!!
        tvUnselected = findViewById(R.id.tv_unselected)!!
        tvTitle = findViewById(R.id.tv_title)!!
        findViewById<View>(R.id.ib_close)!!.setOnClickListener {
            dismiss()
        }

        expandableListView.run {
            setAdapter(this@AnswerBoardChapterSelectDialog.adapter)
            // Keeps at most one group open: with three groups, expanding group 1 collapses groups
            // 0 and 2.
            setOnGroupExpandListener {
                for (index in 0 until this@AnswerBoardChapterSelectDialog.adapter.groupCount) {
                    if (it == index) continue;
                    expandableListView.collapseGroup(index)
                }
            }
            // The child is passed as the chapter and its group as the unit; returning true marks
            // the click as handled.
            setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
                val chapter = this@AnswerBoardChapterSelectDialog.adapter.getChild(groupPosition, childPosition)
                val group = this@AnswerBoardChapterSelectDialog.adapter.getGroup(groupPosition)
                listener?.onChapterSelected(
                    chapter.id.toString(),
                    chapter.name,
                    group.id.toString(),
                    group.name
                )
                this@AnswerBoardChapterSelectDialog.dismiss()
                true
            }
        }

        // 显示未选择
        if (!TextUtils.isEmpty(adapter.selectedUnitId)) {
            // A non-empty selectedUnitId counts as a current selection, so the header shows the
            // clear option instead of the title; this is checked only once, when the dialog is
            // created.
            tvUnselected.visibility = View.VISIBLE
            tvTitle.visibility = View.GONE
            tvUnselected.setOnClickListener {
                listener?.onClearSelection()
                dismiss()
            }
        } else {
            tvUnselected.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE
        }

        loadData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the sheet to the full screen width from AppUtils; if there is no window yet,
        // the default width stays.
        val dialog = window ?: return
        val attr = dialog.attributes
        val point = AppUtils.getScreenSize(context)
        attr.width = point.x
        dialog.attributes = attr
    }

    fun setListener(listener: OnChapterSelectedListener?) {
        this.listener = listener
    }

    fun setSelectedChapterId(selectedChapterId: String?) {
        // The given chapter id is stored as the adapter's selectedUnitId, which later drives
        // findSelectedPosition and the header choice in onCreate.
        adapter.selectedUnitId = selectedChapterId
        adapter.notifyDataSetChanged()
    }

    private fun setPageState(state: PageState) {
        // The lambda is the retry action, which restarts loadData from the loading state.
        pageStateView.showState(state) {
            loadData()
        }
    }

    private fun loadData() {
        scope.launch {
            setPageState(PageState.LoadingState())
            try {
                val skuId = AppProductManager.getAppProduct().productType
                val response: HttpResult<Chapter> = createApiService().getTopQuestionList(skuId)
                val data: List<Chapter.ChapterItem>? = response.data?.chapters
                // A null body, a null chapters list or an empty list all end in the empty state.
                if (data.isNullOrEmpty()) {
                    setPageState(PageState.EmptyState())
                } else {
                    // The success state is shown before the adapter receives the list.
                    setPageState(PageState.SuccessState)
                    setChapters(data)
                }
            } catch (e: Exception) {
                // Any exception from the request is logged under TAG and shown as a network error,
                // which still offers retry.
                Timber.tag(TAG).e(e)
                setPageState(PageState.NetworkErrorState())
            }
        }
    }

    /**
     * 设置数据
     */
    private fun setChapters(list: List<Chapter.ChapterItem>) {
        adapter.setChapters(list)
        // Expansion runs 300 ms after the adapter update. The returned pair is used as group index
        // then child index. A null result leaves the list collapsed, and any exception while
        // expanding or selecting is ignored.
        expandableListView.postDelayed({
            try {
                val selectedPosition = adapter.findSelectedPosition()
                if (selectedPosition != null) {
                    expandableListView.expandGroup(selectedPosition[0], true)
                    expandableListView.setSelectedChild(
                        selectedPosition[0],
                        selectedPosition[1],
                        true
                    )
                }
            } catch (_: Exception) {
            }
        }, 300)
    }
}
