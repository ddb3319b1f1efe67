/*
 * Shows one page of a shared-material question group: the common stem appears twice (inline and in
 * a floating header that appears on scroll), followed by one child view per sub-question and a
 * list of hot notes. onCreate builds TopicCellViewModel from the host's loader and requests both
 * the topic and the hot notes; onViewCreated observes their LiveData, and each arriving
 * TopicEntity is stored and rebuilds the whole page through bindSubject. The host activity must
 * implement TopicPageHost. It drives night mode, text scale and answer visibility through the
 * TopicCellView methods, and each of these is passed on to every AbsSubjectView child. A
 * RefreshEvent on the EventBus reloads the hot notes while the view exists.
 */
package com.tellenix.ixbebex.topic.topic.cell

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
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import com.oblelio.views.LoadingDialog
import com.tellenix.bean.TopicEntity
import com.tellenix.bean.topic.TopicDesc
import com.tellenix.contract.util.showToast
import com.tellenix.func.image.ImageBrowserActivity
import com.tellenix.func.sharesdk.ShareHelper
import com.tellenix.global.AppConfig
import com.tellenix.net.services.ApiUrls
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TopicTextParser
import com.tellenix.ixbebex.topic.databinding.TikuFragmentCommenSubjectBinding
import com.tellenix.ixbebex.topic.feedback.TopicFeedBackActivity
import com.tellenix.ixbebex.topic.note.CommentDetailsDialog
import com.tellenix.ixbebex.topic.note.NoteEditDialog
import com.tellenix.ixbebex.topic.note.NoteViewModel2
import com.tellenix.ixbebex.topic.note.HotCommentAdapter
import com.tellenix.ixbebex.topic.note.allcomment.AllCommentActivity
import com.tellenix.ixbebex.topic.note.mycomment.MyCommentDialog
import com.tellenix.ixbebex.topic.topic.TopicCellView
import com.tellenix.ixbebex.topic.topic.TopicCellViewModel
import com.tellenix.ixbebex.topic.topic.TopicGroup
import com.tellenix.ixbebex.topic.topic.TopicPageHost
import com.tellenix.ixbebex.topic.topic.view.AbsSubjectView
import com.tellenix.ixbebex.topic.topic.view.SubjectView
import com.tellenix.ixbebex.topic.topic.view.SubjectWithAnalysisView
import java.text.MessageFormat
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import x1.RefreshEvent

/**
 *共用题页面
 */
