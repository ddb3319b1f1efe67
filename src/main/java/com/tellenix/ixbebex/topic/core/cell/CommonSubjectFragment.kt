/*
 * Shows one shared-stem question group: the common material, one answer view per sub-question and
 * a hot-comment list. onCreate resolves the group from the host activity by the index argument,
 * starts TopicCellViewModel loading and requests hot comments. onViewCreated observes the page
 * state, the loaded TopicEntity and the comment LiveData. Each TopicEntity emission stores
 * topicEntity, may report the first sub-question as selected, and rebuilds every view through
 * renderTopic. The host's setNightMode, setFullScreen and setTextSize calls then adjust answer
 * display, editability and text scale of the child views, and RefreshEvent reloads comments while
 * the view exists.
 */
package com.tellenix.ixbebex.topic.core.cell

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.func.image.ImageBrowserFragment
import com.tellenix.ui.fragment.NoSaveStateFragment
import com.tellenix.ixbebex.topic.core.DisplaySettingsListener
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.TopicDesc
import com.tellenix.ixbebex.topic.core.TopicEntity
import com.tellenix.ixbebex.topic.core.TopicGroup
import com.tellenix.ixbebex.topic.core.TopicLoader
import com.tellenix.ixbebex.topic.core.TopicPageView
import com.tellenix.ixbebex.topic.core.TopicTextParser
import com.tellenix.ixbebex.topic.core.databinding.TikuFragmentCommenSubjectBinding
import com.tellenix.ixbebex.topic.core.feedback.TopicFeedBackActivity
import com.tellenix.ixbebex.topic.core.note.CommentDetailsDialog
import com.tellenix.ixbebex.topic.core.note.CommentVM
import com.tellenix.ixbebex.topic.core.note.EditNoteInputDialog
import com.tellenix.ixbebex.topic.core.note.HotCommentAdapter
import com.tellenix.ixbebex.topic.core.note.allcomment.AllCommentActivity
import com.tellenix.ixbebex.topic.core.note.mycomment.MyCommentDialog
import com.tellenix.ixbebex.topic.core.view.AbsSubjectView
import com.tellenix.ixbebex.topic.core.view.LastAnalysisView
import com.tellenix.ixbebex.topic.core.view.TopicAnalysisView
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import kotlin.math.abs

/**
 * 共用题的题干页面.
 */
class CommonSubjectFragment : NoSaveStateFragment(), DisplaySettingsListener {

    /**
     * Falls back to 0 when no arguments are set; newInstance always puts ARG_INDEX. Being lazy, it
     * is read on first use, after the arguments are attached.
     */
    private val indexProvider by lazy {
        arguments?.getInt(ARG_INDEX) ?: 0
    }

    /**
     * Cast on first use; onCreate checks the activity type before most uses, so a wrong host fails
     * there with a clear message.
     */
    private val pageHostProvider by lazy {
        requireActivity() as TopicPageView
    }

    /**
     * The group this page shows; throws if indexProvider is beyond the host's topicGroups list.
     */
    private val topicCellProvider: TopicGroup by lazy {
        pageHostProvider.topicGroups[indexProvider]
    }

    private val textParser by lazy {
        TopicTextParser(requireContext())
    }

    private val noteViewModel by viewModels<CommentVM>()


    /**
     * Set only by the topicLiveData observer; setNightMode checks isInitialized because the host
     * may call it before the first load.
     */
    private lateinit var topicEntity: TopicEntity
    /**
     * Non-null only while a dialog is shown, so showLoading cannot stack a second dialog.
     */
    private var loadingDialog: LoadingDialog? = null

    private val hotCommentAdapter by lazy {
        HotCommentAdapter()
    }

    private lateinit var binding: TikuFragmentCommenSubjectBinding
    private lateinit var viewModel: TopicCellViewModel

    /**
     * Passed to every sub-question view; finds the TopicDesc with the same testId in this group
     * (null when none matches) and saves the answer under the host's answer type.
     */
    private val topicSelectListener: (TopicEntity) -> Unit = { topicEntity ->
        Timber.tag(LOG_TAG).d("${topicEntity.testId}选择了:${topicEntity.userAnswer},题干是:${topicEntity.testSubject}");
        viewModel.saveAnswer(
            topicCellProvider.topicDescList.find { it.testId == topicEntity.testId },
            topicEntity,
            pageHostProvider.performer.topicAnswerType
        )
    }

