/*
 * Shows the answer card as a bottom sheet over an activity that must implement TopicPageView.
 * onCreate reads the host, its card mode and the arguments. onViewCreated wires the grid, then
 * observes the shared TopicViewModel's topic list. Each list update is grouped by question type,
 * with a title string inserted before each group, and handed to TopicCardAdapter. Tapping a cell
 * moves the host to that page and dismisses the sheet.
 */
package com.tellenix.ixbebex.topic.core.card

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
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.TopicDesc
import com.tellenix.ixbebex.topic.core.TopicEntity
import com.tellenix.ixbebex.topic.core.TopicModePerformer
import com.tellenix.ixbebex.topic.core.TopicPageView
import com.tellenix.ixbebex.topic.core.TopicViewModel
import com.tellenix.ixbebex.topic.core.databinding.TikuLayoutTopicCardBinding
import com.tellenix.ixbebex.topic.core.record.DoTopicInfo
import timber.log.Timber

/**
 * 答题卡
 *
 * 底部弹出的 [com.google.android.material.bottomsheet.BottomSheetDialog]
 */
class TopicCardDialog : BottomSheetDialogFragment() {

    private lateinit var binding: TikuLayoutTopicCardBinding
    private lateinit var topicCardType: TopicModePerformer.TopicCardType
    private lateinit var topicPageHost: TopicPageView

    private var restartEnable = false
    private var doTopicInfo: DoTopicInfo? = null
    private val topicViewModel: TopicViewModel by activityViewModels()
    /**
     * Lazy because topicCardType is only set in onCreate; touching the adapter earlier would throw
     * for the uninitialized lateinit.
     */
    private val cardAdapter: TopicCardAdapter by lazy { TopicCardAdapter(topicCardType) }
    private val cardLayoutManager: TopicCardLayoutManager by lazy {
        TopicCardLayoutManager(requireContext(), SPAN_COUNT)
    }

    private fun observeTopicList() {
        topicViewModel.topicDescs.observe(viewLifecycleOwner) { onTopicListChanged(it) }
    }

    private fun onTopicListChanged(list: List<TopicDesc>?) {
        // The observer assumes the LiveData never delivers null; a null list would throw here.
        Timber.tag("答题卡").d("答题卡拿到的数量--->" + list!!.size)
        updateCards(list)
    }

    private fun setupRecyclerView(binding: TikuLayoutTopicCardBinding) =
        binding.run {
            ivClose.setOnClickListener(::onCloseClicked)
            // The restart button is visible only when the fragment was created with restartEnable
            // true.
            btnRestart.visibility = if (restartEnable) View.VISIBLE else View.GONE
            btnRestart.setOnClickListener(::onRestartClicked)
            recyclerView.run {
                adapter = cardAdapter
                layoutManager = cardLayoutManager
                addItemDecoration(CardItemDecoration())
            }
            cardLayoutManager.run {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Relies on the adapter's item types equalling span sizes: 1 for a cell and 6
                    // for a title. Any new item type must keep a value between 1 and SPAN_COUNT.
                    override fun getSpanSize(position: Int): Int {
                        // item 类型即 span 大小：单元格占 1 列，分类标题占满一行
                        return cardAdapter.getItemViewType(position)
                    }
                }
            }
            cardAdapter.setOnItemClickListener(::onCardItemClicked)
        }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    private fun onRestartClicked(view: View?) {
        dismiss()
        topicPageHost.finish2()
    }

    private fun onCardItemClicked(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.data[position]
        // Category titles are also clickable positions; they are ignored so the sheet stays open.
        if (item is TopicDesc) {
            topicPageHost.setPosition(item.pageIndex, false)
            dismiss()
        }
    }

    private fun setPeekHeightToContent(view: View) {
        // Assumes the content view sits directly in the bottom sheet container, whose
        // CoordinatorLayout params carry a BottomSheetBehavior; otherwise the casts or the !!
        // throw.
        val lp = (view.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = lp.behavior as BottomSheetBehavior<*>?
        behavior!!.peekHeight = view.measuredHeight
    }

    /**
     * 分类，同时插入 category
     */
    private fun groupByQuestionType(dataList: List<TopicDesc>): List<Any> {
        // LinkedHashMap keeps types in first-seen order: types A, B, A give [title A, A1, A3,
        // title B, B2].
        val mapData = dataList.groupByTo(LinkedHashMap()) { it.questionType }
        val list = ArrayList<Any>()
        mapData.forEach {
            list.add(TopicEntity.TopicType.convert2TopicType(it.key).desc)
            list.addAll(it.value)
        }
        return list
    }

    private fun updateCards(list: List<TopicDesc>) {
        cardAdapter.run {
            setNewData(groupByQuestionType(list))
        }
        binding.recyclerView.scrollToPosition(topicPageHost.currentPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host is taken from the activity, not from arguments, so the dialog cannot be shown
        // from an activity that lacks TopicPageView.
        if (requireActivity() !is TopicPageView) {
            throw RuntimeException("activity must implement ITopicPageHost")
        }
        topicPageHost = requireActivity() as TopicPageView
        topicCardType = topicPageHost.topicModePerformer.topicCardType
        restartEnable = arguments?.getBoolean(ARG_RESTART) ?: false
        doTopicInfo = arguments?.getSerializable(ARG_DO_TOPIC_INFO) as DoTopicInfo?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 在 super.onCreateDialog 之前设置样式
        setStyle(STYLE_NO_TITLE, R.style.tiku_BottomDialog_Topic_Card)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(true)
        dialog?.window?.setBackgroundDrawable( ColorDrawable(0))

        binding = TikuLayoutTopicCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val dialog: Dialog? = dialog
        // 窗口宽高铺满
        if (dialog != null && dialog.isShowing && dialog.window != null
        ) {
            val win = dialog.window
            // Sets the width first, then both dimensions are forced to MATCH_PARENT through the
            // window attributes.
            win!!.setLayout(dm.widthPixels, dialog.window!!.attributes.height)
            val params = win.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            win.attributes = params
        }

        // Posted so it runs after layout, when measuredHeight is known; the peek height then shows
        // the whole content without dragging.
        view?.let { contentView -> contentView.post { setPeekHeightToContent(contentView) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        isCancelable = true
        // The adapter and layout manager are attached before observing, so the first LiveData
        // delivery finds the list ready.
        setupRecyclerView(binding)
        observeTopicList()
    }

    companion object {
        @JvmStatic
        fun newInstance(restartEnable: Boolean, doTopicInfo: DoTopicInfo?): TopicCardDialog {
            val args = Bundle()
            args.putSerializable(ARG_DO_TOPIC_INFO, doTopicInfo)
            args.putBoolean(ARG_RESTART, restartEnable)
            val fragment = TopicCardDialog()
            fragment.arguments = args
            return fragment
        }

        /**
         * Must match TYPE_CATEGORY's value and the six columns that TopicCardLayoutManager spreads
         * cells across.
         */
        private const val SPAN_COUNT = 6
        private const val TITLE = "答题卡"
        private const val ARG_DO_TOPIC_INFO = "doTopicInfo"
        private const val ARG_RESTART = "restart"
    }
}
