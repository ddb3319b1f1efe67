/*
 * Shows one question page of a paged quiz. The activity, cast to ITopicPageHost, supplies the
 * question group at the argument index, the answer mode, the text size and the current page
 * position, and TopicCellViewModel loads the TopicEntity for that group. When the entity arrives,
 * the counter, stem, GIF, option view, statistics, analysis and answer panel are bound in that
 * order, and option changes flow back through saveCurrentAnswer to the view model and the host.
 * CommentVM separately loads hot comments, likes and new notes, and successful changes or a
 * RefreshEvent reload that list. The host pushes display changes through the
 * DisplaySettingsListener methods, which can arrive before the topic has loaded.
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
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.FormatUtil
import com.tellenix.contract.util.ToastUtil
import com.tellenix.func.image.ImageBrowserFragment
import com.tellenix.ui.fragment.NoSaveStateFragment
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.core.DisplaySettingsListener
import com.tellenix.ixbebex.topic.core.ITopicPageHost
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.TopicEntity
import com.tellenix.ixbebex.topic.core.TopicLoader
import com.tellenix.ixbebex.topic.core.TopicTextParser
import com.tellenix.ixbebex.topic.core.databinding.TikuFragmentBasicTopicBinding
import com.tellenix.ixbebex.topic.core.feedback.TopicFeedBackActivity
import com.tellenix.ixbebex.topic.core.note.CommentDetailsDialog
import com.tellenix.ixbebex.topic.core.note.EditNoteInputDialog
import com.tellenix.ixbebex.topic.core.note.CommentVM
import com.tellenix.ixbebex.topic.core.note.HotCommentAdapter
import com.tellenix.ixbebex.topic.core.note.allcomment.AllCommentActivity
import com.tellenix.ixbebex.topic.core.note.entity.Comment
import com.tellenix.ixbebex.topic.core.note.mycomment.MyCommentDialog
import java.text.DecimalFormat
import java.text.MessageFormat
import event.RefreshEvent
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class BasicTopicFragment : NoSaveStateFragment(), DisplaySettingsListener {
    /**
     * Page position inside the host's topicGroups; missing arguments fall back to 0, the first
     * group.
     */
    private val index: Int by lazy { arguments?.getInt(ARG_INDEX) ?: 0 }

    /**
     * Unchecked cast on first use; onCreate verifies the activity type before anything reads this.
     */
    private val topicPageHost: ITopicPageHost by lazy {
        requireActivity() as ITopicPageHost
    }

    private lateinit var viewModel: TopicCellViewModel

    private lateinit var binding: TikuFragmentBasicTopicBinding

    private lateinit var topicEntity: TopicEntity

    /**
     * Resolved once from the host list; an index beyond the list size throws on first access.
     */
    private val topicGroup by lazy {
        topicPageHost.topicGroups[index]
    }

    /**
     * Always the group's first description, so the answer panel and the log compare against that
     * entry only.
     */
    private val topicDesc by lazy {
        topicPageHost.topicGroups[index].topicDescList[0]
    }

    /**
     * Built only after a topic arrives, so the display callbacks check isInitialized before
     * touching it.
     */
    private lateinit var topicViewFactory: TopicOptionViewFactory

    private val textParser by lazy {
        TopicTextParser(requireContext())
    }

    /**
     * At most one dialog exists at a time: showLoading creates it only when null and
     * dismissLoading clears it.
     */
    private var loadingDialog: LoadingDialog? = null

    /** 笔记专用的 ViewModel（热门评论 + 点赞 + 发布） */
    private val noteViewModel: CommentVM by viewModels()

    /** 热门评论适配器 */
    private val hotCommentAdapter by lazy { HotCommentAdapter() }

    /**
     * Starts both loads before any view exists; results are held in LiveData and delivered once
     * onViewCreated attaches observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast with a clear message instead of a ClassCastException at the first lazy access
        // of topicPageHost.
        if (requireActivity() !is ITopicPageHost) {
            throw RuntimeException(" activity must implements ITopicPageHost")
        }
        // The host's state object is passed to the factory as a TopicLoader, so the host must
        // expose one there.
        val modelFactory = TopicCellViewModel.Factory(
            topicPageHost.state as TopicLoader,
            requireActivity().application
        )
        viewModel = ViewModelProvider(this, modelFactory).get(TopicCellViewModel::class.java)
        // The answer type's localId goes in as a string and selects which saved answers come back
        // with the topic.
        viewModel.loadTopic(topicGroup, topicPageHost.topicModePerformer.topicAnswerType.localId.toString())
        // 初始化加载热门评论
        noteViewModel.loadHotComments(topicGroup.questionId)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = TikuFragmentBasicTopicBinding.inflate(inflater, container, false)
        // Registration is tied to the view lifecycle and paired with the unregister in
        // onDestroyView; EventBus rejects a second registration of the same object.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the parser's resources together with the views it rendered into.
        textParser.release()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(LOG_TAG).d("当前加载的是---->${index + 1}")
        // Observing with viewLifecycleOwner stops callbacks after the view is destroyed, so the
        // binding is never touched without a view.
        viewModel.pageState.observe(viewLifecycleOwner) { onPageStateChanged(it) }
        Timber.tag(LOG_TAG).d("当前是第${index + 1}个页面onViewCreated---->")
        viewModel.topicLiveData.observe(viewLifecycleOwner) { onTopicChanged(it) }
        // 笔记观察
        noteViewModel.addResult.observe(viewLifecycleOwner) { onAddResult(it) }
        // Any successful note post triggers a fresh hot-comment load so the new note can appear.
        noteViewModel.addSuccess.observe(viewLifecycleOwner) { onAddSuccess(it) }
        noteViewModel.hotCommentState.observe(viewLifecycleOwner) { onNoteStateChanged(it) }
        noteViewModel.hotComments.observe(viewLifecycleOwner) { onHotCommentsChanged(it) }
        noteViewModel.likeResult.observe(viewLifecycleOwner) { onLikeResult(it) }
        // Both the page state view and the note cover pick one of two fixed colors from
        // isFinished, the same rule setFullScreen applies later.
        binding.pageState.setNightState(topicPageHost.isFinished)
        binding.commentLayout.noteStateView.setCoverBackground(
            if (topicPageHost.isFinished) ColorDrawable(Color.parseColor("#1e232e"))
            else ColorDrawable(Color.parseColor("#FFFFFF"))
        )
    }

    /**
     * Despite the name, the flag shows or hides the bottom area and the answer panel. Before the
     * first topic binds, the call is dropped, but bindTopicViewFactory reapplies
     * topicGroup.modified afterwards, so nothing is lost.
     */
    override fun setNightMode(nightMode: Boolean) {
        if (!this::topicViewFactory.isInitialized) {
            Timber.tag(LOG_TAG).d("当前是${index + 1},mTopicViewFactory还没有初始化，不需要显示答案")
            return
        }
        binding.bottomLayout.visibility = if (nightMode) View.VISIBLE else View.GONE
        topicViewFactory.setAnswerVisible(nightMode)
        bindAnswerLayout()
    }

    /**
     * Switches the option view's mode plus the background colors; unlike setNightMode it still
     * updates the page views when no topic has loaded.
     */
    override fun setFullScreen(fullScreen: Boolean) {
        if (this::topicViewFactory.isInitialized) topicViewFactory.setNightMode(fullScreen)
        binding.pageState.setNightState(fullScreen)
        binding.commentLayout.noteStateView.setCoverBackground(
            if (fullScreen) ColorDrawable(Color.parseColor("#1e232e"))
            else ColorDrawable(Color.parseColor("#FFFFFF"))
        )
    }

    /**
     * Delivered on the main thread, so the reload can start observers' work directly; any
     * RefreshEvent reloads this page's hot comments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        noteViewModel.loadHotComments(topicGroup.questionId)
    }

    /**
     * The factor scales the stem and analysis against their first-recorded sizes, and the options
     * only once the factory exists.
     */
    override fun setTextSize(textSize: Float) {
        applyTextSize(binding.topicTop.tvTopic, textSize)
        applyTextSize(binding.tvAnalysis, textSize)
        if (this::topicViewFactory.isInitialized) topicViewFactory.setTextScale(textSize)
    }

    /**
     * Fills the lower half of the page from the loaded entity; it runs on every topic bind, so
     * listeners and the adapter are set again each time.
     */
    @SuppressLint("SetTextI18n")
    private fun initDownView() {
        val extension = topicEntity.extension
        if (extension != null) {
            val difficulty = extension.difficulty
            // Zero difficulty leaves the rating bar at its current value; otherwise it is rounded
            // to whole stars, e.g. 3.6 gives 4.
            if (difficulty != 0f) {
                binding.ratingbar.rating = difficulty.roundToInt().toFloat()
            }
            binding.tvCollection.text = "共${FormatUtil.formatCountDecimal(extension.favorites)}人收藏"
            // The rate is wrongs over attempts as a percentage; 3 wrong of 8 gives 37.5, shown as
            // "错误率 37.5%". Zero attempts clears the text instead of dividing by zero.
            binding.tvWrong.text = if (extension.dos != 0) {
                MessageFormat.format(
                    "错误率 {0}%",
                    DecimalFormat("#.0").format(extension.wrongs * 100f / extension.dos)
                )
            } else {
                null
            }
        } else {
            // Without extension data the whole statistics group is hidden.
            binding.statisticsGroup.visibility = View.GONE
        }
        binding.tvAnalysis.setTextIsSelectable(true)
        textParser.setRichText(binding.tvAnalysis, topicEntity.analysis, false)

        // 听音解析
        val audioId = topicEntity.audioId
        // Both voice views are shown only when an audio id exists, which keeps onVoiceParseClick
        // from opening with an empty id.
        if (!audioId.isNullOrEmpty()) {
            binding.voiceParse.visibility = View.VISIBLE
            binding.voiceParseRadius.visibility = View.VISIBLE
        } else {
            binding.voiceParse.visibility = View.GONE
            binding.voiceParseRadius.visibility = View.GONE
        }

        // 初始化热门评论列表
        hotCommentAdapter.setClickListener { type, comment ->
            when (type) {
                HotCommentAdapter.ClickType.LOOKUP -> {
                    CommentDetailsDialog.newInstance(comment).show(childFragmentManager, "comment_details")
                }
                HotCommentAdapter.ClickType.LIKE -> {
                    noteViewModel.toggleLike(comment)
                }
                else -> Unit
            }
        }
        binding.commentLayout.apply {
            tvMyNote.setOnClickListener { onMyNoteClick(it) }
            lookUpAllNote.setOnClickListener { onLookUpAllNoteClick(it) }
            hotRecyclerview.run {
                // Vertical scrolling is disabled so the list lays out all rows inside the page's
                // own scrolling.
                layoutManager = object : LinearLayoutManager(requireContext()) {
                    override fun canScrollVertically(): Boolean = false
                }
                // With change animations off, a changed row is rebound in place without a
                // crossfade.
                adapter = hotCommentAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }

        // 答案
        bindAnswerLayout()

        // 分享/反馈/听音/笔记
        setupClickListeners()
    }

    /**
     * A missing feedId is passed on as an empty string.
     */
    private fun onMyNoteClick(view: View) {
        MyCommentDialog.newInstance(noteViewModel.feedId.value ?: "", topicGroup.questionId)
            .show(childFragmentManager, "my_note")
    }

    private fun onLookUpAllNoteClick(view: View) {
        AllCommentActivity.launch(
            requireContext(), noteViewModel.feedId.value ?: "", topicGroup.questionId
        )
    }

    /**
     * Clearing the field lets the next showLoading create a fresh dialog.
     */
    private fun dismissLoading(){
        loadingDialog?.dismiss()
        loadingDialog = null
    }
    private fun showLoading() {
        if (loadingDialog == null){
            loadingDialog = LoadingDialog(requireContext()).apply {
                show()
            }
        }
    }

    /**
     * The retry action of the state view repeats the same load as onCreate.
     */
    private fun onPageStateChanged(pageState: PageState) {
        binding.pageState.showState(pageState) {
            viewModel.loadTopic(topicGroup, topicPageHost.topicModePerformer.topicAnswerType.localId.toString())
        }
    }

    /**
     * Entity must be stored before bindTopic, since every binding step reads the field.
     */
    private fun onTopicChanged(topicEntity: TopicEntity) {
        this.topicEntity = topicEntity
        notifyPageSelected()
        bindTopic(binding)
    }

    /**
     * The Boolean drives the loading dialog (true shows, false hides) and any non-empty message is
     * shown as a toast.
     */
    private fun onAddResult(result: Pair<Boolean, String>) {
        if (result.second.isNotEmpty()) {ToastUtil.showToast(requireContext(), result.second)}
        if (result.first) showLoading() else dismissLoading()
    }

    private fun onAddSuccess(success: Boolean) {
        noteViewModel.loadHotComments(topicGroup.questionId)
    }

    /**
     * Retry on the comment state view reloads the hot comments only.
     */
    private fun onNoteStateChanged(pageState: PageState) {
        binding.commentLayout.noteStateView.showState(pageState) {
            noteViewModel.loadHotComments(topicGroup.questionId)
        }
    }

    private fun onHotCommentsChanged(comments: List<Comment>) {
        hotCommentAdapter.setNewData(comments)
    }

    /**
     * A successful like reloads the list to show new counts; a failure only shows the message.
     */
    private fun onLikeResult(result: Pair<Boolean, String>) {
        if (result.first) {
            noteViewModel.loadHotComments(topicGroup.questionId)
        } else {
            ToastUtil.showToast(requireContext(), result.second)
        }
    }

    /**
     * Rebuilds the page top to bottom for the current entity and ends by recreating the option
     * view.
     */
    private fun bindTopic(binding: TikuFragmentBasicTopicBinding) {
        Timber.tag("正确答案--->").d("第${topicDesc.index + 1}-->testId:${topicDesc.testId},正确答案是:${topicDesc.questionAnswer}")

        // 题型描述
        binding.tvTopicType.text = topicEntity.topicTypeDesc

        // 第几题
        binding.currentIndex.text = SpannableStringBuilder().apply {
            // Both spans cover only the appended number: start is the length before appending, the
            // spans run to the new length.
            arrayOf(
                AbsoluteSizeSpan(17, true),
                ForegroundColorSpan(Color.parseColor("#297be8"))
            ).apply {
                val start = length
                append(((topicGroup.topicDescList.firstOrNull()?.index ?: 0) + 1).toString())
                // Array construction is used as a loop to apply each span; the produced array is
                // discarded.
                Array(this.size) { index ->
                    setSpan(this[index], start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            // With first description index 4 and 20 descriptions in the host, the text reads
            // "5/20" with only "5" styled.
            append("/${topicPageHost.getTopicDescs().size}")
        }.let { SpannedString(it) }

        // 设置标题
        val result = StringBuilder().apply {
            // Shared subject text is prepended directly to the question text with no separator.
            if (topicEntity.commonSubject.isNotEmpty()) {
                append(topicEntity.commonSubject)
            }
            append(topicEntity.testSubject)
        }
        binding.topicTop.tvTopic.setTextIsSelectable(true)
        // Image taps inside the stem are routed to onImageClick with the tapped position and all
        // image URLs.
        textParser.setRichTextWithListener(binding.topicTop.tvTopic, result.toString(), true) { view, position, pictureUrls ->
            this.onImageClick(view, position, pictureUrls)
        }
        // 设置动画
        if (topicEntity.gifUrl.isNotEmpty()) {
            binding.topicTop.ivGif.visibility = View.VISIBLE
            // Same drawable is used while loading and on error.
            Glide.with(requireContext())
                .load(topicEntity.gifUrl)
                .placeholder(R.drawable.tiku_place_holder_gif)
                .error(R.drawable.tiku_place_holder_gif)
                .into(binding.topicTop.ivGif)
        } else {
            binding.topicTop.ivGif.visibility = View.GONE
        }

        // 绑定选项
        bindTopicViewFactory()

    }

    /**
     * Replaces any earlier option view, so a repeated topic delivery leaves one option view in the
     * container.
     */
    private fun bindTopicViewFactory() {
        topicViewFactory = TopicOptionViewFactory(
            requireContext(), topicEntity, topicPageHost.isFinished, textParser,
            object : TopicOptionViewFactory.OnOptionClickListener {
                override fun onAnswerChanged() {
                    saveCurrentAnswer()
                }
            }
        )
        // Clearing first keeps a rebind from stacking option views.
        binding.answerContainer.removeAllViews()
        binding.answerContainer.addView(
            topicViewFactory.createView(),
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // Order matters: the factory must already be assigned for setNightMode to pass its check,
        // and topicEntity must be set for initDownView and bindAnswerLayout.
        setNightMode(topicGroup.modified)
        initDownView()
        setTextSize(topicPageHost.textSize)
    }

    // 点击题干图片
    private fun onImageClick(view: View?, position: Int, pictureUrls: MutableList<String>) {
        // The URL list is converted to Uri objects and the tapped one opens first; position must
        // lie within the list.
        val imageUris = pictureUrls.map { Uri.parse(it) }.toCollection(ArrayList())
        ImageBrowserFragment.open(requireActivity(),
            imageUris[position],
            imageUris
        )
    }
    /**
     * Called on every option change; the description matching the entity's testId may be null and
     * is passed through as is.
     */
    private fun saveCurrentAnswer() {
        val topicDesc = topicGroup.topicDescList.find { it.testId == topicEntity.testId }
        viewModel.saveAnswer(topicDesc, topicEntity, topicPageHost.topicModePerformer.topicAnswerType)
        // Host copy of this page's entity is updated at the same index.
        topicPageHost.updateTopic(index, topicEntity, 0)
    }

    // 绑定答案
    private fun bindAnswerLayout() {
        // uiType 2 hides the whole answer panel; all other types show the correct answer.
        if (topicEntity.uiType != 2) {
            binding.answerLayout.visibility = View.VISIBLE
            binding.tvRightAnswer.text = SpannableStringBuilder().apply {
                append("正确答案：")
                arrayOf(
                    AbsoluteSizeSpan(23, true),
                    ForegroundColorSpan(resolveThemeAttr(R.attr.tiku_right_answer_text_color).data)
                ).apply {
                    val start = length
                    append(topicDesc.questionAnswer)
                    Array(this.size) { index ->
                        setSpan(this[index], start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }.let { SpannedString(it) }

            // No recorded answer shows only the correct answer on the right-answer background.
            if (topicDesc.ansow.isNullOrEmpty()) {
                binding.tvMyAnswer.visibility = View.GONE
                binding.tvAnswerStatus.visibility = View.GONE
                binding.answerLayout.setBackgroundResource(resolveThemeAttr(R.attr.tiku_right_answer_bg).resourceId)
            } else {
                binding.tvMyAnswer.visibility = View.VISIBLE
                binding.tvAnswerStatus.visibility = View.VISIBLE
                // Exact string comparison, so "AB" against "BA" counts as wrong.
                if (topicDesc.questionAnswer == topicDesc.ansow) {
                    binding.answerLayout.setBackgroundResource(resolveThemeAttr(R.attr.tiku_right_answer_bg).resourceId)
                    binding.tvMyAnswer.text = SpannableStringBuilder().apply {
                        append("我的答案：")
                        arrayOf(
                            AbsoluteSizeSpan(23, true),
                            ForegroundColorSpan(resolveThemeAttr(R.attr.tiku_right_answer_text_color).data)
                        ).apply {
                            val start = length
                            append(topicDesc.ansow)
                            Array(this.size) { index ->
                                setSpan(this[index], start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }.let { SpannedString(it) }
                    binding.tvAnswerStatus.setImageResource(R.drawable.ic_answer_right)
                } else {
                    binding.answerLayout.setBackgroundResource(resolveThemeAttr(R.attr.tiku_wrong_answer_bg).resourceId)
                    binding.tvMyAnswer.text = SpannableStringBuilder().apply {
                        append("我的答案：")
                        arrayOf(
                            AbsoluteSizeSpan(23, true),
                            ForegroundColorSpan(resolveThemeAttr(R.attr.tiku_wrong_answer_text_color).data)
                        ).apply {
                            val start = length
                            append(topicDesc.ansow)
                            Array(this.size) { index ->
                                setSpan(this[index], start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }.let { SpannedString(it) }
                    binding.tvAnswerStatus.setImageResource(R.drawable.ic_answer_wrong)
                }
            }
        } else {
            binding.answerLayout.visibility = View.GONE
        }
    }

    /**
     * Resolves a theme attribute with references followed; callers read data as a color or
     * resourceId as a drawable.
     */
    private fun resolveThemeAttr(attrRes: Int): TypedValue {
        val typedValue = TypedValue()
        requireActivity().theme.resolveAttribute(attrRes, typedValue, true)
        return typedValue
    }

    /**
     * Only the page at the host's current position reports selection when its topic arrives; other
     * pages stay silent.
     */
    private fun notifyPageSelected() {
        if (index == topicPageHost.currentPosition) {
            topicPageHost.topicModePerformer.onPageSelected(topicPageHost.currentPosition, topicGroup.topicDescList[0])
        }
    }

    // 以首次记录的原始字号（sp）为基准按比例缩放
    private fun applyTextSize(tv_topic: TextView, textSize: Float) {
        // Base size is stored once in sp under a view tag, so repeated calls scale from the
        // original size rather than compounding. A 16sp base with factor 1.25 gives 20sp.
        if (tv_topic.getTag(R.id.textStemSize) == null) {
            tv_topic.setTag(R.id.textStemSize, tv_topic.textSize / tv_topic.resources.displayMetrics.scaledDensity)
        }
        // Missing or non-Float tag falls back to a base of 1.
        tv_topic.textSize = (tv_topic.getTag(R.id.textStemSize) as? Float ?: 1f) * textSize
    }

    /**
     * Wires the share, feedback, voice and note buttons; called from initDownView on every topic
     * bind.
     */
    private fun setupClickListeners() {
        binding.tvShare.setOnClickListener { shareTopic() }
        binding.tvFeedback.setOnClickListener { onFeedbackClick(it) }
        binding.voiceParse.setOnClickListener { onVoiceParseClick(it) }
        binding.inputNote.setOnClickListener { onInputNoteClick(it) }
    }
    

    private fun onFeedbackClick(view: View) {
        val topicEntity = topicEntity
        // Question id is converted to Long before launching feedback.
        TopicFeedBackActivity.launch(context, topicEntity.questionId.toLong(), topicEntity.chapterId)
    }

    private fun onVoiceParseClick(view: View) {
        val audioId = topicEntity.audioId
        val dialog = VoiceParsingDialog.newInstance(audioId)
        dialog.show(childFragmentManager, "audioPlay")
    }

    private fun onInputNoteClick(view: View) {
        // The dialog returns the text and feedId; the post result comes back through addResult and
        // addSuccess.
        val dialog = EditNoteInputDialog(requireContext(), noteViewModel.feedId.value ?: "") { content, feedId, _ ->
            noteViewModel.addComment(feedId, content)
        }
        dialog.showWithAnimation()
    }


    private fun shareTopic() {

        // Shares the whole current entity through the helper.
        TopicShareHelper.share(requireActivity(), topicEntity)
    }

    companion object {
        /** Fragment 参数-index */
        private const val ARG_INDEX = "index"

        private const val LOG_TAG = "标准题库页面-->"

        const val EXTRA_QUESTION_ID: String = "question_id"

        const val EXTRA_NOTE: String = "note"

        /**
         * Index is the only argument; it selects the host group this page shows.
         */
        @JvmStatic
        fun newInstance(index: Int): BasicTopicFragment {
            val fragment = BasicTopicFragment()
            val args = Bundle()
            args.putInt(ARG_INDEX, index)
            fragment.arguments = args
            return fragment
        }
    }
}