    /**
     * Sets the float area height to WRAP_CONTENT or 0, then starts a delayed transition on the
     * container so the height change is animated.
     */
    private fun setFloatScrollVisible(visible: Boolean) {
        val layoutParams = binding.floatScrollView.layoutParams
        layoutParams.height =
            if (visible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.floatScrollView.layoutParams = layoutParams
        TransitionManager.beginDelayedTransition(binding.floatSubjectContainer)
    }


    /**
     * Shares the group entity through TopicShareHelper; LastAnalysisView's onShare calls it.
     */
    private fun showFeedbackDialog() {
        TopicShareHelper.share(
            requireActivity(),
            topicEntity,
        )
    }

    /**
     * The final sub-question gets a LastAnalysisView carrying the group entity's extension and the
     * share, feedback and note actions. Every earlier sub-question gets a plain TopicAnalysisView.
     * Both views report option clicks to topicSelectListener.
     */
    private fun createSubjectView(
        index: Int,
        isLastTopic: Boolean,
        topicEntity: TopicEntity,
        topicDesc: TopicDesc,
    ): View {
        return if (isLastTopic) {
            LastAnalysisView(
                mContext = requireContext(),
                entity = topicEntity,
                desc = topicDesc,
                index = index,
                analysis = topicEntity.analysis,
                extension = this.topicEntity.extension,
                textParser = textParser,
                topicHost = pageHostProvider,
                optionClick = topicSelectListener,
                clickListener = object : LastAnalysisView.AnalysisActionListener {
                    override fun onShare() {
                        showFeedbackDialog()
                    }

                    override fun onFeedback() {
                        // Uses the group entity, not the sub-question, with questionId converted
                        // to Long.
                        TopicFeedBackActivity.launch(
                            context,
                            this@CommonSubjectFragment.topicEntity.questionId.toLong(),
                            this@CommonSubjectFragment.topicEntity.chapterId
                        )
                    }

                    override fun onEditNote() {
                        // feedId is empty until noteViewModel has loaded one. The outcome of
                        // addComment comes back through the addResult and addSuccess observers.
                        EditNoteInputDialog(
                            mContext = requireContext(),
                            feedId = noteViewModel.feedId.value ?: "",
                            contentCallBack = { content, feedId, _ ->
                                noteViewModel.addComment(feedId, content)
                            },
                        ).showWithAnimation()
                    }
                },
            )
        } else {
            TopicAnalysisView(
                context = requireContext(),
                topicEntity = topicEntity,
                topicDesc = topicDesc,
                index = index,
                analysis = topicEntity.analysis,
                textParser = textParser,
                topicHost = pageHostProvider,
                optionClick = topicSelectListener,
            )
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext()).apply {
                show()
            }
        }
    }

    /**
     * Only the page at the host's current position reports a selection, using the group's first
     * TopicDesc; an empty topicDescList would throw here.
     */
    private fun selectFirstTopic() {
        if (indexProvider == pageHostProvider.currentPosition) {
            pageHostProvider.performer.onPageSelected(
                pageHostProvider.currentPosition,
                topicCellProvider.topicDescList[0]
            )
        }
    }

