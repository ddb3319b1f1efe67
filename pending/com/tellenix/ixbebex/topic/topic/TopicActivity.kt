/*
 * Hosts a paged quiz screen whose behaviour comes from a mode performer class named in the
 * launching intent. initModePerformer creates that performer by reflection, wraps it together with
 * this host, and builds TopicViewModel from the loader, the performer and a session id. LiveData
 * observers then drive the page state, rebuilding the pager, the loading dialog, and the exit and
 * submit dialogs. onCreate drops any saved fragment state and clears the ViewModel store before
 * super.onCreate, so each creation starts fresh except for the session id. Night mode, text scale
 * and guide-seen flags persist in the private "TopicConfig" preferences.
 */
package com.tellenix.ixbebex.topic.topic

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.oblelio.views.LoadingDialog
import com.tellenix.DBdefine.TopicDatabase
import com.tellenix.bean.TopicEntity
import com.tellenix.bean.topic.TopicDesc
import com.tellenix.bean.topicInfo.DoTopicInfo
import com.tellenix.contract.AppComponent
import com.tellenix.enumerate.DoTopicInfoSerializeType
import com.tellenix.enumerate.TopicAnswerSerializeType
import com.tellenix.statistic.PageViewTimer
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.card.TopicCardDialog
import com.tellenix.ixbebex.topic.databinding.ActivityTikuTopicBinding
import com.tellenix.ixbebex.topic.modes.ExamModePerformer
import com.tellenix.ixbebex.topic.modes.TopicModePerformer
import timber.log.Timber

class TopicActivity : AppCompatActivity(), TopicPageHost {
    private val binding: ActivityTikuTopicBinding by lazy { ActivityTikuTopicBinding.inflate(layoutInflater) }
    private val userViewModel: UserTopicDataVM by viewModels()
    private lateinit var viewModel: TopicViewModel

    /**
     * Kept across recreation through onSaveInstanceState; otherwise the creation time in
     * milliseconds. It is handed to the view model factory.
     */
    private var sessionId = 0L

    /**
     * Assigned only in initModePerformer; any host call that reaches getModePerformer before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var modePerformer: TopicModePerformer


    /**
     * Lazy, and first touched by the log line in initModePerformer, which runs after modePerformer
     * is assigned, so the loader receives a ready performer.
     */
    private val presenter by lazy { TopicLoader(application, userViewModel, getModePerformer()) }

    /**
     * Null until bindTopics runs; the refresh loops fall back to an empty SparseArray and then do
     * nothing.
     */
    private var fragmentAdapter: TopicPagerAdapter? = null


    private var guidePopup: TopicGuidePopupwindow? = null

    /**
     * setScreenBrightness maps this value by 0.01, so the default 50 means half brightness; it
     * also seeds the settings popup.
     */
    private var brightness = 50
    private var textScale = 1f
    private lateinit var nightModelHelper: oblelio.android.nightmodel.a_2

    /**
     * Per-user, per-image flag name, e.g. user "u1" with resource "pkg:drawable/guide" gives
     * "user_u1_pkg:drawable/guide".
     */
    private val topicGuideKey: String
        get() = buildGuideKey("user_", AppComponent.obtain(this).appInfoBridge.userInfo.username, resources.getResourceName(
            getModePerformer().getGuideImgRes()))


    override fun getModePerformer(): TopicModePerformer = modePerformer

    override fun getTopicLoader(): TopicLoader = presenter

    /**
     * Empty before the first load, so callers indexing it must wait for content.
     */
    override fun getTopicGroups(): List<TopicGroup> = viewModel.topicGroups.value.orEmpty()

    override fun getDoTopicInfo(): DoTopicInfo? = viewModel.doTopicInfo

    override fun isNightMode(): Boolean {
        return nightModelHelper.d()
    }


    override fun closeTopicCard() {
        guidePopup?.takeIf { it.isShowing }?.dismiss()
        viewModel.closeTopicCard()
    }

    override fun showTopicCard() {
        TopicCardDialog.newInstance(getModePerformer().enableReStart(), getDoTopicInfo())
            .show(supportFragmentManager, "topic_card")
    }

    override fun requestExit() {
        viewModel.requestExit(getModePerformer() !is ExamModePerformer)
    }

    override fun submitTopics() {
        viewModel.submit()
    }

