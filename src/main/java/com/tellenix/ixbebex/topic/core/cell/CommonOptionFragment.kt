/*
 * Shows one page of linked questions that all share a single list of lettered options, picked by
 * an index passed in the fragment arguments. In onCreate the hosting activity, cast to
 * TopicPageView, supplies the question group, the loader behind TopicCellViewModel and the answer
 * type, and loading of the topic and its hot comments starts. onViewCreated observes both view
 * models. Each loaded TopicEntity rebuilds the header, the option text and one view per
 * sub-question, and option taps flow back through answerCallback into saveAnswer. The host later
 * drives answer display, theme and text size through the DisplaySettingsListener overrides, and
 * the EventBus registration lasts from onCreateView to onDestroyView.
 */
package com.tellenix.ixbebex.topic.core.cell

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.fragment.NoSaveStateFragment
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.core.DisplaySettingsListener
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.TopicDesc
import com.tellenix.ixbebex.topic.core.TopicEntity
import com.tellenix.ixbebex.topic.core.TopicGroup
import com.tellenix.ixbebex.topic.core.TopicLoader
import com.tellenix.ixbebex.topic.core.TopicPageView
import com.tellenix.ixbebex.topic.core.TopicTextParser
import com.tellenix.ixbebex.topic.core.databinding.TikuFragmentCommonOptionBinding
import com.tellenix.ixbebex.topic.core.feedback.TopicFeedBackActivity
import com.tellenix.ixbebex.topic.core.note.CommentDetailsDialog
import com.tellenix.ixbebex.topic.core.note.CommentVM
import com.tellenix.ixbebex.topic.core.note.EditNoteInputDialog
import com.tellenix.ixbebex.topic.core.note.HotCommentAdapter
import com.tellenix.ixbebex.topic.core.note.allcomment.AllCommentActivity
import com.tellenix.ixbebex.topic.core.note.entity.Comment
import com.tellenix.ixbebex.topic.core.note.mycomment.MyCommentDialog
import com.tellenix.ixbebex.topic.core.view.AbsSubjectView
import com.tellenix.ixbebex.topic.core.view.CooperateAnalysisView
import com.tellenix.ixbebex.topic.core.view.TopicAnswerView
import event.RefreshEvent
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class CommonOptionFragment : NoSaveStateFragment(), DisplaySettingsListener {
    private lateinit var binding: TikuFragmentCommonOptionBinding
    private var loadingDialog: LoadingDialog? = null
    /**
     * Assigned only when topicLiveData emits, so code reached from user actions on loaded views
     * relies on it being set; setNightMode checks isInitialized because the host may call it
     * earlier.
     */
    private lateinit var topicEntity: TopicEntity
    private lateinit var viewModel: TopicCellViewModel
    /**
     * Read from ARG_INDEX in onCreate; topicPage below is lazy and first touched after that
     * assignment, so it picks the group at the real index.
     */
    private var position: Int = 0
    private val pageHost: TopicPageView by lazy {
        requireActivity() as TopicPageView
    }
    private val topicPage: TopicGroup by lazy { pageHost.topicGroups[position] }
    private val topicTextParser: TopicTextParser by lazy { TopicTextParser(requireContext()) }
    var pending = false

    private val noteViewModel: CommentVM by viewModels()

    private val hotAdapter: HotCommentAdapter by lazy { HotCommentAdapter() }

    /**
     * Passed as optionClick to every sub-question view; it finds the group's TopicDesc with the
     * same testId and saves the chosen answer using the host's answer serialization type.
     */
    private val answerCallback: (TopicEntity) -> Unit = { entity ->
        Timber.tag(LOG_TAG).d("${entity.testId}选择了:${entity.userAnswer},题干是:${entity.testSubject}")
        topicPage.topicDescList.find { it.testId == entity.testId }.let {
            viewModel.saveAnswer(
                desc = it,
                topicEntity = entity,
                answerSerializeType = pageHost.performer.topicAnswerType
            )
        }
    }

    private fun bindScrollListeners() {
        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged)
        binding.llSubjectExpand.setOnClickListener(this::onExpandClick)
    }

    private fun onScrollChanged(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // The floating copy of the shared options appears once the page has scrolled more than 160
        // px, e.g. scrollY 200 shows it and scrollY 100 hides it again.
        val show = abs(scrollY) > 160
        binding.floatSubjectContainer.isVisible = show
    }

    private fun onExpandClick(view: View) {
        // Toggles the floating option list: it expands when it is currently GONE or INVISIBLE, and
        // expandClose is selected while the list is collapsed.
        val willShow = binding.floatScrollView.visibility != View.VISIBLE
        binding.floatScrollView.isVisible = willShow
        setFloatScrollVisible(willShow)
        binding.expandClose.isSelected = !willShow
    }

    private fun createSubjectView(
        index: Int,
        isLast: Boolean,
        topicEntity: TopicEntity,
        topicDesc: TopicDesc,
    ): View {
        // Only the last sub-question of the group gets a TopicAnswerView, which carries share,
        // feedback and note actions; every earlier one gets a CooperateAnalysisView with the same
        // option callback.
        if (isLast) {
            return TopicAnswerView(
                mContext = requireContext(),
                topicEntity = topicEntity,
                topicDesc = topicDesc,
                index = index,
                analysis = topicEntity.analysis,
                topicExtension = this.topicEntity.extension,
                mTopicTextParser = topicTextParser,
                topicHost = pageHost,
                optionClick = answerCallback,
                callBack = object : TopicAnswerView.AnswerActionListener {
                    override fun onShare() {
                        this@CommonOptionFragment.openAnswerDetail()
                    }

                    override fun onFeedback() {
                        // Feedback is keyed by the group-level entity held by the fragment, not
                        // the sub-question entity passed in, with its questionId converted to
                        // Long.
                        TopicFeedBackActivity.launch(
                            context,
                            this@CommonOptionFragment.topicEntity.questionId.toLong(),
                            this@CommonOptionFragment.topicEntity.chapterId
                        )
                    }

                    override fun onNote() {
                        // Before the comment view model has published a feed id, the dialog is
                        // opened with an empty string instead.
                        val feedDialog = EditNoteInputDialog(
                            requireContext(),
                            noteViewModel.feedId.value ?: ""
                        ) { content, feedId, _ ->
                            noteViewModel.addComment(feedId, content)
                        }
                        feedDialog.showWithAnimation()
                    }
                },
            )
        }
        return CooperateAnalysisView(
            mContext = requireContext(),
            entity = topicEntity,
            desc = topicDesc,
            index = index,
            analysis = topicEntity.analysis,
            textParser = topicTextParser,
            topicHost = pageHost,
            optionClick = answerCallback
        )
    }

    /**
     * Clears the reference so the next showLoading creates a fresh dialog.
     */
    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Keeps at most one loading dialog; repeated calls while one is showing do nothing.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext()).also { it.show() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast here because pageHost and the lazy topicPage cast the activity to
        // TopicPageView.
        if (requireActivity() !is TopicPageView) {
            throw RuntimeException(" activity must implements ITopicPageHost")
        }
        Timber.tag(LOG_TAG).d("当前加载的是---->${position + 1}")
        position = arguments?.getInt(ARG_INDEX) ?: 0
        // The host's state must be a TopicLoader, otherwise this cast throws; the factory hands it
        // and the Application to the fragment-scoped view model.
        val topicLoader = pageHost.state as TopicLoader
        viewModel = ViewModelProviders.of(
            this,
            TopicCellViewModel.Factory(topicLoader, requireActivity().application)
        ).get(
            TopicCellViewModel::class.java
        )
        //加载题目
        viewModel.loadTopic(topicPage, pageHost.performer.topicAnswerType.localId.toString())
        noteViewModel.loadHotComments(topicPage.questionId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Registered per view and unregistered in onDestroyView, so refresh events arrive only
        // while a view exists.
        EventBus.getDefault().register(this)
        binding = TikuFragmentCommonOptionBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置状态页
        viewModel.pageState.observe(viewLifecycleOwner, this::onPageStateChanged)
        //设置布局
        viewModel.topicLiveData.observe(viewLifecycleOwner, this::onTopicEntityLoaded)
        // A successful note add reloads the hot comment list.
        noteViewModel.addSuccess.observe(viewLifecycleOwner, this::onNightModeChanged)
        //添加笔记
        noteViewModel.addResult.observe(viewLifecycleOwner) { onToastState(it.second to it.first) }
        //热点笔记
        noteViewModel.hotCommentState.observe(viewLifecycleOwner, this::onNoteStateChanged)
        noteViewModel.hotComments.observe(viewLifecycleOwner, this::onHotNotesChanged)
        // Same swap for like results: success reloads hot comments, failure shows the message.
        noteViewModel.likeResult.observe(viewLifecycleOwner) { onNoteResult(it.second to it.first) }
        // A finished host gets the dark state page and dark comment cover; otherwise the cover is
        // white.
        binding.pageState.setNightState(pageHost.isFinished)
        binding.commentLayout.noteStateView.setCoverBackground(
            if (pageHost.isFinished) ColorDrawable(Color.parseColor("#1e232e")) else ColorDrawable(
                Color.parseColor("#FFFFFF")
            )
        )
        bindScrollListeners()
    }

    private fun onPageStateChanged(state: PageState) {
        // The retry action of the state page reloads the same group with the same answer type.
        binding.pageState.showState(state) {
            viewModel.loadTopic(
                topicPage,
                pageHost.performer.topicAnswerType.localId.toString()
            )
        }
    }

    private fun onTopicEntityLoaded(entity: TopicEntity) {
        // Stored before binding because bindTopicViews, setNightMode and the share and feedback
        // actions all read this field.
        topicEntity = entity
        notifyPageSelected()
        bindTopicViews(binding)
    }

    private fun onNightModeChanged(flag: Boolean) {
        noteViewModel.loadHotComments(topicPage.questionId)
    }

    private fun onToastState(state: Pair<String, Boolean>) {
        if (state.first.isNotEmpty()) {
            ToastUtil.showToast(requireContext(), state.first)
        }
        if (state.second) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    private fun onNoteStateChanged(state: PageState) {
        binding.commentLayout.noteStateView.showState(state) {
            noteViewModel.loadHotComments(topicPage.questionId)
        }
    }

    private fun onHotNotesChanged(list: List<Comment>) {
        hotAdapter.setNewData(list)
    }

    private fun onNoteResult(result: Pair<String, Boolean>) {
        if (result.second) {
            noteViewModel.loadHotComments(topicPage.questionId)
        } else {
            ToastUtil.showToast(requireContext(), result.first)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTopicViews(binding: TikuFragmentCommonOptionBinding) {
        // Display numbers are 1-based: descs with index 4..6 give index 5 and lastIndex 7, so the
        // header reads "5~7/N" and the prompt asks about questions 5~7.
        val index = (topicPage.topicDescList.firstOrNull()?.index ?: 0) + 1
        val lastIndex = (topicPage.topicDescList.lastOrNull()?.index ?: 0) + 1
        val subSubjectDesc = pageHost.topicGroups[position].topicDescList
        val entityList = topicEntity.groupTopicEntities
        //设置题干
        binding.tvTopicType.text = topicEntity.topicTypeDesc
        binding.currentIndex.text =
            SpannedString(SpannableStringBuilder().apply {
                val spans = arrayOf<Any>(
                    AbsoluteSizeSpan(17, true),
                    ForegroundColorSpan(Color.parseColor("#297be8"))
                )
                // begin marks where the number starts, so the 17dp blue spans cover only "5" or
                // "5~7"; the "/total" appended afterwards stays outside them because the spans are
                // exclusive at their end.
                val begin = length
                append("${index}")
                if (subSubjectDesc.size > 1) {
                    append("~")
                    append("$lastIndex")
                }
                spans.forEach {
                    setSpan(it, begin, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                append("/${pageHost.topicDescs.size}")
            })

        binding.topicIndex.text =
            SpannedString(SpannableStringBuilder().apply {
                append("根据下面选项，回答")
                append("$index")
                if (subSubjectDesc.size > 1) {
                    append("~")
                    append("$lastIndex")
                }
                append("题")
            })
        // The floating header copy reuses the same prompt text.
        binding.topicIndex2.text = binding.topicIndex.text
        binding.tvOption.setTextIsSelectable(true)
        // Options are lettered from 'A' by position, e.g. ["x", "y"] becomes "A. x\nB. y".
        val optionText = topicEntity.options.mapIndexed { i, s ->
            "${'A' + i}. $s"
        }.joinToString("\n")

        binding.tvOption.text = null
        topicTextParser.setRichText(binding.tvOption, optionText, false)

        binding.tvOption2.setTextIsSelectable(true)
        binding.tvOption2.text = null
        topicTextParser.setRichText(binding.tvOption2, optionText, false)

        // Cleared first so a repeated emission of topicLiveData does not stack a second set of
        // sub-question views.
        binding.subSubject.removeAllViews()
        // Entity i is paired with desc i; an entity without a matching desc is skipped, and isLast
        // is measured against the desc list size.
        entityList.forEachIndexed { i, entity ->
            subSubjectDesc.getOrNull(i)?.let { desc ->
                Timber.tag("正确答案--->")
                    .d("${index + i}-->testId:${desc.testId},正确答案是:${desc.questionAnswer}")
                val view = createSubjectView(
                    topicEntity = entity,
                    topicDesc = desc,
                    isLast = i == subSubjectDesc.size - 1,
                    index = index + i,
                )
                binding.subSubject.addView(view)
            }
        }
        // A modified group is bound with answers shown and the submit button hidden.
        setNightMode(topicPage.modified)
        binding.btnSubmit.setOnClickListener {
            onSubmitClick(
                entityList,
                it
            )
        }
        // Applied after the sub-question views exist so they pick up the host's current scale too.
        setTextSize(pageHost.textSize)
        setupCommentList()
    }

    private fun onSubmitClick(
        entityList: List<TopicEntity>,
        view: View,
    ) {
        // all() is true for an empty list, so a group with no sub-entities submits directly;
        // otherwise every entity must have a user answer before the host is told to update this
        // position.
        if (entityList.all { it.userHasAnswer() }) {
            pageHost.updateTopic(position, topicEntity, 0)
        } else {
            //还有未全部完成的题目
            ToastUtil.showToast(requireContext(), "请解答完所有题目再提交")
        }
    }

    private fun notifyPageSelected() {
        // Only the page the host is currently showing reports selection, using its first desc; an
        // empty desc list would throw here.
        if (position == pageHost.currentPosition) {
            val topicDesc = topicPage.topicDescList[0]
            pageHost.performer.onPageSelected(
                pageHost.currentPosition,
                topicDesc
            )
        }
    }

    private fun setupCommentList() {
        hotAdapter.setClickListener { clickType, comment ->
            when (clickType) {
                HotCommentAdapter.ClickType.LOOKUP -> {
                    CommentDetailsDialog.newInstance(comment).show(childFragmentManager, "comment_details")
                }
                HotCommentAdapter.ClickType.LIKE -> {

                    noteViewModel.toggleLike(comment)
                }
                else -> {}
            }
        }
        binding.commentLayout.run {
            tvMyNote.setOnClickListener(this@CommonOptionFragment::openMyNote)
            lookUpAllNote.setOnClickListener(this@CommonOptionFragment::openAllNotes)
            hotRecyclerview.apply {
                // Vertical scrolling is disabled so the list lays out at full height and scrolls
                // with the surrounding NestedScrollView.
                layoutManager = object : LinearLayoutManager(requireContext()) {
                    override fun canScrollVertically(): Boolean = false
                }
                adapter = hotAdapter
            }
            (hotRecyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

    }

    private fun openMyNote(view: View) {
        MyCommentDialog.newInstance(noteViewModel.feedId.value ?: "",topicPage.questionId)
            .show(childFragmentManager, "my_note")
    }

    private fun openAllNotes(view: View) {
        AllCommentActivity.launch(
            requireContext(),
            noteViewModel.feedId.value ?: "",
            topicPage.questionId
        )
    }

    /**
     * The parameter toggles answer display: showing answers hides submit, reveals hot notes and
     * forwards the flag to every AbsSubjectView child.
     */
    override fun setNightMode(showAnswer: Boolean) {
        if (!this::topicEntity.isInitialized) {
            Timber.tag(LOG_TAG).d("当前是${position + 1},mTopicEntity还没有初始化，不需要显示答案")
            return
        }
        binding.btnSubmit.isVisible = !showAnswer
        binding.commentLayout.hotNote.isVisible = showAnswer
        binding.subSubject.children.forEach {
            (it as? AbsSubjectView)?.run {
                setShowAnswer(showAnswer)
            }
        }
    }

    /**
     * Switches the state page and comment cover between dark and light, and forwards the same flag
     * to each sub-question view as setEditable.
     */
    override fun setFullScreen(isNightMode: Boolean) {
        binding.pageState.setNightState(isNightMode)
        binding.commentLayout.noteStateView.setCoverBackground(
            if (isNightMode) ColorDrawable(Color.parseColor("#1e232e")) else ColorDrawable(
                Color.parseColor(
                    "#FFFFFF"
                )
            )
        )
        binding.subSubject.children.forEach {
            (it as? AbsSubjectView)?.run {
                setEditable(isNightMode)
            }
        }
    }

    /**
     * Scales both option text views and each sub-question view by the same factor.
     */
    override fun setTextSize(textScale: Float) {
        applyTextScale(binding.tvOption, textScale)
        applyTextScale(binding.tvOption2, textScale)
        binding.subSubject.children.forEach {
            (it as? AbsSubjectView)?.run {
                setTextScale(textScale)
            }
        }
    }

    private fun applyTextScale(view: TextView, textScale: Float) {
        // On first use the view's original size is cached in sp (pixels divided by scaledDensity)
        // under a tag, so later scales multiply that base rather than compound: 32 px at
        // scaledDensity 2 is 16 sp, and a scale of 1.25 gives 20 sp.
        if (view.getTag(R.id.textStemSize) == null) {
            view.setTag(R.id.textStemSize, view.textSize / view.resources.displayMetrics.scaledDensity)
        }
        // Falls back to 1 sp if the tag does not hold a Float.
        val defaultSize = (view.getTag(R.id.textStemSize) as? Float) ?: 1f
        view.textSize = defaultSize * textScale
    }

    private fun setFloatScrollVisible(visible: Boolean) {
        val lp = binding.floatScrollView.layoutParams
        // Collapsing sets the height to 0 instead of changing visibility, and expanding restores
        // WRAP_CONTENT.
        lp.height = if (visible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.floatScrollView.layoutParams = lp
        // Animates the container's layout change on the next frame.
        TransitionManager.beginDelayedTransition(binding.floatSubjectContainer)
    }

    private fun openAnswerDetail() {
        TopicShareHelper.share(requireActivity(),topicEntity)

    }

    /**
     * Delivered on the main thread; it reloads hot comments, and only touches the view model and
     * topicPage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(refresh: RefreshEvent) {
        noteViewModel.loadHotComments(topicPage.questionId)
    }

    companion object {
        private const val LOG_TAG = "共用题干页面-->"


        private const val ARG_INDEX = "index"

        /**
         * Stores the group index in the arguments, where onCreate reads it back as position.
         */
        @JvmStatic
        fun create(index: Int): CommonOptionFragment {
            val args = Bundle()
            val fragment = CommonOptionFragment()
            args.putInt(ARG_INDEX, index)
            fragment.arguments = args
            return fragment
        }
    }
}