    private fun setupListeners() {
        // scrollY is in pixels. For example, 200 shows the floating stem and 100 hides it again.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                //滚动距离超过160时显示悬浮题干
                val currentChapterLayout = binding.floatSubjectContainer
                currentChapterLayout.setVisibility(if (abs(scrollY) > 160) View.VISIBLE else View.GONE)
            })
        // Toggles the floating stem's scroll area. expandClose is selected while the area is
        // collapsed.
        binding.llSubjectExpand.setOnClickListener {
            val isVisible = binding.floatScrollView.visibility == View.VISIBLE
            val newVisible = !isVisible
            binding.floatScrollView.visibility =
                if (newVisible) View.VISIBLE else View.GONE
            setFloatScrollVisible(newVisible)
            binding.expandClose.isSelected = !newVisible
        }

    }

    private fun setupComments() {
        // LIKE toggles the like, and its result arrives through likeResult. LOOKUP opens a details
        // dialog in the child fragment manager. Other click types are ignored.
        hotCommentAdapter.setClickListener { clickType, comment ->
            when (clickType) {
                HotCommentAdapter.ClickType.LIKE -> {
                    noteViewModel.toggleLike(comment)
                }

                HotCommentAdapter.ClickType.LOOKUP -> {
                    CommentDetailsDialog.newInstance(comment)
                        .show(childFragmentManager, "comment_details")
                }
                else -> {}
            }
        }

        binding.commentLayout.apply {
            tvMyNote.setOnClickListener {
                MyCommentDialog.newInstance(
                    feedId = noteViewModel.feedId.value ?: "",
                    questionId = topicCellProvider.questionId,
                )
                    .show(childFragmentManager, "my_note")
            }
            lookUpAllNote.setOnClickListener {
                AllCommentActivity.launch(
                    context = requireContext(),
                    feedId = noteViewModel.feedId.value ?: "",
                    questionId = topicCellProvider.questionId,

                    )
            }

            // Turning off vertical scrolling lets the list grow inside the outer NestedScrollView
            // and scroll with the page instead of by itself.
            hotRecyclerview.layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean = false
            }
            // Turning off change animations makes item updates rebind in place without the
            // cross-fade.
            hotRecyclerview.adapter = hotCommentAdapter
            (hotRecyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderTopic(binding: TikuFragmentCommenSubjectBinding) {
        val topicDescList = topicCellProvider.topicDescList
        // One-based numbers from the first and last TopicDesc index. Indexes 4..6 give 5 and 7; an
        // empty list gives 1 for both.
        val startIndex = (topicDescList.firstOrNull()?.index ?: 0) + 1
        val endIndex = (topicDescList.lastOrNull()?.index ?: 0) + 1
        val groupEntities = topicEntity.groupTopicEntities
        // This is the same group as topicCellProvider, read again from the host list.
        val topicDescs = pageHostProvider.topicGroups[indexProvider].topicDescList
        binding.tvTopicType.text = topicEntity.topicTypeDesc

        // The range part is styled at 17dp in blue. With 3 questions out of 40 it reads "5~7/40";
        // a single-question group reads "5/40".
        binding.currentIndex.text = SpannedString(SpannableStringBuilder().apply {
            val spans = arrayOf(
                AbsoluteSizeSpan(17, true),
                ForegroundColorSpan(Color.parseColor("#297be8"))
            )
            val start = length
            append(startIndex.toString())
            if (topicDescs.size > 1) {
                append("~")
                append(endIndex.toString())
            }
            spans.forEach {
                // With INCLUSIVE_EXCLUSIVE ending at the current length, the "/total" appended
                // next stays unstyled.
                this.setSpan(it, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            append("/" + pageHostProvider.topicDescs.size)
        })

        topicEntity.commonSubject.let {
            // When commonSubject is empty, the heading and both stem views keep whatever they
            // showed before.
            if (it.isNotEmpty()) {
                binding.topicIndex.text = SpannedString(SpannableStringBuilder().apply {
                    append("根据下面材料，回答")
                    append(startIndex.toString())
                    if (topicDescs.size > 1) {
                        append("~")
                        append(endIndex.toString())
                    }
                    append("题")
                })
                binding.tvTopic.setTextIsSelectable(true)
                // The main stem is parsed with false and the floating copy with true. Image taps
                // in either open the image browser at the tapped image.
                textParser.setRichTextWithListener(
                    binding.tvTopic,
                    topicEntity.commonSubject,
                    false,
                ) { view, index, images ->
                    showImageViewer(view, index, images)
                }
                binding.tvTopic2.setTextIsSelectable(true)
                textParser.setRichTextWithListener(
                    binding.tvTopic2,
                    topicEntity.commonSubject,
                    true,
                ) { view, index, images ->
                    showImageViewerAnswer(view, index, images)
                }

                // The floating header copies the heading built above.
                binding.topicIndex2.text = binding.topicIndex.text
            }
        }
        // Clearing first keeps repeated renders from adding duplicate sub-question views.
        binding.subSubject.removeAllViews()
        for ((index, topicEntity) in groupEntities.withIndex()) {
            // Entities without a matching TopicDesc at the same position are skipped.
            val topicDesc = topicDescs.getOrNull(index) ?: continue
            Timber.tag("正确答案--->").d(
                "${startIndex + index}-->testId:${topicDesc.testId},正确答案是:${topicDesc.questionAnswer}"
            )
            // The last view is chosen by the TopicDesc count, so a LastAnalysisView appears only
            // when the entities reach that count.
            val isLast = index == topicDescs.size - 1
            val childView = createSubjectView(
                startIndex + index,
                isLast,
                topicEntity,
                topicDesc
            )
            binding.subSubject.addView(childView)

        }
        // The group's modified flag shows or hides answers and comments. The submit visibility set
        // here is overridden by the next statement.
        setNightMode(topicCellProvider.modified)
        // The submit button shows only when every TopicDesc's ansow is null or empty.
        binding.btnSubmit.setVisibility(
            if (topicCellProvider.topicDescList.all { it.ansow.isNullOrEmpty() }
            ) View.VISIBLE else View.GONE
        )
        binding.btnSubmit.setOnClickListener {
            // Submitting needs every sub-entity answered; the group index and entity go to the
            // host with 0.
            if (groupEntities.all { it.userHasAnswer() }) {
                pageHostProvider.updateTopic(indexProvider, topicEntity, 0);
            } else {
                ToastUtil.showToast(requireContext(), "请解答完所有题目再提交")
            }
        }
        // The new child views start unscaled, so the host's current text size is applied again.
        setTextSize(pageHostProvider.textSize)
        setupComments()
    }

    private fun showImageViewer(view: View, index: Int, images: List<String>) {
        // index is the tapped position within images, as passed by the text parser.
        val imageList = ArrayList(images.map { Uri.parse(it) })
        ImageBrowserFragment.open(requireActivity(), imageList[index], imageList)
    }

    private fun showImageViewerAnswer(view: View, index: Int, images: List<String>) {
        // Same behavior as showImageViewer, wired to the floating stem copy.
        val imageList = ArrayList(images.map { Uri.parse(it) })
        ImageBrowserFragment.open(requireActivity(), imageList[index], imageList)
    }

    /**
     * 设置字体的大小
     */
    private fun setScaledTextSize(textView: TextView, scale: Float) {
        // The first call stores the unscaled size in sp (px divided by scaledDensity) in a tag.
        // Later scales then multiply that stored size rather than the last result: 16sp at 1.25
        // gives 20sp, and 1.0 restores 16sp.
        if (textView.getTag(R.id.textStemSize) == null) {
            textView.setTag(
                R.id.textStemSize,
                textView.textSize / textView.resources.displayMetrics.scaledDensity
            )
        }
        val originalTextSize = textView.getTag(R.id.textStemSize) as? Float
        // Falls back to 1f if the tag holds something other than a Float.
        textView.textSize = (originalTextSize ?: 1f) * scale
    }


    /**
     * The flag shows hot comments, hides submit and switches answer display on every
     * AbsSubjectView child.
     */
    override fun setNightMode(isNightMode: Boolean) {
        if (!this::topicEntity.isInitialized) {
            Timber.tag(LOG_TAG)
                .d("当前是${indexProvider + 1},mTopicEntity还没有初始化，不需要显示答案")
            return
        }
        binding.commentLayout.hotNote.setVisibility(if (isNightMode) View.VISIBLE else View.GONE)
        binding.btnSubmit.setVisibility(if (isNightMode) View.GONE else View.VISIBLE)
        binding.subSubject.children.forEach {
            if (it is AbsSubjectView) {
                it.setShowAnswer(isNightMode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early when the host activity is not a TopicPageView, before pageHostProvider's
        // cast is used.
        if (requireActivity() !is TopicPageView) {
            throw RuntimeException(" activity must implements ITopicPageHost")
        }
        Timber.tag(LOG_TAG).d("当前加载的是---->" + (indexProvider + 1))
        // The host's state must be a TopicLoader, or this cast throws.
        val topicLoader = pageHostProvider.state as TopicLoader
        // The ViewModel is scoped to this fragment and built by the factory from the loader and
        // the application.
        viewModel = ViewModelProviders.of(
            this,
            TopicCellViewModel.Factory(topicLoader, requireActivity().application)
        ).get(TopicCellViewModel::class.java)
        // Loading starts in onCreate, so the data may already be there when the view observers
        // attach.
        viewModel.loadTopic(
            topicCellProvider,
            pageHostProvider.performer.topicAnswerType.localId.toString()
        )
        noteViewModel.loadHotComments(
            topicCellProvider.questionId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Registered with the view and unregistered in onDestroyView, so onRefreshEvent only runs
        // while binding belongs to a live view.
        EventBus.getDefault().register(this);
        binding = TikuFragmentCommenSubjectBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer is bound to viewLifecycleOwner. The retry action of the state view
        // reloads the same group with the same answer type.
        viewModel.pageState.observe(viewLifecycleOwner) { state ->
            binding.pageState.showState(state) {
                viewModel.loadTopic(
                    topicCellProvider,
                    pageHostProvider.performer.topicAnswerType.localId.toString()
                )
            }
        }
        // The entity is stored before rendering because renderTopic and the child view callbacks
        // read topicEntity.
        viewModel.topicLiveData.observe(viewLifecycleOwner) {
            this.topicEntity = it;
            selectFirstTopic()
            renderTopic(binding)
        }

        // A non-empty message is shown as a toast; the success flag then decides whether the
        // loading dialog is shown or dismissed.
        noteViewModel.addResult.observe(viewLifecycleOwner) { (success, message) ->
            if (message.isNotEmpty()) {
                ToastUtil.showToast(requireContext(), message)
            }
            if (success) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        // Any addSuccess value, true or false, reloads the hot comments.
        noteViewModel.addSuccess.observe(viewLifecycleOwner) { success ->
            noteViewModel.loadHotComments(
                topicCellProvider.questionId,
            )
        }
        noteViewModel.hotCommentState.observe(viewLifecycleOwner) { state ->
            binding.commentLayout.noteStateView.showState(state) {
                noteViewModel.loadHotComments(
                    topicCellProvider.questionId,
                )
            }
        }
        noteViewModel.hotComments.observe(viewLifecycleOwner) { comments ->
            hotCommentAdapter.setNewData(comments)
        }
        // A successful like reloads the list to show the new state; a failure only shows the
        // message.
        noteViewModel.likeResult.observe(viewLifecycleOwner) { (success, message) ->
            if (success) {
                noteViewModel.loadHotComments(topicCellProvider.questionId)
            } else {
                ToastUtil.showToast(requireContext(), message)
            }
        }

        // The first cover colors follow the host's isFinished: dark when finished, white
        // otherwise.
        binding.pageState.setNightState(pageHostProvider.isFinished)
        binding.commentLayout.noteStateView.setCoverBackground(
            if (pageHostProvider.isFinished) ColorDrawable(Color.parseColor("#1e232e")) else ColorDrawable(
                Color.parseColor("#FFFFFF")
            )
        )
        setupListeners()
    }

    /**
     * The same dark or white cover as in onViewCreated, plus editability on every AbsSubjectView
     * child.
     */
    override fun setFullScreen(isFullScreen: Boolean) {
        binding.pageState.setNightState(isFullScreen)
        binding.commentLayout.noteStateView.setCoverBackground(if (isFullScreen) ColorDrawable(Color.parseColor("#1e232e")) else ColorDrawable(
            Color.parseColor("#FFFFFF")
        ))
        binding.subSubject.children.forEach {
            if (it is AbsSubjectView) {
                it.setEditable(isFullScreen)
            }
        }
    }

    /**
     * Delivered on the main thread, so the ViewModel call happens on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(refresh: RefreshEvent) {
        noteViewModel.loadHotComments(
            topicCellProvider.questionId,
        )
    }

    /**
     * Scales both stem copies from their cached base sizes, and each sub-question view by its own
     * setTextScale.
     */
    override fun setTextSize(size: Float) {
        setScaledTextSize(binding.tvTopic, size)
        setScaledTextSize(binding.tvTopic2, size)
        binding.subSubject.children.forEach {
            if (it is AbsSubjectView) {
                it.setTextScale(size)
            }
        }
    }

    companion object {
        private const val ARG_INDEX = "index"

        private const val LOG_TAG = "共用题干页面-->"

        @JvmStatic
        fun newInstance(index: Int): CommonSubjectFragment {
            val args = Bundle()
            val fragment = CommonSubjectFragment()
            args.putInt(ARG_INDEX, index)
            fragment.arguments = args
            return fragment
        }
    }
}