    /**
     * Sets each group's flag from the type: SHOW_ONLY_HAVE_ANSWER is true only when every topic
     * has a non-empty ansow, so a group of two with one blank ansow gets false; null leaves flags
     * untouched. Live fragments in the adapter are then told the group's current flag.
     */
    override fun setShowAnswerType(showAnswerType: TopicModePerformer.ShowAnswerType?) {
        getTopicGroups().forEach { group ->
            when (showAnswerType) {
                TopicModePerformer.ShowAnswerType.SHOW_NONE -> group.setShowAnswer(false)
                TopicModePerformer.ShowAnswerType.SHOW_ALL -> group.setShowAnswer(true)
                TopicModePerformer.ShowAnswerType.SHOW_ONLY_HAVE_ANSWER -> group.setShowAnswer(group.topics.all { topic: TopicDesc ->
                    !TextUtils.isEmpty(topic.ansow)
                })
                null -> Unit
            }
            (fragmentAdapter?.getFragments() ?: SparseArray<Fragment>()).apply {//刷新页面显示
                // SparseArray keys are pager positions, used directly as indexes into the topic
                // groups.
                for (i in 0 until size()) {
                    (keyAt(i)).let { questionId ->
                        getTopicGroups()[questionId]
                    }.let { topicGroup ->
                        valueAt(i).let { fragment ->
                            (fragment as? TopicCellView)?.showAnswer(topicGroup.getShowAnswer())
                        }
                    }
                }
            }
        }
    }

    override fun getCurrentPosition(): Int = binding.viewpager.currentItem

    /**
     * The choice is recorded first; a non-zero reply from the performer reveals the answer on the
     * current page, zero moves on smoothly, e.g. from page 3 to page 4.
     */
    override fun onOptionClick(position: Int, question: TopicEntity, options: Int) {
        viewModel.onOptionSelected(question, position)
        if(modePerformer.onOptionClick(position) != 0) {
            showCurrentAnswer(true)
        }else{
            setCurrentPosition(getCurrentPosition()+1,true)
        }
    }

    override fun showCurrentAnswer(showAnswer: Boolean) {
        getTopicGroups()[getCurrentPosition()].setShowAnswer(true)
        (fragmentAdapter?.getFragment(getCurrentPosition()) as? TopicCellView)?.showAnswer(showAnswer)
    }

    override fun saveTopicAnswer(type: TopicAnswerSerializeType?, data: String?) {
        TopicDatabase.getInstance(this).getTopicAnswerDao().save(data, type)
    }

    override fun saveDoTopicInfo(type: DoTopicInfoSerializeType?, data: String?) {
        val user = AppComponent.obtain(this).appInfoBridge.userInfo
        // Progress records are stored per username; answers are stored without a user key.
        TopicDatabase.getInstance(this).getDoTopicInfoDao().save(user.username, type, data)
    }

    override fun finishPage() {
        finish()
    }

    override fun setCurrentPosition(position: Int, smooth: Boolean) {
        binding.viewpager.setCurrentItem(position, smooth)
    }


    override fun getTopicDescs(): List<TopicDesc> = viewModel.topicDescs.value.orEmpty()

