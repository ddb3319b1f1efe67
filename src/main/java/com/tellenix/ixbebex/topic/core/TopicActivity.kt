/*
 * Runs a question-practice screen whose mode-specific behaviour comes from a TopicModePerformer
 * built by reflection from the class name in the intent. onCreate applies the stored day/night
 * theme, creates the performer, and then creates a TopicViewModel fed by a TopicLoader. Each
 * emission of the view model's topic groups rebuilds the ViewPager of group pages, restores the
 * saved position and may show a one-time per-user guide. Page changes are mapped back to flat
 * question indexes for the view model. Display settings from a popup are pushed to cached
 * DisplaySettingsListener fragments, while answers and submissions go through the view model with
 * retry dialogs.
 */
package com.tellenix.ixbebex.topic.core

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.AppComponent
import com.tellenix.statistic.PageViewTimer
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.core.card.TopicCardDialog
import com.tellenix.ixbebex.topic.core.databinding.ActivityTikuTopicBinding
import com.tellenix.ixbebex.topic.core.record.ChapterRecordStoreFactory
import com.tellenix.ixbebex.topic.core.record.DoTopicInfo
import oblelio.android.nightmodel.NightModelHelper
import timber.log.Timber

/**
 * 做题页面
 */
internal class TopicActivity : BaseActivity2(), TopicPageView {

    companion object {

        /**
         * 当前做题页面销毁时发送的通知
         */
        const val PAGE_DESTROY_ACTION = "topic_page_destroy"
        /**
         * Intent extra holding the fully qualified performer class name; that class needs a
         * constructor taking (AppCompatActivity, Bundle, TopicPageView).
         */
        const val MODE_PERFORMER_KEY = "topic_mode_performer"

        /**
         * Keys inside the "TopicConfig" preferences file, which also stores the per-user guide
         * flags.
         */
        private const val NIGHT_MODE_KEY = "topic_is_night_mode"
        private const val USER_KEY_PREFIX = "user_"
        private const val TEXT_SCALE_KEY = "topic_text_scale"
    }

    /** 夜间模式 */
    private lateinit var nightModelHelper: NightModelHelper


    /**
     * Inflated on first access; onCreate sets it as the content view before initView and the
     * observers use it.
     */
    private val binding: ActivityTikuTopicBinding by lazy {
        ActivityTikuTopicBinding.inflate(layoutInflater)
    }


    /**
     * Assigned in initPerformerAndViewModel; performerLifecycle and topicDataHolder read it when
     * first created, so they must not be touched before that.
     */
    private lateinit var modePerformer: TopicModePerformer

    /**
     * Started in onResume, stopped in onPause, and incremented once per answered question in
     * updateTopic.
     */
    private val performerLifecycle: TopicStatistic by lazy {
        TopicStatistic(modePerformer)
    }

    private lateinit var viewModel: TopicViewModel

    /**
     * Null until the first bindContent; readers fall back to an empty SparseArray or a null
     * fragment.
     */
    private var pagerAdapter: TopicPagerAdapter? = null

    /**
     * Kept so showGuide reuses one popup instead of stacking them; cleared when the popup is
     * dismissed.
     */
    private var guidePopup: TopicGuidePopupwindow? = null

    /**
     * Fetched on every access; night mode, text scale and guide flags all share this file.
     */
    private val preferences get() = getSharedPreferences("TopicConfig", Context.MODE_PRIVATE)

    /**
     * 界面加载
     */
    private var loadingDialog: LoadingDialog? = null

    private val userTopicViewModel by viewModels<UserTopicDataVM>()

    /**
     * First created by the log call in initPerformerAndViewModel, after modePerformer is set;
     * getState hands out this same instance.
     */
    private val topicDataHolder by lazy {
        TopicLoader(application, userTopicViewModel,modePerformer)
    }

    /**
     * Percentage passed to setBrightness and to the settings popup; the window keeps its own
     * brightness until the popup reports a value.
     */
    private var brightness: Int = 50//亮度
    private var textScale: Float = 1f//字号

