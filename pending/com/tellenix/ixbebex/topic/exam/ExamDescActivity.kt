/*
 * Shows a paper's group, name, total score and per-type question counts, then starts the exam
 * through ExamModePerformer. onCreate sets up the day/night helper and the status bar, inflates
 * the layout, reads the paper extras, requests the paper info and attaches the observers. The
 * ViewModel's page state drives the loading view, and its paper info fills the score and the type
 * row. Callers launch the screen through start, which writes the extras that onCreate reads.
 */
package com.tellenix.ixbebex.topic.exam

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.tellenix.ui.activity.base.BaseActivity
import com.tellenix.view.pagestate.PageState
import com.tellenix.view.pagestate.PageStateView
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TopicType
import com.tellenix.ixbebex.topic.databinding.TikuActivityTestDescBinding
import com.tellenix.ixbebex.topic.modes.ExamModePerformer
import com.tellenix.ixbebex.topic.util.TopicPreferences
import com.tellenix.ixbebex.topic.view.TopicTypeView
import oblelio.android.nightmodel.a_2

/**
 * 考试描述的页面
 */
class ExamDescActivity : BaseActivity() {

    /**
     * Stays 0 when the intent has no paper_id extra, and is sent to the ViewModel as a string.
     */
    private var paperId: Int = 0
    private var paperName = ""
    private var paperGroupName = ""

    private val viewModel by viewModels<ExamDescViewModel>()
    private lateinit var binding: TikuActivityTestDescBinding
    private lateinit var nightModeHelper: a_2

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate. The anonymous callbacks store the night-mode flag under
        // topic_is_night_mode and read it back with false as the default.
        nightModeHelper = a_2(
          this, R.style.tiku_exam_desc_day, R.style.tiku_exam_desc_night, object : a_2.a_3 {
            override fun b(context: Context?, key: String?, isNightMode: Boolean) {
                TopicPreferences.getPreferences(this@ExamDescActivity).edit().putBoolean(
                  "topic_is_night_mode", isNightMode
                ).apply()
            }

            override fun a(context: Context, key: String?): Boolean {
                return TopicPreferences.getPreferences(this@ExamDescActivity)
                  .getBoolean("topic_is_night_mode", false)
            }
        }
        )
        nightModeHelper.e()

        // Both status bar steps read attributes from the activity's theme as it stands at this
        // point, before any layout is inflated.
        setStatusBarLightMode(isLightStatusBar(this))
        setupStatusBar()
        super.onCreate(savedInstanceState)
        binding = TikuActivityTestDescBinding.inflate(
          layoutInflater
        )
        setContentView(binding.root)

        paperId = intent.getIntExtra(KEY_PAPER_ID, 0)
        paperName = intent.getStringExtra(KEY_PAPER_NAME).orEmpty()
        paperGroupName = intent.getStringExtra(KEY_PAPER_GROUP_NAME).orEmpty()

        setupViews()
        // Loading is requested before the observers are attached, and the retry action reuses the
        // same string id.
        viewModel.loadPaperInfo(paperId.toString())
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.pageState.observe(this) {
            onPageStateChanged(it)
        }
        viewModel.paperInfo.observe(this) {
            onPaperInfoLoaded(it)
        }
    }

    private fun onPageStateChanged(state: PageState) {
        // The lambda given to the page state view reruns the same load for the current paperId.
        binding.pageState.setPageState(state) {
            viewModel.loadPaperInfo(paperId.toString())
        }
    }

    private fun onPaperInfoLoaded(info: Pair<Int, List<TopicTypeAndCount>>) {
        renderPaperInfo(info)
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        binding.run {
            tvRoomName.text = paperGroupName
            tvChapterName.text = "考试科目:$paperName"
            toolBar.setNavigationOnClickListener(::onBackClicked)
            btnStart.setOnClickListener(::onStartClicked)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onStartClicked(view: View) {
        ExamModePerformer.startExam(this, paperId, paperName, paperGroupName, TopicType.Exam)
        // Finishing after the exam launches removes this page, so leaving the exam does not return
        // here.
        finish()
    }

    private fun isLightStatusBar(context: Context): Boolean {
        val ta = context.obtainStyledAttributes(intArrayOf(R.attr.tiku_exam_desc_light_state_bar))
        // Falls back to a light status bar when the theme does not set the attribute. The
        // TypedArray is recycled before returning.
        val isLight = ta.getBoolean(0, true)
        ta.recycle()
        return isLight
    }


    private fun renderPaperInfo(info: Pair<Int, List<TopicTypeAndCount>>) {
        binding.run {
            tvTotalScore.text = "总分:${info.first}分"
            timber.log.a_2.a.H("考试描述页面-->").a("题目类型和数量的List-->" + info.second.size)
            // Clearing first stops a repeated paper info delivery from stacking duplicate type
            // views.
            llTopicType.removeAllViews()

            info.second.forEach {
                // Width 0 with weight 1 splits the row evenly, so three types give each view a
                // third of the width.
                llTopicType.addView(
                  TopicTypeView(this@ExamDescActivity).apply {
                      setTopicTypeAndCount(it.topicType, it.topicCount)
                  }, LinearLayout.LayoutParams(0, MATCH_PARENT, 1f)
                )
            }
        }
    }

    private fun setupStatusBar() {
        try {
            val window = window;
            // Lets the window draw the status bar background so the color below applies
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            val color = TypedValue()
            theme.resolveAttribute(R.attr.tiku_exam_desc_state_bar_color, color, true)
            // With resolveRefs set to true, data holds the resolved color value. Any exception in
            // this block is printed, and the window keeps its existing bar color.
            window.statusBarColor = color.data;
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val KEY_PAPER_ID = "paper_id"
        private const val KEY_PAPER_NAME = "paper_name"
        private const val KEY_PAPER_GROUP_NAME = "paper_group_name"

        @JvmStatic
        fun start(context: Context, paperId: Int, paperName: String, paperGroupName: String) {
            val intent =
              Intent(context, ExamDescActivity::class.java).putExtra(KEY_PAPER_ID, paperId)
                .putExtra(KEY_PAPER_NAME, paperName)
                .putExtra(KEY_PAPER_GROUP_NAME, paperGroupName)
            context.startActivity(intent)
        }
    }
}