    override fun getTextScale(): Float {
        // Reads the persisted scale, defaulting to 1f; the textScale field is updated only by the
        // settings popup.
        return getPrefs().getFloat(TEXT_SCALE_KEY, 1f)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets a recreated activity reuse the same session id for its new view model.
        outState.putLong(SESSION_ID_KEY, sessionId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 丢弃保存的 Fragment 状态和 ViewModel，页面全部重新创建
        savedInstanceState
            ?.run {
                // When a saved bundle exists, the fragment entry is removed from the nested
                // saved-state bundle so the FragmentManager has no old fragments to restore.
                getBundle(SAVED_STATE_KEY)
            }
            ?.run {
                remove(FRAGMENTS_KEY)
            }

        // Must run before super.onCreate; combined with the removal above, pages and the view
        // model are rebuilt from scratch.
        viewModelStore.clear()
        // Built before super.onCreate with the day and night page styles; its callback reads and
        // writes NIGHT_MODE_KEY in the preferences, defaulting to day.
        nightModelHelper = oblelio.android.nightmodel.a_2(
            this, R.style.tiku_page_day, R.style.tiku_page_night, object : oblelio.android.nightmodel.a_2.a_3 {
                override fun a(context: Context, str: String?): Boolean {
                    return getPrefs().getBoolean(NIGHT_MODE_KEY, false)
                }

                override fun b(context: Context, str: String?, isNightMode: Boolean) {
                    getPrefs().edit().putBoolean(NIGHT_MODE_KEY, isNightMode).apply()
                }
            }).apply { e() }


        super.onCreate(savedInstanceState)
        // A bundle without the key also falls back to the current time.
        sessionId = savedInstanceState?.getLong(SESSION_ID_KEY, System.currentTimeMillis()) ?: System.currentTimeMillis()
        // The order matters: the performer and view model must exist before initViews reads the
        // title and observeViewModel subscribes, and refresh runs last so its results reach
        // registered observers.
        initModePerformer()
        setContentView(binding.root)
        initViews()
        observeViewModel()
        modePerformer.onHostCreate()
        viewModel.refresh(false)
        // The timer is bound to this activity and reports the measured duration through
        // reportPageView.
        PageViewTimer { duration: Long ->
            reportPageView(duration)
        }.bind(this)
    }

    private fun observeViewModel() {
        viewModel.pageState.observe(this, ::onPageStateChanged)
        viewModel.topicGroups.observe(this, ::onTopicListChanged)
        viewModel.loading.observe(this, ::onLoadingChanged)
        viewModel.exitResult.observe(this, ::onExitResult)
        viewModel.submitResult.observe(this, ::showExamResult)
    }

    private fun onPageStateChanged(pageState: PageState?) {
        pageState?.run {
            // The state view's retry action reloads without forcing.
            binding.pageState.setState(pageState) {
                viewModel.refresh(false)
            }
        }
    }

    private fun onTopicListChanged(topicGroups: List<TopicGroup>?) {
        // The argument is ignored; bindTopics re-reads the groups through getTopicGroups.
        bindTopics(binding)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    /**
     * The first value allows exit; otherwise a non-cancelable dialog shows the second value, where
     * retry repeats the request and abandon exits anyway.
     */
    private fun onExitResult(allowExit: Pair<Boolean, String?>) {
        if (allowExit.first) {
            modePerformer.exit()
        } else {
            AlertDialog.Builder(this)
                .setMessage(allowExit.second)
                .setCancelable(false)
                .setPositiveButton("重试") { _: DialogInterface, _: Int ->
                    viewModel.requestExit(modePerformer !is ExamModePerformer)
                }
                .setNegativeButton("放弃") { _: DialogInterface, _: Int -> modePerformer.exit() }
                .show()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.pause()
        modePerformer.onHostPause()
    }


    private fun initViews() {
        binding.pageState.setNightState(isNightMode())
        binding.pageState.setAvoidLoadingFlash(false)
        binding.run {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            ivSetting.setOnClickListener {
                // A new popup is created on each click; changes apply immediately through the
                // callbacks below.
                val window: TopicSettingPopupWindow =
                    TopicSettingPopupWindow(this@TopicActivity, object : TopicSettingCallback {
                        override fun onBrightnessChanged(brightnessInt: Int) {
                            setScreenBrightness(brightnessInt)
                        }

                        override fun onDismiss() {
                        }

                        override fun onTextScaleChanged(i: Float) {
                            textScale = i
                            // The field feeds refreshTextScale, while the preference survives
                            // restarts and is what getTextScale returns.
                            getPrefs().edit().putFloat(TEXT_SCALE_KEY, i).apply()
                            refreshTextScale()
                        }

                        override fun onNightModeClick() {
                            val nightMode: Boolean = isNightMode()
                            if (!nightMode) {
                                nightModelHelper.c(true)
                            } else {
                                nightModelHelper.c(false)
                            }
                            refreshNightMode()
                        }
                    })
                window.show(
                    binding.titleLayout,
                    false,
                    isNightMode(),
                    brightness,
                    fontScaleToIndex(getTextScale())
                )
            }
            tvTitle.visibility =
                if (!getModePerformer().getTitle().isNullOrBlank()) View.VISIBLE else View.GONE
            tvTitle.text = getModePerformer().getTitle()
            viewpager.apply {
                // The pager keeps no saved state of its own, matching the dropped fragment state
                // in onCreate.
                setSaveEnabled(false)
                // Removing first keeps the listener registered once even if initViews runs again.
                removeOnPageChangeListener(pageChangeListener)
                addOnPageChangeListener(pageChangeListener)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        modePerformer.onHostDestroy()
    }

    private fun reportPageView(duration: Long) {
        val map = com.tellenix.statistic.StatisticManager.createParams(
            AppComponent.obtain(this).appInfoBridge.getProductInfo().getProductType()
        )
        // Milliseconds to whole seconds by integer division, e.g. 12345 gives 12.
        map["xh_duration"] = duration / 1000
        com.tellenix.statistic.StatisticManager.getInstance().onEvent(this@TopicActivity, "xh_topic_view", map)
    }

    override fun onResume() {
        super.onResume()
        modePerformer.onHostResume()
    }

    override fun onBackPressed() {
        // The performer consumes the press when it returns true; otherwise default back handling
        // runs.
        if (!modePerformer.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * On success only an ExamModePerformer submits; other modes do nothing here. On failure, retry
     * resubmits through the view model and abandon still submits the exam answers.
     */
    private fun showExamResult(pair: Pair<Boolean, String?>) {
        if (pair.first) {
            modePerformer.let { it as? ExamModePerformer }?.submitAnswers()
            return
        }

        AlertDialog.Builder(this)
            .setMessage(pair.second)
            .setCancelable(false)
            .setPositiveButton(
                "重试"
            ) { _: DialogInterface?, _: Int -> viewModel.submit() }
            .setNegativeButton(
                "放弃"
            ) { _: DialogInterface?, _: Int -> modePerformer.let { it as? ExamModePerformer }?.submitAnswers() }
            .show()
    }


    private fun refreshNightMode() {
        // Runs only while content is shown; the performer is told the new mode and each
        // TopicCellView fragment goes through two separately committed transactions.
        if (viewModel.pageState.value is PageState.Content) {
            modePerformer.onDayNightModeChange(isNightMode())
            (fragmentAdapter?.getFragments() ?: SparseArray<Fragment>()).apply {//刷新页面显示
                for (i in 0 until size()) {
                    valueAt(i).let { fragment ->
                        if (fragment is TopicCellView) {
                            supportFragmentManager.beginTransaction().v(fragment).s()
                            supportFragmentManager.beginTransaction().p(fragment).s()
                        }
                    }
                }
            }
        }
    }

    private fun refreshTextScale() {//刷新页面显示
        (fragmentAdapter?.getFragments() ?: SparseArray<Fragment>()).apply {
            for (i in 0 until size()) {
                valueAt(i).let { fragment ->
                    (fragment as? TopicCellView)?.setTextScale(textScale)
                }
            }
        }
    }


    /**
     * At most one dialog exists: showLoading creates only when null, and dismissLoading clears the
     * field so the next show builds a new one.
     */
    private var loadingDialog: LoadingDialog? = null
    private fun dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this).apply {
                show()
            }

        }
    }

    private fun initModePerformer() {
        // The extra holds a fully qualified class name with a public constructor taking
        // (AppCompatActivity, Bundle, TopicPageHost).
        val performerClassName = intent.getStringExtra(MODE_PERFORMER_KEY)
        try {
            // 按 intent 传入的类名反射创建答题模式
            @Suppress("UNCHECKED_CAST")
            val performerClass = Thread.currentThread().contextClassLoader
                ?.loadClass(performerClassName) as Class<TopicModePerformer>
            // Both the performer and the host passed to it are wrapped by ModePerformerWrapper
            // before use.
            val constructor = performerClass.getConstructor(
                AppCompatActivity::class.java,
                Bundle::class.java,
                TopicPageHost::class.java
            )
            constructor.isAccessible = true
            modePerformer = ModePerformerWrapper.wrapperPerformer(
                constructor.newInstance(this, intent.extras, ModePerformerWrapper.wrapperHost(this))
            )
        } catch (e: Exception) {
            // Any failure in lookup, casting or construction is rethrown, so a bad extra fails
            // activity creation.
            throw RuntimeException(e)
        }
        Timber.tag("mTopicLoad--->").a(presenter.toString())
        // Because the store was cleared in onCreate, the factory builds a new view model on each
        // creation with the current session id.
        viewModel = ViewModelProviders.of(
            this,
            TopicViewModel.Factory(application, getTopicLoader(), getModePerformer(), sessionId)
        ).get(TopicViewModel::class.java)
    }

    private val pageChangeListener: ViewPager.SimpleOnPageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {
            // Maps the pager position to an index in topicDescs by the group's first question id,
            // taking the last match; no match gives -1, clamped to 0. E.g. page 2 whose first id
            // sits at desc index 5 sets index 5.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.setCurrentIndex(getTopicDescs().indexOfLast {
                    it.questionId == getTopicGroups()[position].topics[0].questionId
                }.coerceAtLeast(0))

                getModePerformer().onPageSelected(
                    position,
                    getTopicGroups()[position].topics[0]
                )
            }
        }

    /**
     * Called on every group list change; it rebuilds the header and footer views, resets the pager
     * with a new adapter and reapplies the performer's default answer visibility.
     */
    private fun bindTopics(binding: ActivityTikuTopicBinding) {
        setShowAnswerType(getModePerformer().getDefaultShowAnswerType())
        binding.run {
            //顶部布局
            if (tikuClockContainer.childCount != 0) {
                tikuClockContainer.removeAllViews()
            }

            getModePerformer().getTopView(tikuClockContainer)?.run {
                tikuClockContainer.addView(this)
            }

            //底部功能区
            if (tikuFunctionContainer.childCount != 0) {
                tikuFunctionContainer.removeAllViews()
            }
            tikuFunctionContainer.addView(
                getModePerformer().getBottomFunctionViews(
                    tikuFunctionContainer
                )
            )

            viewpager.removeAllViews()
            fragmentAdapter = TopicPagerAdapter(supportFragmentManager, getTopicGroups())
            viewpager.adapter = fragmentAdapter


            //跳到上次做题的位置
            getTopicDescs().takeIf {
                it.isNotEmpty()
            }?.let { topicDescs ->
                getDoTopicInfo()?.let { info ->
                    viewpager.setCurrentItem(
                        getTopicGroups().indexOfFirst {
                            it.questionIdOrNull() == topicDescs[
                                info.position
                            ].questionId
                        }.coerceAtLeast(0)
                        , false
                    )
                }
            }

            // Posted so the selection logic runs for the restored page after the pager has been
            // laid out, with both lists checked non-empty first.
            viewpager.post {
                getDoTopicInfo()?.takeIf {
                    getTopicDescs().isNotEmpty() && getTopicGroups().isNotEmpty()
                }?.let { info ->
                    pageChangeListener.onPageSelected(
                        getTopicGroups().indexOfFirst {
                            it.questionIdOrNull() == getTopicDescs()[
                                info.position
                            ].questionId
                        }.coerceAtLeast(0)
                    )
                }
            }


            // 判断是否要显示引导层
            if (getModePerformer().getGuideImgRes() != -1) {
                if (getPrefs().getBoolean(topicGuideKey, false)) return@run
                binding.tikuFunctionContainer.post {
                    showGuidePopup(this@TopicActivity, getModePerformer().getGuideImgRes())
                }
            }
        }
    }

    private fun setScreenBrightness(brightness: Int) {
        this.brightness = brightness
        val attributes = window.attributes
        // Clamped to 0.01..1.0, e.g. 50 gives 0.5, 0 gives 0.01 and 150 gives 1.0.
        attributes.screenBrightness =
            (brightness * 0.01f).coerceAtLeast(0.01f).coerceAtMost(1.0f)
        window.attributes = attributes
    }

    private fun getPrefs(): SharedPreferences {
        return getSharedPreferences("TopicConfig", MODE_PRIVATE)
    }

    private fun fontScaleToIndex(fontScale: Float): Int {
        // Exact float comparison: 0.8f gives 0, 1.0f gives 1, and any other scale such as 1.2f
        // gives 2.
        return if (fontScale == 0.8f) {
            0
        } else if (fontScale == 1.0f) {
            1
        } else {
            2
        }
    }

    private fun showGuidePopup(context: TopicActivity, guideRes: Int) {
        val ints = IntArray(2)
        context.binding.titleLayout.getLocationOnScreen(ints)
        // One popup is kept at a time; its dismiss listener records the guide as seen for this
        // user and image, then clears the field so a later call can build a new one.
        if (context.guidePopup == null) {
            val popup = TopicGuidePopupwindow(context)
            context.guidePopup = popup
            popup.setOnDismissListener {
                val userName = AppComponent.obtain(context).appInfoBridge.userInfo.username
                val resourceName = context.resources.getResourceName(guideRes)
                val guideKey = buildGuideKey(
                    "user_",
                    userName,
                    resourceName
                )
                context.getPrefs().edit()
                    .putBoolean(guideKey, true).apply()
                context.guidePopup = null
            }
        }
        // Shown only when not already showing, so repeated posts do not stack popups.
        if(context.guidePopup?.isShowing == false) {
            context.guidePopup!!.show(context.binding.tikuFunctionContainer, guideRes)
        }

    }

    companion object {
        const val PAGE_DESTROY_KEY: String = "topic_page_destroy"
        const val SESSION_ID_KEY: String = "topic_session_id"
        const val MODE_PERFORMER_KEY: String = "topic_mode_performer"


        private const val NIGHT_MODE_KEY = "topic_is_night_mode"
        private const val TEXT_SCALE_KEY = "topic_text_scale"
        private const val USER_PREFIX = "user_"
        /**
         * Names of saved-bundle entries that onCreate looks up and strips.
         */
        private const val FRAGMENTS_KEY = "android:support:fragments"
        private const val SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"

        /**
         * Joins prefix, username, "_" and resource name with no escaping.
         */
        private fun buildGuideKey(userPrefix: String, userName: String, resourceName: String): String {
            return userPrefix + userName + "_" + resourceName
        }
    }
}