    /**
     * 页面切换监听
     */
    private val pageChangeListener: ViewPager.SimpleOnPageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            // Pages are groups, but the view model tracks flat question indexes. Example: groups
            // [[q1,q2],[q3]] and page 1 give q3, which is index 2. indexOfLast takes the last
            // match, and a missing id (-1) becomes 0. Each group needs at least one question, or
            // [0] throws.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // 将题组所在页换算为题目列表中的位置
                val topicDescs = getTopicDescs()
                val targetQuestionId = getTopicGroups()[position].topicDescList[0].questionId
                val index = topicDescs.indexOfLast { it.questionId == targetQuestionId }
                viewModel.setPosition(index.coerceAtLeast(0))
                modePerformer.onPageSelected(position, getTopicGroups()[position].topicDescList[0])
            }
        }

    /**
     * Only runs once page data has loaded. Each cached listener fragment is detached and
     * re-attached in two commits, so its views are rebuilt under the new theme.
     */
    private fun applyNightModeChange() {
        //同步夜间模式，需要重新加载
        if (viewModel.pageState.value is PageState.SuccessState) {
            // isFinished reports the helper's night flag, which onFinish has already toggled, so
            // the performer gets the new mode.
            modePerformer.onDayNightModeChange(isFinished())
            val array = pagerAdapter?.fragmentCache ?: SparseArray()

            for (index in 0 until array.size()) {
                val fragment = array.valueAt(index)
                if (fragment is DisplaySettingsListener) {
                    //重置布局
                    supportFragmentManager.beginTransaction().detach(fragment)
                        .commit()
                    supportFragmentManager.beginTransaction().attach(fragment)
                        .commit()
                }
            }
        }
    }

    /**
     * Clearing the field lets the next showLoading create a fresh dialog.
     */
    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * The null check stops repeated true emissions from opening several dialogs.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).also {
                it.show()
            }
        }
    }

    /**
     * 修改文字大小
     */
    private fun refreshTextScale() {
        // Only fragments currently held in fragmentCache are updated here.
        val array = pagerAdapter?.fragmentCache ?: SparseArray()

        for (index in 0 until array.size()) {
            val fragment = array.valueAt(index)
            if (fragment is DisplaySettingsListener) {
                fragment.setTextSize(textScale)
            }
        }
    }

    /**
     * Any failure to load the class, find the constructor or build the instance is rethrown as
     * RuntimeException, which aborts activity creation. The performer gets this activity both as
     * host and as TopicPageView, plus all intent extras.
     */
    private fun initPerformerAndViewModel() {
        //页面组装
        val topicModePerformerClassName = intent.getStringExtra(MODE_PERFORMER_KEY)
        modePerformer = try {
            val clazz = Thread.currentThread()
                .contextClassLoader
                .loadClass(topicModePerformerClassName)
                .getConstructor(
                    AppCompatActivity::class.java,
                    Bundle::class.java,
                    TopicPageView::class.java
                ).apply {
                    isAccessible = true
                }
            val arguments = intent.extras
            @Suppress("UNCHECKED_CAST")
            clazz.newInstance(this, arguments, this) as TopicModePerformer
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

        Timber.tag("mTopicLoad--->").d(topicDataHolder.toString())

        // The factory's loader and performer are used only when no TopicViewModel already exists
        // for this activity.
        viewModel = ViewModelProviders.of(
            this,
            TopicViewModel.TopicViewModelFactory(application, topicDataHolder, getPerformer())
        ).get(TopicViewModel::class.java)
    }

    /**
     * Runs on every topic-group emission, rebuilding the top view, pager adapter and bottom
     * function views from scratch.
     */
    private fun bindContent(binding: ActivityTikuTopicBinding) {

        val defaultShowAnswerType = getPerformer().defaultShowAnswerType
        // Runs before the new adapter is made, so it mainly sets the groups' modified flags; the
        // new fragments read those flags.
        setShowAnswerType(defaultShowAnswerType)
        binding.tikuClockContainer.removeAllViews()
        modePerformer.getTopView(binding.tikuClockContainer)?.let {
            binding.tikuClockContainer.addView(it)
        }

        binding.viewpager.removeAllViews()
        pagerAdapter = TopicPagerAdapter(supportFragmentManager, getTopicGroups())
        binding.viewpager.adapter = pagerAdapter

        // doTopicInfo.position indexes the flat question list and must be in range. The question
        // found there is matched to the group with the same questionId, and the result is used
        // only if it is a valid page.
        getDoTopicInfo()?.let { doTopicInfo ->

            getTopicGroups().indexOfFirst { it.questionId == getTopicDescs()[doTopicInfo.position].questionId }
                .takeIf { it >= 0 && it < (pagerAdapter?.count ?: 0) }?.let { targetPosition ->

                    binding.viewpager.setCurrentItem(targetPosition, false)
                    // Posting the listener call lets the view model and performer sync to the
                    // restored page once the pager has handled the jump.
                    binding.viewpager.post {
                        pageChangeListener.onPageSelected(targetPosition)
                    }
                }

        }

        binding.tikuFunctionContainer.removeAllViews()
        binding.tikuFunctionContainer.addView(modePerformer.getBottomFunctionViews(binding.tikuFunctionContainer))
        //引导图相关:若用户未显示指定布局的引导图，则显示
        if (modePerformer.guideImgRes != -1) {
            val userName = AppComponent.obtain(this).appInfoBridge.userInfo.username
            val userGuideKey = buildGuideKey(
                USER_KEY_PREFIX,
                userName,
                resources.getResourceName(modePerformer.guideImgRes)
            )

            // The guide shows only while this user's flag is false; dismissing the popup in
            // showGuide sets it to true.
            preferences.getBoolean(userGuideKey, false).takeIf { !it }?.apply {
                showGuide(modePerformer.guideImgRes)
            }
        }

    }

    /**
     * 调节屏幕亮度
     */
    private fun setBrightness(value: Int) {
        brightness = value
        window.attributes.apply {
            // Scales percent to 0..1: 50 gives 0.5, 0 is raised to 0.01 and 150 is capped at 1.
            screenBrightness = (value * 0.01f).coerceAtLeast(0.01f).coerceAtMost(1f)
            window.attributes = this
        }
    }


    /**
     * Posting waits for layout so titleLayout has a position. The dismiss listener writes the same
     * key format that bindContent checks.
     */
    private fun showGuide(@DrawableRes drawableId: Int) {
        //延时解决找不到 titleLayout的问题
        binding.tikuFunctionContainer.post {
            val locations = IntArray(2)
            binding.titleLayout.getLocationOnScreen(locations)

            if (guidePopup == null) {
                guidePopup = TopicGuidePopupwindow(this)
                guidePopup?.setOnDismissListener {

                    val userName = AppComponent.obtain(this).appInfoBridge.userInfo.username

                    val userGuideKey = buildGuideKey(
                        USER_KEY_PREFIX, userName,
                        this@TopicActivity.resources.getResourceName(drawableId)
                    )

                    preferences.edit().putBoolean(userGuideKey, true).apply()
                    guidePopup = null
                }
            }
            if (guidePopup?.isShowing != true) {
                guidePopup?.showGuide(binding.tikuFunctionContainer, drawableId)
            }
        }


    }

    /**
     * 标记每个用户是否已读
     */
    private fun buildGuideKey(userKeyPrefix: String, userName: String, imgKey: String): String {
        // Example: userName "u1" and resource "pkg:drawable/guide" give
        // "user_u1_pkg:drawable/guide".
        return "$userKeyPrefix${userName}_$imgKey"
    }

    /**
     * 字号对应的设置档位
     */
    private fun getFontScaleIndex(fontScaled: Float): Int {
        // Uses exact float equality: 0.8f gives 0, 1.0f gives 1, and any other value, such as
        // 0.9f, gives 2.
        return when (fontScaled) {
            0.8f -> 0
            1.0f -> 1
            else -> 2
        }
    }

    private fun observeViewModel() {
        // The page-state retry reloads with the same false argument used in onCreate.
        viewModel.pageState.observe(this) {
            if (it != null) {
                binding.pageState.showState(it) {
                    viewModel.loadPageData(false)
                }
            }
        }

        // The emitted value is ignored; bindContent reads the groups again through getTopicGroups.
        viewModel.getTopicGroups().observe(this) {
            bindContent(binding)

        }

        // True shows the loading dialog and false dismisses it.
        viewModel.getTopicGroupsLive().observe(this) {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }

        }

    }

    private fun initView() {

        binding.pageState.setNightState(isFinished())
        binding.pageState.avoidLoadingFlash = false

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivSetting.setOnClickListener {
            // The popup opens with the current night flag, brightness and font level derived from
            // the stored text scale.
            TopicSettingPopupWindow(
                this,
                object : TopicViewCallback {

                    override fun onIndexChanged(index: Int) {
                        setBrightness(index)
                    }

                    override fun onScaleChanged(textScale: Float) {
                        this@TopicActivity.textScale = textScale
                        preferences.edit().putFloat(TEXT_SCALE_KEY, textScale).apply()
                        refreshTextScale()
                    }

                    override fun onReset() {
                    }

                    override fun onFinish() {
                        // Flips the current mode; the helper persists it through the callback set
                        // in onCreate.
                        val isNight = isFinished().not()
                        nightModelHelper.setNightModel(isNight)
                        applyNightModeChange()
                    }

                }).show(binding.titleLayout, false, isFinished(), brightness, getFontScaleIndex(textSize))

        }

        binding.tvTitle.apply {
            visibility = if (modePerformer.title.isNullOrBlank()) View.GONE else View.VISIBLE
            text = modePerformer.title
        }
        binding.viewpager.apply {
            // The pager does not save its own item on recreation; the position comes from
            // doTopicInfo in bindContent instead.
            isSaveEnabled = false
            // Removing before adding keeps the listener registered only once if initView runs
            // again.
            removeOnPageChangeListener(pageChangeListener)
            addOnPageChangeListener(pageChangeListener)
        }


    }

    override fun getTopicDescs(): List<TopicDesc> {
        // Returns an empty list until the view model has loaded questions.
        return viewModel.topicDescs.value ?: ArrayList()
    }

    override fun getPerformer(): TopicModePerformer {
        return modePerformer
    }

    /**
     * position is a page, meaning a group index, not a flat question index.
     */
    override fun setPosition(position: Int, changeAnim: Boolean) {
        binding.viewpager.setCurrentItem(position, changeAnim)
    }


    /**
     * The view model receives the answer before the performer decides what happens next. Result 0
     * moves to the next page with animation; 1 and any other value both call setLoading(true).
     */
    override fun updateTopic(answerSolid: Int, topicEntity: TopicEntity, position: Int) {
        TopicCounter.recordPractice()
        performerLifecycle.incrementCount()
        viewModel.onTopicAnswered(topicEntity, answerSolid)
        when (modePerformer.onOptionClick(answerSolid)) {
            0 -> {
                setPosition(currentPosition + 1, true)
            }
            1 -> {
                setLoading(true)
            }
            else -> {
                setLoading(true)
            }
        }

    }


    override fun getTopicGroups(): List<TopicGroup> = viewModel.getTopicGroups().value ?: ArrayList()

    override fun getState(): Any {
        return topicDataHolder
    }

    /**
     * Returns the night-mode state held by nightModelHelper.
     */
    override fun isFinished(): Boolean {
        return nightModelHelper.isNightModel()
    }

    /**
     * Opens the answer-card dialog with the performer's restart flag and the saved progress.
     */
    override fun notifyDataChanged() {
        TopicCardDialog.newInstance(modePerformer.enableReStart(), getDoTopicInfo())
            .show(supportFragmentManager, "topic_card")
    }

    /**
     * Each call observes a fresh submitAnswer result. The non-cancelable dialog forces a choice,
     * and giving up still runs the runnable.
     */
    override fun runWhenReady(runnable: Runnable?) {
        viewModel.submitAnswer().observe(this) { success ->
            if (success) {
                runnable?.run()
            } else {
                AlertDialog.Builder(this)
                    .setMessage("上传答案失败")
                    .setCancelable(false)
                    .setPositiveButton("重试") { _, _ -> viewModel.submitAnswer() }
                    .setNegativeButton("放弃") { _, _ -> runnable?.run() }
                    .show()
            }
        }

    }

    /**
     * Deletes the stored chapter record for the current user with this type and id.
     */
    override fun saveRecord(type: ChapterRecordType, id: String) {
        val userName = AppComponent.obtain(this).appInfoBridge.userInfo.username
        ChapterRecordStoreFactory.create().delete(userName, type, id)
    }


    override fun saveAnswer(type: TopicAnswerType, id: String) {

    }

    /**
     * Works like runWhenReady but submits answers and wrong questions together, passing useForce
     * on each attempt.
     */
    override fun submit(useForce: Boolean, onSuccess: Runnable?) {
        viewModel.submitAnswerAndWrong(useForce).observe(this) { success ->
            if (success) {
                onSuccess?.run()
            } else {
                AlertDialog.Builder(this)
                    .setMessage("上传做题数据失败")
                    .setCancelable(false)
                    .setPositiveButton("重试") { _, _ ->
                        viewModel.submitAnswerAndWrong(useForce)
                    }
                    .setNegativeButton("放弃") { _, _ -> onSuccess?.run() }
                    .show()
            }
        }
    }


    /**
     * Marks the current group modified and passes the flag to the current page's cached fragment,
     * if that fragment is cached and implements the listener. currentPosition must be a valid
     * group index.
     */
    override fun setLoading(loading: Boolean) {
        getTopicGroups()[currentPosition].modified = true
        val fragment = pagerAdapter?.getCachedFragment(currentPosition)
        if (fragment is DisplaySettingsListener) {
            fragment.setNightMode(loading)
        }
    }

    override fun getDoTopicInfo(): DoTopicInfo? {
        return viewModel.doTopicInfo
    }

    override fun refresh() {
        finish()
    }

    override fun getCurrentPosition() = binding.viewpager.currentItem

    /**
     * Dismisses any visible guide, then asks the view model to restart the test.
     */
    override fun finish2() {
        guidePopup?.takeIf { it.isShowing }?.dismiss()
        viewModel.restartTest()
    }

    /**
     * Reads the persisted scale; the default of 1.0 maps to font level 1.
     */
    override fun getTextSize(): Float = preferences.getFloat(TEXT_SCALE_KEY, 1.0f)

    /**
     * SHOW_ALL marks every group modified and SHOW_NONE clears every flag. SHOW_ONLY_HAVE_ANSWER
     * marks a group only when all its questions have a non-empty ansow; an empty group counts as
     * marked.
     */
    override fun setShowAnswerType(showAnswerType: TopicModePerformer.ShowAnswerType) {
        getTopicGroups().forEach { topicGroup ->
            when (showAnswerType) {
                TopicModePerformer.ShowAnswerType.SHOW_ALL -> {
                    topicGroup.modified = true
                }
                TopicModePerformer.ShowAnswerType.SHOW_NONE -> {
                    topicGroup.modified = false
                }
                TopicModePerformer.ShowAnswerType.SHOW_ONLY_HAVE_ANSWER -> {
                    topicGroup.modified = topicGroup.topicDescList.all { !it.ansow.isNullOrEmpty() }

                }
                else -> {

                }
            }

            // This loop sits inside forEach, so cached fragments are refreshed once per group: 3
            // groups and 2 cached fragments make 6 calls. keyAt gives the page index used to look
            // up each group.
            val array = pagerAdapter?.fragmentCache ?: SparseArray()

            for (index in 0 until array.size()) {
                val position = array.keyAt(index)
                val topicGroup2 = getTopicGroups()[position]
                val fragment = array.valueAt(index)
                if (fragment is DisplaySettingsListener) {
                    fragment.setNightMode(topicGroup2.modified)
                }
            }

        }
    }

    override fun onBackPressed() {

        // The performer handles Back first; a true result means it consumed the event.
        if (modePerformer.onBackPressed().not()) {
            super.onBackPressed()
        }
    }
    /**
     * The theme is applied before super.onCreate so it is in place when views inflate. The
     * performer must exist before initView reads its title, and the observers are attached before
     * the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        nightModelHelper = NightModelHelper(this,R.style.tiku_page_day,R.style.tiku_page_night,object :
            NightModelHelper.NightModelCallback {
            override fun isNightModel(context: Context, key: String?): Boolean {
                return preferences.getBoolean(NIGHT_MODE_KEY, false)
            }

            override fun saveNightModel(context: Context, key: String?, isNight: Boolean) {
                preferences.edit().putBoolean(NIGHT_MODE_KEY, isNight).apply()
            }
        })
        nightModelHelper.applyNightModel()
        super.onCreate(savedInstanceState)
        initPerformerAndViewModel()

        setContentView(binding.root)
        initView()
        observeViewModel()
        modePerformer.onHostCreate()
        viewModel.loadPageData(false)

        // The timer's time is divided by 1000 and logged as xh_duration with the subject
        // parameters.
        PageViewTimer { time ->
            val params = StatisticsHelper.buildSubjectParams(
                AppComponent.obtain(this)
                    .appInfoBridge.productInfo.subjectType
            ).apply {
                this["xh_duration"] = time / 1000
            }

            StatisticsHelper.getProvider().logEvent(this, "xh_topic_view", params)
        }.observe(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        modePerformer.onHostDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Progress is saved on every pause, before the statistic stops and the performer is told.
        viewModel.saveDoTopicInfo()
        performerLifecycle.stop()
        modePerformer.onHostPause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the statistic on each resume, pairing with stop in onPause.
        performerLifecycle.start()
        modePerformer.onHostResume()
    }
}
