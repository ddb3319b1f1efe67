/*
 * Shows one question page, picked by the index argument from the host activity's topic groups.
 * onCreate builds a TopicCellVM from the host's loader and asks it to load the group and its
 * comments. onViewCreated observes the view models. When the topic entity arrives, onTopicLoaded
 * stores it, tells the host if this page is current, and builds the stem, options, answer area,
 * statistics and comment list. The host then drives text scale, answer visibility and night mode
 * through TopicCellView. Note results and RefreshEvent posts reload the comments.
 */
package com.tellenix.ixbebex.topic.topic.cell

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
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.oblelio.views.LoadingDialog
import com.tellenix.bean.TopicEntity
import com.tellenix.contract.util.NumberFormatter
import com.tellenix.contract.util.ToastUtils
import com.tellenix.func.image.ImageBrowserActivity
import com.tellenix.func.sharesdk.ShareHelper
import com.tellenix.global.AppConfig
import com.tellenix.net.services.ApiUrls
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TopicTextParser
import com.tellenix.ixbebex.topic.databinding.TikuFragmentBasicTopicBinding
import com.tellenix.ixbebex.topic.feedback.TopicFeedBackActivity
import com.tellenix.ixbebex.topic.note.HotCommentAdapter
import com.tellenix.ixbebex.topic.note.NoteEditDialog
import com.tellenix.ixbebex.topic.note.CommentDetailsDialog
import com.tellenix.ixbebex.topic.note.NoteViewModel2
import com.tellenix.ixbebex.topic.note.allcomment.AllCommentActivity
import com.tellenix.ixbebex.topic.note.entity.Comment
import com.tellenix.ixbebex.topic.note.mycomment.MyCommentDialog
import com.tellenix.ixbebex.topic.topic.TopicCellView
import com.tellenix.ixbebex.topic.topic.TopicCellVM
import com.tellenix.ixbebex.topic.topic.TopicPageHost
import event.RefreshEvent
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.text.DecimalFormat
import java.text.MessageFormat

/**
 * 显示一道题目的页面
 */
class BasicTopicFragment : Fragment(), TopicCellView {

    /**
     * getInt already gives 0 for a missing key, so every path without a usable index falls back to
     * the first group.
     */
    private val index by lazy { arguments?.getInt(ARG_INDEX) ?: 0 }
    /**
     * The cast runs on first access. onCreate checks the activity type before anything reads this
     * property.
     */
    private val mTopicPageHost by lazy { requireActivity() as TopicPageHost }

    /**
     * Index must be within the host's group list, or the first access throws.
     */
    private val topicGroup by lazy {
        mTopicPageHost.getTopicGroups()[index]
    }

    private val topicDesc by lazy {
        // Takes the first description of the group, so each group needs at least one.
        mTopicPageHost.getTopicGroups()[index].getTopicDescs()[0]
    }

    private val textParser by lazy {
        TopicTextParser(requireContext())
    }

    /**
     * Scoped to this fragment, so each page keeps its own comment state.
     */
    private val noteViewModel by viewModels<NoteViewModel2>()
    private val hotCommentAdapter: HotCommentAdapter by lazy { HotCommentAdapter() }

    /**
     * Stays null while no dialog is shown. showLoading creates one only when null, so repeated
     * "loading" events never stack dialogs.
     */
    private var loadingDialog: LoadingDialog? = null

    private lateinit var binding: TikuFragmentBasicTopicBinding
    private lateinit var viewModel: TopicCellVM
    private lateinit var mTopicEntity: TopicEntity
    /**
     * Rebuilt by updateBindingTopic each time a topic entity arrives. It is uninitialized until
     * the first load.
     */
    private lateinit var mTopicViewFactory: OptionCell

