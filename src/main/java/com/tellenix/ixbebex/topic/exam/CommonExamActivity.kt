/*
 * Lists the exams of one question-bank type. The type travels in the intent, picks the title and
 * header image, and is passed to the view model and the adapter. onCreate sets the layout, wires
 * the observers and then starts loading. Page state drives the status view, whose retry reloads,
 * and exam content fills the adapter.
 */
package com.tellenix.ixbebex.topic.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.TikuType
import com.tellenix.ixbebex.topic.databinding.TikuCommonExamActivityBinding
import com.tellenix.ixbebex.topic.intro.TopicProductIntroActivity

class CommonExamActivity : AppCompatActivity() {

    /**
     * Read lazily from the extra that start sets; opening the activity without that extra makes
     * this cast throw.
     */
    private val tikuType by lazy { intent.getSerializableExtra(TYPE_EXTRA) as TikuType }
    /**
     * The factory receives the type so the view model loads data for this bank, and viewModels
     * keeps the instance across configuration changes.
     */
    private val viewModel: CommonExamVM by viewModels { CommonExamVM.ViewModelFactory(this.tikuType, application) }
    private val adapter by lazy { ExamListAdapter(this.tikuType) }
    private val binding: TikuCommonExamActivityBinding by lazy {
        TikuCommonExamActivityBinding.inflate(
            layoutInflater
        )
    }

    companion object {
        private const val TYPE_EXTRA = "type"

        /**
         * 打开对应题库类型的考试界面
         */
        @JvmStatic
        fun start(context: Context, tikuType: TikuType) {
            context.startActivity(
                Intent(context, CommonExamActivity::class.java).putExtra(TYPE_EXTRA, tikuType)
            )
        }
    }

    private fun initView(binding: TikuCommonExamActivityBinding) {
        binding.titleBar.setTitle(tikuType.title)
        binding.headerImage.setOnClickListener {
            TopicProductIntroActivity.start(it.context, tikuType)
        }
        binding.headerImage.setImageResource(getHeaderImageRes())
        adapter.attachTo(binding.recyclerView)

        viewModel.pageState.observe(this) {
            // The retry callback handed to the status view calls loadData again.
            binding.pageState.showState(it) { viewModel.loadData() }
        }
        viewModel.examContent.observe(this) {
            adapter.setGroups(it.isVip, it.exams)
        }
    }

    @DrawableRes
    private fun getHeaderImageRes(): Int {
        // Any type without a header of its own falls back to the conquer header.
        return when (tikuType) {
            TikuType.SkillMock -> R.drawable.tiku_skill_mock_header
            TikuType.PaperMock -> R.drawable.tiku_paper_mock_header
            TikuType.Conquer -> R.drawable.tiku_conquer_header
            TikuType.GoldPaper -> R.drawable.tiku_gold_paper_header
            TikuType.StageTest -> R.drawable.tiku_stage_test_header
            else -> R.drawable.tiku_conquer_header
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to the lazy binding inflates the layout here.
        setContentView(binding.root)
        initView(binding)
        viewModel.loadData()
    }
}
