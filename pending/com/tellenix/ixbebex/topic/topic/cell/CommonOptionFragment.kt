/*
 * Shows one page of a shared-option question group: one lettered option list answered by several
 * sub-questions, plus a panel of hot comments. onCreate reads the page index, builds a
 * per-fragment TopicCellViewModel from the host's loader, and starts loading the group and its
 * comments. onViewCreated observes the view models, and each topicEntity emission rebuilds the
 * page through bindTopic, which adds one subject view per sub-question. Those views report picks
 * back through onAnswerSelected to viewModel.saveAnswer. The host activity pushes answer
 * visibility, font scale and night mode through the TopicCellView overrides, which forward them to
 * the child subject views.
 */
package com.tellenix.ixbebex.topic.topic.cell

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import com.oblelio.views.LoadingDialog
import com.tellenix.bean.TopicEntity
import com.tellenix.bean.topic.TopicDesc
import com.tellenix.contract.util.ToastUtils
import com.tellenix.func.sharesdk.ShareHelper
import com.tellenix.global.AppConfig
import com.tellenix.net.services.ApiUrls
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TopicTextParser
import com.tellenix.ixbebex.topic.databinding.TikuFragmentCommonOptionBinding
import com.tellenix.ixbebex.topic.feedback.TopicFeedBackActivity
import com.tellenix.ixbebex.topic.note.CommentDetailsDialog
import com.tellenix.ixbebex.topic.note.HotCommentAdapter
import com.tellenix.ixbebex.topic.note.NoteEditDialog
import com.tellenix.ixbebex.topic.note.NoteViewModel2
import com.tellenix.ixbebex.topic.note.allcomment.AllCommentActivity
import com.tellenix.ixbebex.topic.note.mycomment.MyCommentDialog
import com.tellenix.ixbebex.topic.topic.TopicCellView
import com.tellenix.ixbebex.topic.topic.TopicCellViewModel
import com.tellenix.ixbebex.topic.topic.TopicGroup
import com.tellenix.ixbebex.topic.topic.TopicPageHost
import com.tellenix.ixbebex.topic.topic.view.AbsSubjectView
import com.tellenix.ixbebex.topic.topic.view.ExtendedSubjectView
import com.tellenix.ixbebex.topic.topic.view.SubjectView2
import java.text.MessageFormat
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import event.RefreshEvent

/**
 * The hosting activity must implement TopicPageHost; onCreate throws otherwise.
 */
class CommonOptionFragment : Fragment(), TopicCellView {

    /**
     * The cast runs on first access, which onCreate makes only after checking the activity type.
     */
    private val pageHost: TopicPageHost by lazy {
        requireActivity() as TopicPageHost
    }

    /**
     * Resolved once and cached. Its first access in onCreate comes after position is read from the
     * arguments, so it picks the group for this page's index.
     */
    private val topicGroup: TopicGroup by lazy {
        pageHost.topicGroups[position]
    }

    private lateinit var binding: TikuFragmentCommonOptionBinding

    /**
     * Index into pageHost.topicGroups, taken from ARG_INDEX; it falls back to 0 when no arguments
     * are set.
     */
    private var position: Int = 0

    private lateinit var viewModel: TopicCellViewModel
    /**
     * Assigned only by the topicEntity observer. setAnswerVisible checks isInitialized, while
     * bindTopic and shareTopic assume it is already set.
     */
    private lateinit var topicEntity: TopicEntity

    var expanded = false

    /**
     * Passed to every subject view. The sub-question's TopicDesc is matched by testId within this
     * group and may be null when nothing matches; it is passed on unchanged.
     */
    private val onAnswerSelected: (TopicEntity) -> Unit = { topicEntity ->
        Timber.tag(LOG_TAG).d("${topicEntity.testId}选择了:${topicEntity.userAnswer},题干是:${topicEntity.testSubject}")
        val topicDesc = topicGroup.topicDescs.find { it.testId == topicEntity.testId }
        viewModel.saveAnswer(
            topicDesc,
            topicEntity,
            pageHost.topicConfig.topicAnswerSerializeType.localId.toString()
        )
    }