    /**
     * Reads lateinit binding and mTopicViewFactory, so it must only run after a topic has loaded.
     * Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    override fun setTextScale(textScale: Float) {
        scaleTextSize(binding.topicTop.tvTopic, textScale)
        scaleTextSize(binding.tvAnalysis, textScale)
        mTopicViewFactory.setTextScale(textScale)
    }

    override fun setAnswerVisible(answerVisible: Boolean) {
        // The host may call this before the topic arrives. The later call in updateBindingTopic
        // applies the host's flag once the option view exists.
        if (!this::mTopicViewFactory.isInitialized) {
            Timber.tag(LOG_PREFIX)
                .a("当前是${index + 1},mTopicViewFactory还没有初始化，不需要显示答案")
            return
        }
        binding.bottomLayout.visibility = if (answerVisible) View.VISIBLE else View.GONE
        mTopicViewFactory.setAnswerVisible(answerVisible)
        updateAnswerLayout()
    }

    /**
     * Rebuilds the correct-answer and my-answer lines from topicDesc. Background and status icon
     * depend on whether an answer was given and whether it equals the correct one. An entity with
     * uiType 2 hides the whole area.
     */
    private fun updateAnswerLayout() {
        //该类型不显示答案区域
        if (mTopicEntity.uiType == 2) {
            binding.answerLayout.visibility = View.GONE
        } else {
            binding.answerLayout.visibility = View.VISIBLE
            //正确答案
            val span = SpannableStringBuilder()
            span.append("正确答案：")
            val length = span.length
            // Both spans cover only the appended answer, not the label. For example, the label is
            // 5 chars and answer "B" gives the range [5,6). The size is 23 dip, and the colour
            // comes from the theme attribute.
            val spans = arrayOf(
                AbsoluteSizeSpan(23, true),
                ForegroundColorSpan(
                    resolveThemeAttr(R.attr.tiku_right_answer_text_color).data
                )
            )
            span.append(topicDesc.questionAnswer)
            for (i in spans.indices) {
                span.setSpan(spans[i], length, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            binding.tvRightAnswer.text = SpannedString(span)
            //我的答案
            if (topicDesc.ansow.isNullOrEmpty()) {
                binding.tvMyAnswer.visibility = View.GONE
                binding.tvAnswerStatus.visibility = View.GONE
                binding.answerLayout.setBackgroundResource(
                    resolveThemeAttr(R.attr.tiku_right_answer_bg).resourceId
                )
            } else {
                binding.tvMyAnswer.visibility = View.VISIBLE
                binding.tvAnswerStatus.visibility = View.VISIBLE
                // Plain string equality, so "AB" and "BA" count as different answers.
                if (topicDesc.questionAnswer == topicDesc.ansow) {
                    //答对了
                    binding.answerLayout.setBackgroundResource(
                        resolveThemeAttr(R.attr.tiku_right_answer_bg).resourceId
                    )
                    val myAnswerSpan = SpannableStringBuilder()
                    myAnswerSpan.append("我的答案：")
                    val length1 = myAnswerSpan.length
                    val myAnswerSpans = arrayOf(
                        AbsoluteSizeSpan(23, true),
                        ForegroundColorSpan(
                            resolveThemeAttr(R.attr.tiku_right_answer_text_color).data
                        )
                    )
                    myAnswerSpan.append(topicDesc.ansow)
                    for (i in myAnswerSpans.indices) {
                        myAnswerSpan.setSpan(
                            myAnswerSpans[i],
                            length1,
                            myAnswerSpan.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.tvMyAnswer.text = SpannedString(myAnswerSpan)
                    binding.tvAnswerStatus.setImageResource(R.drawable.ic_answer_right)

                } else {
                    binding.answerLayout.setBackgroundResource(
                        resolveThemeAttr(R.attr.tiku_wrong_answer_bg).resourceId
                    )
                    //答错了
                    val myAnswerSpan = SpannableStringBuilder()
                    myAnswerSpan.append("我的答案：")
                    val length1 = myAnswerSpan.length
                    val myAnswerSpans = arrayOf(
                        AbsoluteSizeSpan(23, true),
                        ForegroundColorSpan(
                            resolveThemeAttr(R.attr.tiku_wrong_answer_text_color).data
                        )
                    )
                    myAnswerSpan.append(topicDesc.ansow)
                    for (i in myAnswerSpans.indices) {
                        myAnswerSpan.setSpan(
                            myAnswerSpans[i],
                            length1,
                            myAnswerSpan.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.tvMyAnswer.text = SpannedString(myAnswerSpan)
                    binding.tvAnswerStatus.setImageResource(R.drawable.ic_answer_wrong)
                }
            }
        }
    }

    /**
     * Only the page at the host's current position reports itself. This stops preloaded neighbour
     * pages from announcing selection when their data arrives.
     */
    private fun notifyPageSelected() {
        if (index == mTopicPageHost.currentPosition) {
            mTopicPageHost.getTopicPagePerformer()
                .onPageSelected(mTopicPageHost.currentPosition, topicGroup.getTopicDescs()[0])
        }
    }

    /**
     * The first call stores the view's base size in sp under a tag. Later calls scale from that
     * base, not from the current size. Example: 32px at scaledDensity 2 stores 16; a scale of 1.25
     * gives 20sp, and a scale of 1.0 later returns to 16.
     */
    private fun scaleTextSize(view: TextView, textScale: Float) {
        // 记住原始字号(sp)，避免多次缩放叠加
        if (view.getTag(R.id.textStemSize) == null) {
            view.setTag(
                R.id.textStemSize,
                view.textSize / view.resources.displayMetrics.scaledDensity
            )
        }
        // The 1F fallback only applies if the tag holds something other than a Float.
        val originSize = view.getTag(R.id.textStemSize) as? Float
        view.textSize = (originSize ?: 1F) * textScale
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the first read of mTopicPageHost, whose lazy cast would otherwise fail
        // with ClassCastException.
        if (requireActivity() !is TopicPageHost) {
            throw RuntimeException(" activity must implements ITopicPageHost")
        }
        // The factory hands the host's topicLoader to the view model, so all loading for this page
        // goes through the host's source.
        viewModel =
            ViewModelProviders.of(
                this,
                TopicCellVM.Factory(mTopicPageHost.topicLoader, requireActivity().application)
            )
                .get(TopicCellVM::class.java)
        // The performer's serialize type id, as a string, decides which saved answers the view
        // model pairs with this group. The same value is passed on retry and on save.
        viewModel.loadTopicGroup(
            topicGroup,
            mTopicPageHost.getTopicPagePerformer().topicAnswerSerializeType.localId.toString()
        )
        // Starts loading comments right away, in parallel with the topic. Results are observed
        // once the view exists.
        noteViewModel.loadComments(topicGroup.id)
    }

    override fun setNightMode(nightMode: Boolean) {
        // onViewCreated and updateBindingTopic apply the host's night mode once the view exists.
        if (!this::binding.isInitialized) return
        if (this::mTopicViewFactory.isInitialized) mTopicViewFactory.setNightMode(nightMode)
        binding.pageState.setNightState(nightMode)
        binding.commentLayout.noteStateView.setCoverBackground(
            if (nightMode) ColorDrawable(
                Color.parseColor("#1e232e")
            ) else ColorDrawable(Color.parseColor("#FFFFFF"))
        )
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = TikuFragmentBasicTopicBinding.inflate(inflater, container, false)
        // Registered here and unregistered in onDestroyView, so events are only received while the
        // view exists.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the parser used by the stem and analysis text. It is paired with the view
        // teardown.
        textParser.release()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(LOG_PREFIX).a("当前加载的是---->${index + 1}")
        // All observers use viewLifecycleOwner, so they are dropped with the view and re-added if
        // the view is recreated.
        viewModel.pageState.observe(viewLifecycleOwner, Observer { onPageStateChanged(it) })
        Timber.tag(LOG_PREFIX).a("当前是第${index + 1}个页面onViewCreated---->")
        viewModel.topicEntity
                .observe(viewLifecycleOwner, { onTopicLoaded(it) })

        // The first value of the pair shows or hides the loading dialog. A non-empty second value
        // is also toasted.
        noteViewModel.commentResult.observe(viewLifecycleOwner, { onLoadingEvent(it) })

        noteViewModel.noteEnabled.observe(viewLifecycleOwner, { refreshNotes(it) })

        noteViewModel.noteState.observe(viewLifecycleOwner, { onNoteStateChanged(it) })

        noteViewModel.comments.observe(viewLifecycleOwner, { onCommentsLoaded(it) })

        noteViewModel.noteResult.observe(viewLifecycleOwner, { onNoteResult(it) })

        // Applies the host's current night mode to the state views. Later changes arrive through
        // setNightMode.
        binding.pageState.setNightState(mTopicPageHost.isNightMode())
        binding.commentLayout.noteStateView.setCoverBackground(
            if (mTopicPageHost.isNightMode()) ColorDrawable(
                Color.parseColor("#1e232e")
            ) else ColorDrawable(Color.parseColor("#FFFFFF"))
        )
    }

    @SuppressLint("SetTextI18n")
    private fun initDownView() {
        // Fills the statistics only when the entity carries an extension. Otherwise the whole
        // statistics group is hidden.
        mTopicEntity.extension?.let {
            //四舍五入
            if (it.difficulty != 0F) {
                binding.ratingbar.rating = it.difficulty.roundToInt().toFloat()
            }
            binding.tvCollection.text = "共" + NumberFormatter.formatCount(it.favorites) + "人收藏"
            // A zero attempt count leaves the text empty instead of dividing by zero. Example: 3
            // wrongs out of 8 attempts gives 37.5, shown as "错误率 37.5%".
            binding.tvWrong.text = if (it.dos == 0) {
                null
            } else {
                MessageFormat.format(
                    "错误率 {0}%",
                    DecimalFormat("#.0").format(it.wrongs * 100F / it.dos)
                )
            }
        } ?: let {
            binding.statisticsGroup.visibility = View.GONE
        }

        binding.tvAnalysis.setTextIsSelectable(true)
        textParser.appendText(binding.tvAnalysis, mTopicEntity.analysis, false)
        // The voice-analysis button and its background only show when an audio id exists.
        if (mTopicEntity.audioId.isNullOrEmpty()) {
            binding.voiceParse.visibility = View.GONE
            binding.voiceParseRadius.visibility = View.GONE
        } else {
            binding.voiceParse.visibility = View.VISIBLE
            binding.voiceParseRadius.visibility = View.VISIBLE
        }
        // LOOKUP opens the comment in a dialog and LIKE sends a like through the view model. Other
        // click types do nothing.
        hotCommentAdapter.setClickListener { clickType, comment ->
            when (clickType) {
                HotCommentAdapter.ClickType.LOOKUP -> {
                    CommentDetailsDialog.newInstance(comment).show(childFragmentManager, "comment_details")
                }
                HotCommentAdapter.ClickType.LIKE -> {
                    noteViewModel.likeComment(comment)
                }
                else -> {
                }
            }

        }
        binding.commentLayout.apply {
            tvMyNote.setOnClickListener {
                // Falls back to an empty question id when the view model has not yet published
                // one.
                val questionId = noteViewModel.questionIdLiveData.value ?: ""
                MyCommentDialog.newInstance(questionId, topicGroup.id)
                        .show(childFragmentManager, "my_note")
            }
            lookUpAllNote.setOnClickListener {
                AllCommentActivity.start(requireContext(), noteViewModel.questionIdLiveData.value
                        ?: "", topicGroup.id)
            }
            // The list never scrolls vertically by itself.
            hotRecyclerview.layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            hotRecyclerview.adapter = hotCommentAdapter
            (hotRecyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Runs after the entity is set, because both calls read mTopicEntity and topicDesc.
        updateAnswerLayout()
        bindClickListeners()
    }

    /**
     * The order matters. mTopicViewFactory is assigned before setAnswerVisible, whose guard would
     * otherwise return early. setTextScale comes last because it also scales the option view.
     */
    private fun updateBindingTopic(binding: TikuFragmentBasicTopicBinding) {
        Timber.tag("正确答案--->")
                .a("第${topicDesc.index + 1}-->testId:${topicDesc.testId},正确答案是:${topicDesc.questionAnswer}")
        binding.tvTopicType.text = mTopicEntity.topicTypeDesc
        val span = SpannableStringBuilder()
        val spans = arrayOf(
            AbsoluteSizeSpan(17, true),
            ForegroundColorSpan("#297be8".toColorInt())
        )
        val length = span.length
        // Shows the 1-based position of the group's first description in a blue 17dip span, then
        // "/total". For example, index 4 in a 20-item list shows "5/20".
        span.append(((topicGroup.getTopicDescs().firstOrNull()?.index ?: 0) + 1).toString())
        for (i in spans.indices) {
            span.setSpan(spans[i], length, span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        span.append("/" + mTopicPageHost.getTopicList().size)
        binding.currentIndex.text = SpannedString(span)
        // A shared stem, when present, is placed before the question's own text.
        val topicText = StringBuilder()
        if (mTopicEntity.commonSubject.isNotEmpty()) {
            topicText.append(mTopicEntity.commonSubject)
        }
        topicText.append(mTopicEntity.testSubject)

        binding.topicTop.tvTopic.setTextIsSelectable(true)
        // Tapping an image in the stem opens the browser on that image. The browser gets the full
        // list of parsed image links so the user can page through them.
        textParser.appendTextWithClick(
            binding.topicTop.tvTopic,
            topicText.toString(),
            true
        ) { _, position, urls ->
            val images =
                ArrayList(urls.map { link -> Uri.parse(link) })
            ImageBrowserActivity.start(
                requireContext(),
                images[position],
                images
            )
        }
        if (mTopicEntity.gifUrl.isNotEmpty()) {
            binding.topicTop.ivGif.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(mTopicEntity.gifUrl)
                .placeholder(R.drawable.tiku_place_holder_gif)
                .error(R.drawable.tiku_place_holder_gif)
                .into(binding.topicTop.ivGif)
        } else {
            binding.topicTop.ivGif.visibility = View.GONE
        }
        // The callback runs when the user answers. It saves the answer against the description
        // whose testId matches, or null if none matches, then reports the change to the host with
        // this page's index.
        mTopicViewFactory = OptionCell(
            requireContext(),
            mTopicEntity,
            mTopicPageHost.isNightMode(),
            textParser
        ) {
            viewModel.saveAnswer(topicGroup.getTopicDescs().firstOrNull {
                it.testId == mTopicEntity.testId
            }, mTopicEntity, mTopicPageHost.getTopicPagePerformer().topicAnswerSerializeType.localId.toString())
            mTopicPageHost.onAnswerChanged(index, mTopicEntity, 0)
        }
        // Clears any earlier option view so a reload does not stack a second one.
        binding.answerContainer.removeAllViews()
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.answerContainer.addView(mTopicViewFactory.createView(), params)

        setAnswerVisible(topicGroup.isAnswerVisible())

        initDownView()
        setTextScale(mTopicPageHost.getTextScale())
    }


    /**
     * The retry action reloads the same group with the same serialize type id as onCreate.
     */
    private fun onPageStateChanged(state: PageState) {
        binding.pageState.setState(state) {
            viewModel.loadTopicGroup(
                topicGroup,
                mTopicPageHost.getTopicPagePerformer().topicAnswerSerializeType.localId.toString()
            )
        }
    }

    /**
     * The entity must be stored before the other calls, because updateBindingTopic and everything
     * it calls read mTopicEntity.
     */
    private fun onTopicLoaded(topicEntity: TopicEntity) {
        this.mTopicEntity = topicEntity
        notifyPageSelected()
        updateBindingTopic(binding)
    }


    private fun onLoadingEvent(event: Pair<Boolean, String>) {
        if (event.second.isNotEmpty()) {
            ToastUtils.show(requireContext(), event.second)
        }
        if (event.first) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext()).apply { show() }
        }
    }

    /**
     * Clearing the reference lets the next showLoading create a fresh dialog.
     */
    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Reloads comments whatever the flag value is.
     */
    private fun refreshNotes(it: Boolean) {
        noteViewModel.loadComments(topicGroup.id)
    }

    private fun onNoteStateChanged(it: PageState) {
        binding.commentLayout.noteStateView.setState(it) {
            noteViewModel.loadComments(topicGroup.id)
        }
    }

    private fun onCommentsLoaded(it: List<Comment>) {
        hotCommentAdapter.setNewData(it)
    }

    /**
     * On success the comments are reloaded so the new note shows. On failure only the message is
     * toasted.
     */
    private fun onNoteResult(event: Pair<Boolean, String>) {
        if (event.first) {
            noteViewModel.loadComments(topicGroup.id)
        } else {
            ToastUtils.show(requireContext(), event.second)
        }
    }

    /**
     * Delivered on the main thread, so it can safely touch the view model from any poster.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(refresh: RefreshEvent) {
        noteViewModel.loadComments(topicGroup.id)
    }

    private fun bindClickListeners() {
        binding.tvShare.setOnClickListener {
            shareTopic()
        }
        // The question id is widened to Long for the feedback screen.
        binding.tvFeedback.setOnClickListener {
            TopicFeedBackActivity.start(
                context,
                mTopicEntity.questionId.toLong(),
                mTopicEntity.chapterId
            )
        }

        binding.voiceParse.setOnClickListener {
            AudioPlayDialog.newInstance(mTopicEntity.audioId)
                .show(childFragmentManager, "audioPlay")
        }
        binding.inputNote.setOnClickListener {
            val questionId = noteViewModel.questionIdLiveData.value ?: ""
            NoteEditDialog(requireContext(), questionId) { content, feedId, _ ->
                noteViewModel.submitNote(feedId, content)
            }.showDialog()
        }
    }

    /**
     * Shares a link built from the product type, chapter and question ids. The title and image
     * source use the chapter id, and the question text is the body.
     */
    private fun shareTopic() {
        val chapterId: Int = mTopicEntity.chapterId
        val questionId: Int = mTopicEntity.questionId
        val link: String = ApiUrls.getShareQuestionUrl(AppConfig.getInstance().productType, chapterId, questionId)
        val titleImageFrom = MessageFormat.format("shareChapter?chapterId={0}", chapterId.toString())
        val title = "快来帮我看看这道题吧!"
        val content: String? = mTopicEntity.testSubject
        ShareHelper.getInstance(requireContext())
            .share(requireActivity(), titleImageFrom, title, content, link, null, null)
    }

    /**
     * Resolves the attribute through references against the activity theme. Callers use .data for
     * colours and .resourceId for drawables.
     */
    private fun resolveThemeAttr(attributeFieldID: Int): TypedValue {
        val typedValue = TypedValue()
        requireActivity().theme.resolveAttribute(attributeFieldID, typedValue, true)
        return typedValue
    }

    companion object {
        private const val ARG_INDEX = "index"
        const val NOTE_TYPE = "note"
        const val EXTRA_QUESTION_ID = "question_id"
        private const val LOG_PREFIX = "标准题库页面-->"

        /**
         * The index is the only argument and selects which host group this page shows.
         */
        @JvmStatic
        fun newInstance(index: Int): BasicTopicFragment {
            val bundle = Bundle()
            with(BasicTopicFragment()) {
                bundle.putInt(ARG_INDEX, index)
                this.arguments = bundle
                return this
            }
        }
    }
}
