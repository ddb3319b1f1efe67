/*
 * Shows the description screen for one exam paper before it starts. It reads the paper id, name
 * and group name from the launch intent. It applies the day or night theme from the topic
 * preferences, then asks the view model to load data for the paper id. It renders the page state
 * and the topic type counts the view model publishes. The start button hands off to
 * ExamModePerformer in mock exam mode and closes this screen.
 */
package com.tellenix.ixbebex.topic.exam.desc

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.tellenix.ui.activity.base.BaseActivity2
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TikuType
import com.tellenix.ixbebex.topic.core.TopicPreferences
import com.tellenix.ixbebex.topic.databinding.TikuActivityTestDescBinding
import com.tellenix.ixbebex.topic.exam.ExamModePerformer
import timber.log.Timber

class ExamDescActivity : BaseActivity2() {
    companion object {
        /**
         * These keys are shared by launch and onCreate, so both must use the same key for each
         * extra.
         */
        private const val EXTRA_PAPER_ID = "paper_id"
        private const val EXTRA_PAPER_NAME = "paper_name"
        private const val EXTRA_PAPER_GROUP_NAME = "paper_group_name"

        /**
         * JvmStatic lets Java callers call ExamDescActivity.launch without going through
         * Companion.
         */
        @JvmStatic
        fun launch(context: Context, paperId: Int, paperName: String, paperGroupName: String) {
            context.startActivity(
                Intent(context, ExamDescActivity::class.java)
                    .putExtra(EXTRA_PAPER_ID, paperId)
                    .putExtra(EXTRA_PAPER_NAME, paperName)
                    .putExtra(EXTRA_PAPER_GROUP_NAME, paperGroupName)
            )
        }
    }

    private lateinit var binding: TikuActivityTestDescBinding
    private val viewModel: ExamDescViewModel by viewModels()
    /**
     * This stays 0 when the extra is absent, and it is sent to the view model as a string, so 0
     * becomes "0".
     */
    private var paperId: Int = 0
    private var paperName: String = ""
    private var paperGroupName: String = ""
    private var nightModeHelper: oblelio.android.nightmodel.NightModelHelper? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The helper is built and applied before super.onCreate and before inflation, so the style
        // it picks is in place when the views are created.
        nightModeHelper =
            oblelio.android.nightmodel.NightModelHelper(
                this,
                R.style.tiku_exam_desc_day,
                R.style.tiku_exam_desc_night,
                object : oblelio.android.nightmodel.NightModelHelper.NightModelCallback {
                    // Both callbacks ignore their context and name arguments and share the
                    // "topic_is_night_mode" flag. It defaults to false, so the day style is used
                    // until the flag is saved.
                    override fun isNightModel(context: Context, name: String?): Boolean {
                        return TopicPreferences.getPreferences(this@ExamDescActivity)
                            .getBoolean(
                                "topic_is_night_mode",
                                false
                            )
                    }

                    override fun saveNightModel(context: Context?, name: String?, on: Boolean) {
                        TopicPreferences.getPreferences(this@ExamDescActivity)
                            .edit().putBoolean("topic_is_night_mode", on).apply()
                    }
                }
            )
        nightModeHelper?.applyNightModel()
        // This reads attributes of the theme just applied, so it must run after applyNightModel.
        setLightStatusBar(isLightStatusBar(this))
        setupStatusBar()
        super.onCreate(savedInstanceState)
        binding = TikuActivityTestDescBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras fall back to 0 and empty strings rather than failing.
        paperId = intent.getIntExtra(EXTRA_PAPER_ID, 0)
        paperName = intent.getStringExtra(EXTRA_PAPER_NAME.toString()) ?: ""
        paperGroupName = intent.getStringExtra(EXTRA_PAPER_GROUP_NAME.toString()) ?: ""
        initView()
        // The view model from viewModels() outlives configuration changes, but this call still
        // runs on every onCreate, so a rotation triggers another load.
        viewModel.loadData(paperId.toString())
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.pageState.observe(
            this,
            Observer { pageState ->
                binding.pageState.showState(pageState) {
                    viewModel.loadData(paperId.toString())
                }
            }
        )
        viewModel.topicTypeCounts.observe(this, Observer { showTopicTypeCounts(it) })
    }

    /**
     * The pair's first value is shown as the total score, and the second value gives one cell per
     * entry.
     */
    private fun showTopicTypeCounts(topicTypeCounts: Pair<Int, List<TopicTypeAndCount>>) {
        binding.tvTotalScore.setText("总分:" + topicTypeCounts.first + "分")
        Timber.tag("考试描述页面-->")
            .d("题目类型和数量的List-->" + topicTypeCounts.second.size)
        // Clearing first makes each new emission replace the cells instead of appending to them.
        binding.llTopicType.removeAllViews()
        for (typeAndCount in topicTypeCounts.second) {
            binding.llTopicType.addView(
                TopicTypeView(this).apply {
                    bind(
                        typeAndCount.topicType,
                        typeAndCount.topicCount
                    )
                },
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f
                )
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.tvRoomName.setText(paperGroupName)
        binding.tvChapterName.setText("考试科目:$paperName")
        binding.toolBar.setNavigationOnClickListener { v -> finish() }
        // Finishing after the hand-off means going back from the exam skips this screen.
        binding.btnStart.setOnClickListener {
            ExamModePerformer.startExamPage(
                this,
                paperId,
                paperName,
                paperGroupName,
                TikuType.MockExam
            )
            finish()
        }
    }

    /**
     * The color comes from a theme attribute, resolved through references, and its data is used as
     * the color value. Any exception is only printed, so the default bar color stays.
     */
    private fun setupStatusBar() {
        try {
            val window = this.window
            // let the window draw the system bar backgrounds:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // update the statusBarColor
            val typedValue = TypedValue();
            theme.resolveAttribute(R.attr.tiku_exam_desc_state_bar_color, typedValue, true)
            window.statusBarColor = typedValue.data
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This reads a boolean from the context's current theme, defaulting to true when the theme
     * does not define it. The typed array is recycled before returning.
     */
    private fun isLightStatusBar(context: Context): Boolean {
        val attrs = context.obtainStyledAttributes(
            intArrayOf(
                R.attr.tiku_exam_desc_light_state_bar
            )
        )
        val result = attrs.getBoolean(
            0,
            true
        )
        attrs.recycle()
        return result
    }
}