    private val textParser: TopicTextParser by lazy {
        TopicTextParser(requireContext())
    }

    /**
     * Scoped to this fragment, so each page keeps its own comment state.
     */
    private val noteViewModel: NoteViewModel2 by viewModels()

    private val hotCommentAdapter by lazy {
        HotCommentAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (requireActivity() is TopicPageHost) {
            Timber.tag(LOG_TAG).d("当前加载的是---->${position + 1}")
            this.position = arguments?.getInt(ARG_INDEX) ?: 0
            // Also scoped to this fragment, so every page has its own TopicCellViewModel built on
            // the host's shared loader.
            viewModel = ViewModelProvider(
                this,
                TopicCellViewModel.Factory(
                    pageHost.topicLoader,
                    requireActivity().application
                )
            ).get(TopicCellViewModel::class.java)
            // Results come back through pageState and topicEntity, which are observed in
            // onViewCreated.
            viewModel.loadTopicGroup(
                topicGroup,
                pageHost.topicConfig.topicAnswerSerializeType.localId.toString()
            )
            noteViewModel.loadComments(topicGroup.id)
        } else {
            throw RuntimeException(" activity must implements ITopicPageHost")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration is tied to the view lifecycle and paired with unregister in onDestroyView,
        // so onRefreshEvent only fires while a view exists.
        EventBus.getDefault().register(this)
        this.binding = TikuFragmentCommonOptionBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda is the retry action shown by the page state view; it repeats the same load.
        viewModel.pageState.observe(viewLifecycleOwner) {
            binding.pageState.bind(it) {
                viewModel.loadTopicGroup(
                    topicGroup,
                    pageHost.topicConfig.topicAnswerSerializeType.localId.toString()
                )
            }
        }
        // Every emission rebuilds the whole page. The page-selected callback runs before binding.
        viewModel.topicEntity.observe(viewLifecycleOwner) {
            this.topicEntity = it
            notifyIfCurrentPage()
            bindTopic(this.binding)
        }

        noteViewModel.commentRefresh.observe(viewLifecycleOwner) {
            noteViewModel.loadComments(topicGroup.id)
        }
        // On failure only a toast is shown; on success the comment list is reloaded.
        noteViewModel.refreshResult.observe(viewLifecycleOwner) { (successful, msg) ->
            if (successful) {
                noteViewModel.loadComments(topicGroup.id)
            } else {
                ToastUtils.show(requireContext(), msg)
            }
        }

        // A non-empty message is toasted whether the dialog is being shown or hidden.
        noteViewModel.loadingState.observe(viewLifecycleOwner) { (show, msg) ->
            if (msg.isNotEmpty()) {
                ToastUtils.show(requireContext(), msg)
            }
            if (show) {
                showLoading()
            } else {
                dismissLoading()
            }
        }

        noteViewModel.noteState.observe(viewLifecycleOwner) {
            binding.commentLayout.noteStateView.bind(it) {
                noteViewModel.loadComments(topicGroup.id)
            }
        }

        noteViewModel.hotComments.observe(viewLifecycleOwner) {
            hotCommentAdapter.setNewData(it)
        }


        // Uses the same colours as setNightMode so the initial state matches later toggles.
        binding.pageState.setNightState(pageHost.nightMode)
        binding.commentLayout.noteStateView.setCoverBackground(
            if (pageHost.nightMode) ColorDrawable(Color.parseColor("#1e232e")) else ColorDrawable(
                Color.parseColor("#FFFFFF")
            )
        )
        bindListeners()
    }

    private fun bindListeners() {

        // scrollY is in pixels. At scrollY 200 the floating stem bar appears; at 100 it is hidden
        // again.
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView?, _,
                                                       scrollY: Int, _, _ ->
            binding.floatSubjectContainer.visibility =
                if (abs(scrollY) > 160) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        binding.llSubjectExpand.setOnClickListener {
            // The new state is the inverse of the current visibility. expandClose is selected
            // while collapsed.
            var expand: Boolean = binding.floatScrollView.visibility != View.VISIBLE
            binding.floatScrollView.visibility = if (expand) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setFloatScrollExpanded(expand)
            binding.expandClose.isSelected = !expand
        }
    }

    /**
     * 当前页为选中页时，通知页面选中
     */
    private fun notifyIfCurrentPage() {
        // Only the page at the host's current position reports selection, passing the group's
        // first TopicDesc; an empty group would make that lookup throw.
        if (position == pageHost.currentPosition) {
            pageHost.topicConfig.onPageSelected(pageHost.currentPosition, topicGroup.topicDescs[0])
        }
    }

    /**
     * Holds at most one dialog. showLoading does nothing while one exists, and dismissLoading
     * clears it so the next show creates a fresh one.
     */
    private var loadingDialog: LoadingDialog? = null

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
            loadingDialog?.show()
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun applyTextSize(tv: TextView, scale: Float) {
        // The first call stores the view's base size in sp (pixel size divided by scaledDensity).
        // Later calls scale from that stored base, so repeated scaling never compounds. Example:
        // 32 px at scaledDensity 2 gives 16 sp, and scale 1.25 then sets 20 sp.
        val tag = tv.getTag(R.id.textStemSize)
        if (tag == null) {
            tv.setTag(
                R.id.textStemSize,
                tv.textSize / tv.resources.displayMetrics.scaledDensity
            )
        }
        // A tag that is not a Float falls back to a base of 1.
        val textSize: Float = ((tv.getTag(R.id.textStemSize) as? Float) ?: 1f) * scale
        tv.textSize = textSize
    }

    private fun shareTopic() {
        // The URL is built from the product type plus the page-level chapter and question ids.
        val chapterId = topicEntity.chapterId
        val questionId = topicEntity.questionId
        val shareUrl = ApiUrls.shareUrl(AppConfig.instance.productType, chapterId, questionId)
        val shareTitle = MessageFormat.format("shareChapter?chapterId={0}", chapterId.toString())

        ShareHelper.getInstance(requireContext()).share(
            requireActivity(),
            shareTitle,
            "快来帮我看看这道题吧!",
            topicEntity.testSubject,
            shareUrl,
            null, null
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindTopic(binding: TikuFragmentCommonOptionBinding) {
        // Display numbers are 1-based, taken from the first and last desc index; an empty group
        // yields 1.
        val beginIndex = (topicGroup.topicDescs.firstOrNull()?.index ?: 0) + 1
        val endIndex = (topicGroup.topicDescs.lastOrNull()?.index ?: 0) + 1

        val topicDescs = pageHost.topicGroups[position].topicDescs

        val groupTopicEntities = topicEntity.groupTopicEntities
        binding.tvTopicType.text = topicEntity.topicTypeDesc

        // Builds text like "3~5/40", or "3/40" for a single sub-question. The spans cover only the
        // range, and the "/40" total appended afterwards stays unstyled because the span end is
        // exclusive.
        binding.currentIndex.text = SpannableStringBuilder().let {
            val spans = arrayOf<Any>(
                AbsoluteSizeSpan(17, true),
                ForegroundColorSpan(Color.parseColor("#297be8")),
            )
            val start = it.length
            it.append(beginIndex.toString())
            if (topicDescs.size > 1) {
                it.append("~")
                it.append((endIndex).toString())
            }
            for (span in spans) {
                it.setSpan(span, start, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            it.append("/${pageHost.allTopics.size}")

            SpannedString(it)
        }

        // For descs 3 to 5 this reads "根据下面选项，回答3~5题". The same text is copied to topicIndex2 for
        // the floating header.
        binding.topicIndex.text = SpannableStringBuilder().let {
            it.append("根据下面选项，回答")
            it.append(beginIndex.toString())
            if (topicDescs.size > 1) {
                it.append("~")
                it.append((endIndex).toString())
            }
            it.append("题")
            SpannedString(it)
        }

        binding.topicIndex2.text = binding.topicIndex.text


        binding.tvOption.isTextSelectable = true
        // 'A' plus the index gives the letter, so the options ["x","y"] become "A. x\nB. y".
        val optionText = topicEntity.options.mapIndexed { index, option ->
            "${'A' + index}. $option"
        }.joinToString(separator = "\n")


        // The text is cleared first because appendText adds to the existing text; without this, a
        // rebind would duplicate the options.
        binding.tvOption.text = null
        textParser.appendText(binding.tvOption, optionText, false)

        binding.tvOption2.isTextSelectable = true
        binding.tvOption2.text = null
        textParser.appendText(binding.tvOption2, optionText, false)

        // Old sub-question views are removed so a repeated emission does not stack duplicates.
        binding.subSubject.removeAllViews()
        for ((index, topicEntity) in groupTopicEntities.withIndex()) {
            // Sub-entities with no matching desc at the same position are skipped.
            val topicDesc = topicDescs.getOrNull(index) ?: continue
            Timber.tag("正确答案--->")
                .d("${beginIndex + index}-->testId:${topicDesc.testId},正确答案是:${topicDesc.questionAnswer}")
            val displaySerialNo = beginIndex + index
            // Only the entity whose index equals the last desc index gets the extended view with
            // share, feedback and comment actions. If there are fewer entities than descs, no
            // extended view is created.
            val subjectView = topicEntity.createSubjectView(
                displaySerialNo,
                index == topicDescs.size - 1,
                topicDesc
            )
            binding.subSubject.addView(subjectView)
        }
        // Applied after the children are added so the new views pick up the group's current answer
        // state.
        setAnswerVisible(topicGroup.answerVisible)
        binding.btnSubmit.setOnClickListener {
            // Submission requires every sub-entity to have an answer; an empty list passes this
            // check.
            if (groupTopicEntities.all { it.userHasAnswer() }) {
                pageHost.submitAnswers(position, topicEntity, 0)
            } else {
                ToastUtils.show(requireContext(), "请解答完所有题目再提交")
            }
        }
        // The font scale runs after the children exist so they receive the scale too.
        setFontScale(pageHost.fontScale)
        setupComment()
    }


    /**
     * `this` and `analysis` come from the sub-question entity. `topicEntity` inside refers to the
     * fragment's page-level entity, used for the extension data and the share and feedback ids.
     */
    private fun TopicEntity.createSubjectView(
        displaySerialNo: Int,
        isLast: Boolean,
        topicDesc: TopicDesc
    ) = if (isLast) {
        ExtendedSubjectView(
            requireContext(),
            this,
            topicDesc,
            displaySerialNo,
            analysis,
            topicEntity.extension,
            textParser,
            pageHost,
            onAnswerSelected,
            object : ExtendedSubjectView.Listener {
                override fun onShare() {
                    shareTopic()
                }

                override fun onFeedback() {
                    TopicFeedBackActivity.start(
                        context,
                        topicEntity.questionId.toLong(),
                        topicEntity.chapterId
                    )
                }

                override fun onComment() {
                    NoteEditDialog(
                        requireContext(),
                        noteViewModel.topicId.value ?: ""
                    ) { content, feedId, _ ->
                        noteViewModel.submitNote(feedId, content)
                    }.show()
                }
            }
        )
    } else {
        SubjectView2(
            requireContext(),
            this,
            topicDesc,
            displaySerialNo,
            analysis,
            textParser,
            pageHost,
            onAnswerSelected
        )
    }


    override fun setAnswerVisible(visible: Boolean) {
        // The host may call this before the first topicEntity arrives; in that case nothing is
        // changed.
        if (!this::topicEntity.isInitialized) {
            Timber.tag(LOG_TAG).d("当前是${position + 1},mTopicEntity还没有初始化，不需要显示答案")
            return
        }
        // Once answers are shown, submit is hidden and the hot comments are revealed.
        this.binding.btnSubmit.visibility = if (visible) View.GONE else View.VISIBLE
        this.binding.commentLayout.hotNote.visibility = if (visible) View.VISIBLE else View.GONE
        for (topicView in this.binding.subSubject.children) {
            if (topicView is AbsSubjectView) {
                topicView.setAnswerVisible(visible)
            }
        }
    }

    /**
     * 设置评论
     */
    private fun setupComment() {
        // LOOKUP opens a details dialog in the child fragment manager, LIKE sends a like, and any
        // other type is ignored.
        hotCommentAdapter.setClickListener { type, comment ->
            when (type) {
                HotCommentAdapter.ClickType.LOOKUP -> {
                    CommentDetailsDialog.newInstance(comment)
                        .show(childFragmentManager, "comment_details")
                }
                HotCommentAdapter.ClickType.LIKE -> {
                    noteViewModel.likeComment(comment)
                }
                else -> Unit
            }
        }
        binding.commentLayout.tvMyNote.setOnClickListener {
            MyCommentDialog.newInstance(noteViewModel.topicId.value ?: "", topicGroup.id)
                .show(childFragmentManager, "my_note")
        }
        binding.commentLayout.lookUpAllNote.setOnClickListener {
            AllCommentActivity.start(requireContext(), noteViewModel.topicId.value ?: "", topicGroup.id)
        }
        binding.commentLayout.hotRecyclerview.apply {
            // Vertical scrolling is disabled so the list lays out all rows inside the outer scroll
            // view.
            layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = hotCommentAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun setFloatScrollExpanded(expand: Boolean) {
        binding.floatScrollView.layoutParams =
            binding.floatScrollView.layoutParams.apply {
                // A height of 0 collapses the floating stem area; WRAP_CONTENT restores its full
                // height.
                height = if (expand) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }
        TransitionManager.beginDelayedTransition(binding.floatSubjectContainer)
    }

    /**
     * Requires the binding; only views that are AbsSubjectView receive the scale.
     */
    override fun setFontScale(fontScale: Float) {
        applyTextSize(binding.tvOption, fontScale)
        applyTextSize(binding.tvOption2, fontScale)
        for (topicView in this.binding.subSubject.children) {
            if (topicView is AbsSubjectView) {
                topicView.setFontScale(fontScale)
            }
        }
    }

    /**
     * Mirrors the colours used in onViewCreated and forwards the mode to each subject view.
     */
    override fun setNightMode(nightMode: Boolean) {
        binding.pageState.setNightState(nightMode)
        binding.commentLayout.noteStateView.setCoverBackground(
            if (nightMode) ColorDrawable(Color.parseColor("#1e232e")) else ColorDrawable(
                Color.parseColor("#FFFFFF")
            )
        )
        for (topicView in this.binding.subSubject.children) {
            if (topicView is AbsSubjectView) {
                topicView.setNightMode(nightMode)
            }
        }
    }

    /**
     * Delivered on the main thread; any RefreshEvent reloads this group's comments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(refresh: RefreshEvent) {
        noteViewModel.loadComments(topicGroup.id)
    }

    companion object {
        private const val LOG_TAG = "共用题干页面-->"

        private const val ARG_INDEX = "index"

        /**
         * The index travels in the arguments Bundle, which the framework restores when the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(index: Int): CommonOptionFragment = CommonOptionFragment()
                .also {
                    with(it) {
                        arguments = Bundle().also {
                            it.putInt(ARG_INDEX, index)
                        }
                    }
                }
    }

}