class CommonSubjectFragment : Fragment(), TopicCellView {
    /**
     * Position of this page in the host's topicGroups, read from the arguments on first access; it
     * falls back to 0 when no arguments were set.
     */
    private val index: Int by lazy { arguments?.getInt(ARG_INDEX) ?: 0 }
    private val pageHost: TopicPageHost by lazy {
        requireActivity() as TopicPageHost
    }
    /**
     * Requires index to be within pageHost.topicGroups; the lookup happens on first access, which
     * is in onCreate.
     */
    private val topicGroup: TopicGroup by lazy { pageHost.topicGroups[index] }
    private val topicTextParser: TopicTextParser by lazy { TopicTextParser(requireContext()) }
    /**
     * Scoped to this fragment, so each page keeps its own note state and feed id.
     */
    private val noteViewModel by viewModels<NoteViewModel2>()
    private val hotCommentAdapter by lazy { HotCommentAdapter() }
    /**
     * Non-null only while a loading dialog is on screen; showLoading and dismissLoading keep it
     * that way.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        if (activity !is TopicPageHost) {
            throw RuntimeException(" activity must implements ITopicPageHost")
        }

        Timber.tag(LOG_TAG).d("当前加载的是---->${index + 1}")
        val topicLoader = pageHost.topicLoader
        val application = requireActivity().application
        val factory = TopicCellViewModel.Factory(topicLoader, application)
        // The fragment is the store owner, so the same view model, and its loaded topic, is
        // returned after a configuration change.
        viewModel = ViewModelProvider(this, factory).get(TopicCellViewModel::class.java)
        // The answer serialize type's localId is passed as a string here and also in the retry and
        // submit paths, so all three calls use the same key.
        viewModel.loadTopic(topicGroup, pageHost.answerHelper.topicAnswerSerializeType.localId.toString())

        //加载热门笔记
        noteViewModel.loadHotNotes(topicGroup.groupId)
    }

    /**
     * Assigned in onCreate, which runs before onViewCreated reads it.
     */
    private lateinit var viewModel: TopicCellViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registration is paired with unregister in onDestroyView, so refresh events are only
        // handled while the view hierarchy exists.
        EventBus.getDefault().register(this)
        binding = TikuFragmentCommenSubjectBinding.inflate(inflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; every RefreshEvent reloads the hot notes for this group,
     * whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(refresh: RefreshEvent) {
        noteViewModel.loadHotNotes(topicGroup.groupId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The retry action of the state view repeats the same loadTopic call made in onCreate.
        viewModel.pageState.observe(viewLifecycleOwner) { pageState ->
            binding.pageState.setState(pageState) {
                viewModel.loadTopic(
                    topicGroup,
                    pageHost.answerHelper.topicAnswerSerializeType.localId.toString()
                )
            }
        }
        viewModel.topicEntity.observe(viewLifecycleOwner) { topicEntity ->
            this.topicEntity = topicEntity
            // Only the page currently shown tells the answer helper it is selected, using the
            // group's first TopicDesc; this needs topicDescs to be non-empty.
            if (index == pageHost.currentPosition) {
                pageHost.answerHelper.onPageSelected(
                    pageHost.currentPosition,
                    topicGroup.topicDescs[0]
                )
            }
            // Runs after topicEntity is assigned, because bindSubject and setAnswerVisible read
            // it.
            bindSubject(binding)
        }
        // The pair holds a loading flag first and a message second; a non-empty message is shown
        // as a toast, and then the dialog is shown or dismissed to match the flag.
        noteViewModel.loadingState.observe(viewLifecycleOwner) {
            if (it.second.isNotEmpty()) {
                requireContext().showToast(it.second)
            }
            if (it.first) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        noteViewModel.noteRefreshRequested.observe(viewLifecycleOwner) {
            noteViewModel.loadHotNotes(topicGroup.groupId)
        }
        noteViewModel.noteState.observe(viewLifecycleOwner) {
            binding.commentLayout.noteStateView.setState(it) {
                noteViewModel.loadHotNotes(topicGroup.groupId)
            }
        }
        noteViewModel.hotNotes.observe(viewLifecycleOwner) {
            hotCommentAdapter.setNewData(it)
        }
        // The pair holds a success flag first and an error message second: success reloads the hot
        // notes so a new note shows up, failure shows the message.
        noteViewModel.submitResult.observe(viewLifecycleOwner) {
            if (it.first) {
                noteViewModel.loadHotNotes(topicGroup.groupId)
            } else {
                requireContext().showToast(it.second)
            }
        }
        binding.pageState.setNightState(pageHost.isNightMode)
        // Uses a dark cover behind the note state view in night mode and a white cover otherwise;
        // setNightMode repeats the same choice when the mode changes later.
        binding.commentLayout.noteStateView.setCoverBackground(
            if (pageHost.isNightMode) {
                ColorDrawable(Color.parseColor("#1e232e"))
            } else {
                ColorDrawable(Color.parseColor("#FFFFFF"))
            }
        )
        bindScrollListeners()
    }

    private lateinit var binding: TikuFragmentCommenSubjectBinding

    /**
     * Needs the binding, so it must only be called after onCreateView; sub-question views are
     * reached by walking the children of subSubject.
     */
    override fun setNightMode(night: Boolean) {
        binding.pageState.setNightState(night)
        binding.commentLayout.noteStateView.setCoverBackground(
            if (night) ColorDrawable(Color.parseColor("#1e232e"))
            else ColorDrawable(Color.parseColor("#FFFFFF"))
        )
        binding.subSubject.children.forEach {
            if (it is AbsSubjectView) {
                it.setNightMode(night)
            }
        }
    }

    /**
     * The two common-stem text views are scaled here; each sub-question view applies the scale to
     * its own text.
     */
    override fun setTextScale(textScale: Float) {

        setScaledTextSize(binding.tvTopic, textScale)
        setScaledTextSize(binding.tvTopic2, textScale)

        binding.subSubject.children.forEach {
            if (it is AbsSubjectView) {
                it.setTextScale(textScale)
            }
        }

    }

    override fun setAnswerVisible(visible: Boolean) {
        // Before the first topic arrives there are no sub-question views to update, so the call
        // returns and leaves the views untouched.
        if (!this::topicEntity.isInitialized) {
            Timber.tag(LOG_TAG).d("当前是${index + 1},mTopicEntity还没有初始化，不需要显示答案")
            return
        }
        // Showing answers reveals the hot-notes section and hides the submit button; hiding them
        // does the opposite.
        binding.commentLayout.hotNote.isVisible = visible
        binding.btnSubmit.isVisible = !visible
        binding.subSubject.children.forEach {
            if (it is AbsSubjectView) {
                it.setAnswerVisible(visible)
            }
        }
    }

    private lateinit var topicEntity: TopicEntity

    //<editor-fold desc="共用体逻辑">
    private val topicListener: (TopicEntity) -> Unit = {
        Timber.tag(LOG_TAG).d("${it.testId}选择了:${it.userAnswer},题干是:${it.testSubject}")
        val topicDesc = topicGroup.topicDescs.find { topicDesc -> topicDesc.testId == it.testId }
        viewModel.submitAnswer(
            topicDesc,
            it,
            pageHost.answerHelper.topicAnswerSerializeType.localId.toString()
        )
    }


    /**
     *初始化热门笔记
     */
    private fun renderHotNoteLayout() {
        /**
         * 点击事件
         */
        hotCommentAdapter.setClickListener { clickType, comment ->
            when (clickType) {
                HotCommentAdapter.ClickType.LOOKUP -> {
                    //查看评论
                    CommentDetailsDialog.newInstance(comment)
                        .show(childFragmentManager, "comment_details")
                }
                HotCommentAdapter.ClickType.LIKE -> {
                    //点赞
                    noteViewModel.likeComment(comment)
                }
                else -> {}
            }
        }
        with(binding.commentLayout) {

            //我的笔记
            tvMyNote.setOnClickListener {
                openMyNote(it)
            }
            //全部的笔记
            lookUpAllNote.setOnClickListener {
                openAllNotes(it)
            }

            //热门列表
            hotRecyclerview.layoutManager =
                object : LinearLayoutManager(requireContext()) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            hotRecyclerview.adapter = hotCommentAdapter
            (hotRecyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun openMyNote(view: View) {

        // Falls back to an empty feed id when the note view model has not published one yet.
        val feedId = noteViewModel.feedId.value ?: ""
        MyCommentDialog.newInstance(feedId, topicGroup.groupId)
            .show(childFragmentManager, "my_note")
    }

    private fun openAllNotes(view: View) {
        val feedId = noteViewModel.feedId.value ?: ""
        AllCommentActivity.start(requireContext(), feedId, topicGroup.groupId)
    }

    /**
     * The first call stores the view's unscaled size in sp in a tag, and every later call
     * multiplies that stored base, so repeated scales do not compound. Example: 32 px at
     * scaledDensity 2 gives a base of 16, and a scale of 1.25 sets 20 sp. The stored base never
     * changes after the first call.
     */
    private fun setScaledTextSize(textView: TextView, textScale: Float) {

        if (textView.getTag(R.id.textStemSize) == null) {
            textView.setTag(
                R.id.textStemSize,
                textView.textSize / textView.resources.displayMetrics.scaledDensity
            )
        }
        val baseSize = textView.getTag(R.id.textStemSize) as? Float
        textView.setTextSize((baseSize ?: 1f) * textScale)
    }

    /**
     * Collapses the floating stem by setting its height to 0, or lets it size to its content, and
     * animates the resulting layout change inside the floating container.
     */
    private fun setFloatSubjectVisible(visible: Boolean) {
        with(binding.floatScrollView) {
            val params = layoutParams
            params.height = if (visible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            layoutParams = params
        }
        TransitionManager.beginDelayedTransition(binding.floatSubjectContainer)
    }

    /**
     * The share link is built from the product type, chapter id and question id; no bitmap or
     * image path is sent, so only text and the link are shared.
     */
    private fun shareSubject() {
        val chapterId = topicEntity.chapterId
        val questId = topicEntity.questionId
        val url = ApiUrls.shareUrl(AppConfig.getInstance().productType, chapterId, questId)
        val shareText = MessageFormat.format("shareChapter?chapterId={0}", chapterId.toString())
        val bitmap = null
        val imagePath = null
        ShareHelper.of(requireContext())
            .share(requireActivity(), shareText, "快来帮我看看这道题吧!", topicEntity.testSubject, url, bitmap, imagePath)
    }

    private fun bindScrollListeners() {
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }
        binding.llSubjectExpand.setOnClickListener {
            onExpandClick(it)
        }
    }

    /**
     * Only the vertical offset matters: at scrollY 161 the floating header shows, and at exactly
     * 160 it stays hidden.
     */
    private fun onScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The floating subject header shows once the scroll offset exceeds 160 px, otherwise it
        // is hidden.
        binding.floatSubjectContainer.isVisible = abs(scrollY) > 160
    }

    /**
     * Toggles the floating stem's visibility and height together; the expand/close icon is
     * selected while the stem is collapsed.
     */
    private fun onExpandClick(v: View) {
        val visible = !binding.floatScrollView.isVisible

        binding.floatScrollView.isVisible = visible

        setFloatSubjectVisible(visible)
        binding.expandClose.isSelected = !visible
    }

    /**
     * The parameter index here is the displayed question number, not the page index field. Only
     * the last sub-question gets the view that also carries the share, feedback and note actions.
     */
    private fun createSubjectView(
        index: Int,
        isLastOne: Boolean,
        subTopicEntity: TopicEntity,
        topicDesc: TopicDesc,
    ) = run {
        val context = requireContext()

        if (isLastOne) {
            SubjectWithAnalysisView(
                context,
                subTopicEntity,
                topicDesc,
                index,
                subTopicEntity.analysis,
                topicEntity.extension,
                topicTextParser,
                pageHost,
                topicListener,
                object : SubjectWithAnalysisView.SubjectViewListener {
                    override fun onShare() {
                        shareSubject()
                    }

                    override fun onFeedback() {
                        // Reads the current group entity when the click happens, so feedback
                        // always uses the latest topic loaded.
                        val entity = topicEntity
                        TopicFeedBackActivity.start(
                            this@CommonSubjectFragment.context,
                            entity.questionId.toLong(),
                            entity.chapterId
                        )
                    }

                    override fun onNoteClick() {


                        //点击笔记
                        val feedId = noteViewModel.feedId.value ?: ""
                        // The feed id given to the callback shadows the outer one, and the note is
                        // submitted with the callback's value.
                        NoteEditDialog(requireContext(), feedId) { content, feedId, _ ->
                            //发送笔记
                            noteViewModel.submitNote(feedId, content)
                        }.show()
                    }
                }
            )
        } else {
            SubjectView(
                context,
                subTopicEntity,
                topicDesc, index,
                subTopicEntity.analysis,
                topicTextParser,
                pageHost,
                topicListener
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindSubject(binding: TikuFragmentCommenSubjectBinding) {
        // Display numbers are the zero-based indexes of the first and last descriptions plus one.
        // Example: indexes 4..6 give 5 and 7, and an empty list gives 1 for both.
        val topicIndexStart = (topicGroup.topicDescs.firstOrNull()?.index ?: 0) + 1
        val topicIndexEnd = (topicGroup.topicDescs.lastOrNull()?.index ?: 0) + 1

        val entities = topicEntity.groupTopicEntities
        val topicDescs = topicGroup.topicDescs
        binding.tvTopicType.text = topicEntity.topicTypeDesc
        binding.currentIndex.apply {
            val builder = SpannableStringBuilder()
            // Both spans cover only the number or range, so the "/total" suffix keeps the default
            // style; the result reads like "5~7/40".
            val styleSpans = arrayOf<Any>(
                AbsoluteSizeSpan(17, true),
                ForegroundColorSpan("#297be8".toColorInt())
            )

            val start = builder.length
            builder.append(topicIndexStart.toString())
            if (topicDescs.size > 1) {
                builder.append("~")
                builder.append(topicIndexEnd.toString())
            }
            for (styleSpan in styleSpans) {
                builder.setSpan(styleSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            builder.append("/" + pageHost.topics.size)

            text = SpannedString(builder)
        }

        val commonSubjectContent = topicEntity.commonSubject

        // When the common stem is empty, the header, both stem views and the second index label
        // are left as they were.
        if (commonSubjectContent.isNotEmpty()) {
            binding.topicIndex.apply {
                val builder = SpannableStringBuilder()
                builder.append("根据下面材料，回答")
                builder.append(topicIndexStart.toString())
                if (topicDescs.size > 1) {
                    builder.append("~")
                    builder.append(topicIndexEnd.toString())
                }
                builder.append("题")
                text = SpannedString(builder)
            }
            binding.tvTopic.apply {
                isTextSelectable = true
                topicTextParser.appendTextWithClick(
                    this,
                    topicEntity.commonSubject,
                    false
                ) { v: View, index: Int, dataList: List<String> ->
                    onCommonSubjectImageClick(v, index, dataList)
                }
            }
            // The floating header gets its own copy of the stem, with its own image handler, and
            // reuses the heading text built just above.
            binding.tvTopic2.apply {
                isTextSelectable = true
                topicTextParser.appendTextWithClick(
                    this,
                    topicEntity.commonSubject,
                    true
                ) { v: View, index: Int, dataList: List<String> ->
                    onCommonSubjectImageClickAlt(v, index, dataList)
                }
                binding.topicIndex2.text = binding.topicIndex.text

            }
        }

        binding.subSubject.apply {
            // Clearing first keeps a rebind from stacking a second set of sub-question views.
            this.removeAllViews()
            entities.forEachIndexed { position, topicEntity ->
                val topicDesc = topicDescs.getOrNull(position)
                if (topicDesc != null) {
                    val topicIndex = topicIndexStart + position
                    Timber.tag("正确答案--->").d("$topicIndex-->testId:${topicDesc.testId},正确答案是:${topicDesc.questionAnswer}")
                    // Compared against the size of the description list, so the analysis view goes
                    // only to the entity at the last description's position.
                    val isLastOne = position == topicDescs.size - 1
                    val createSubjectView = createSubjectView(
                        topicIndex,
                        isLastOne,
                        topicEntity,
                        topicDesc
                    )
                    this.addView(createSubjectView)
                }

            }

        }
        // Applied after the children exist so they pick up the group's state; the submit
        // visibility it sets is then replaced by the line after it.
        setAnswerVisible(topicGroup.answerVisible)
        // The submit button shows only while no description has a recorded answer in ansow.
        binding.btnSubmit.isVisible = topicGroup.topicDescs.all { topicDesc ->
            topicDesc.ansow.isNullOrEmpty()
        }

        binding.btnSubmit.setOnClickListener {
            // Every entity must report an answer before the host receives the submission;
            // otherwise a toast asks the user to finish.
            if (entities.all { it.userHasAnswer() }) {
                // 提交按钮点击事件给 activity 处理。
                pageHost.submitAnswer(index, topicEntity, 0)
            } else {
                requireContext().showToast("请解答完所有题目再提交")
            }
        }
        // The sub-question views were just recreated, so the host's current text scale is applied
        // again.
        setTextScale(pageHost.textScale)
        renderHotNoteLayout()
    }

    private fun onCommonSubjectImageClick(v: View, index: Int, dataList: List<String>) {
        // Every image string becomes a Uri, and the browser opens at the tapped one; index must be
        // within dataList.
        val listToShow = dataList.map { it.toUri() }
        val uriToShow = listToShow[index]
        ImageBrowserActivity.start(requireContext(), uriToShow, ArrayList(listToShow))
    }

    private fun onCommonSubjectImageClickAlt(v: View, index: Int, dataList: List<String>) {
        val listToShow = dataList.map { it.toUri() }
        val uriToShow = listToShow[index]
        ImageBrowserActivity.start(requireContext(), uriToShow, ArrayList(listToShow))
    }
    //</editor-fold>

    private fun showLoading() {
        // Repeated loading signals while a dialog exists do nothing, so only one dialog is ever
        // created at a time.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext()).apply {
                show()
            }
        }
    }

    /**
     * Clearing the reference lets the next loading signal create a new dialog.
     */
    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    companion object {

        //<editor-fold desc="共用题">
        /**
         * @param index 当前所要显示的题目是整个页面第几题。
         * @return 生成一套用于显示共用体的 Fragment 。
         */
        @JvmStatic
        fun newInstance(index: Int): CommonSubjectFragment {
            // The index travels in the arguments bundle so the lazy index field can read it again
            // after the fragment is recreated.
            val bundle = Bundle()
            val fragment = CommonSubjectFragment()
            bundle.putInt(ARG_INDEX, index)
            fragment.arguments = bundle
            return fragment
        }

        private const val ARG_INDEX = "index"

        //</editor-fold>
        private const val LOG_TAG = "共用题干页面-->"
    }
}
