/*
 * Shows the list of past exams: the view model's pageState drives the loading and retry view, and
 * its exams feed ExamAdapter. The index of the first exam flagged lastOne is kept in
 * continuePosition, and a "continue" button smooth-scrolls there. Button visibility is recomputed
 * after each data update and each scroll-state change. A VIP banner leading to
 * TopicVIPDescActivity appears only for users who are not isTopicVip2.
 */
package com.tellenix.ixbebex.topic.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.global.UserInfoManager
import com.tellenix.ixbebex.topic.ExamWrapper
import com.tellenix.ixbebex.topic.databinding.TikuHistoryExamActivityBinding
import com.tellenix.ixbebex.topic.vip.TopicVIPDescActivity
import timber.log.Timber

class HistoryExamActivity : AppCompatActivity() {

    /**
     * -1 means no exam is flagged lastOne, matching what indexOfFirst returns when nothing
     * matches; updateContinueVisibility treats it as nothing to show.
     */
    private var continuePosition = -1
    private val binding: TikuHistoryExamActivityBinding by lazy {
        TikuHistoryExamActivityBinding.inflate(layoutInflater)
    }

    private val viewModel: HistoryExamViewModel by viewModels()
    private val adapter by lazy { ExamAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView(binding)
    }


    private fun initView(binding: TikuHistoryExamActivityBinding) {
        with(binding) {
            vipImage.setAspectRatio(1035, 300)
            // VIP status is read once here, so the banner does not change if the status changes
            // while the activity stays open.
            vipImage.visibility = if (UserInfoManager.getInstance(this@HistoryExamActivity).isTopicVip2) View.GONE else View.VISIBLE
            vipImage.setOnClickListener {
                TopicVIPDescActivity.start(it.context)
            }
            tvContinueLast.setOnClickListener {
                try {
                    recyclerView.smoothScrollToPosition(continuePosition)
                    tvContinueLast.visibility = View.GONE
                } catch (e: Exception) {
                }
            }
            with(recyclerView) {
                layoutManager = LinearLayoutManager(this@HistoryExamActivity)
                addItemDecoration(SpaceItemDecoration())
                adapter = this@HistoryExamActivity.adapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Captured once when the listener is created and reused on every scroll-state
                    // change.
                    val vip: Boolean =
                        UserInfoManager.getInstance(this@HistoryExamActivity).isTopicVip2

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        recyclerView.updateContinueVisibility(vip)
                    }
                })
            }

        }

        viewModel.pageState.observe(this) {
            // The lambda is the retry action: it asks the view model to load the exams again.
            binding.pageState.showState(it) { viewModel.loadExams() }
        }

        viewModel.exams.observe(this) { examList ->
            adapter.setData(examList)
            // Must be set before updateContinueVisibility, which reads it; e.g. lastOne on the
            // fourth item gives 3.
            continuePosition = examList.indexOfFirst { it.lastOne }
            binding.recyclerView.updateContinueVisibility(
                UserInfoManager.getInstance(this@HistoryExamActivity).isTopicVip2
            )
        }
    }

    // The "continue" button is shown only to VIP users while the last practised exam is off screen.
    private fun RecyclerView.updateContinueVisibility(isVip: Boolean) {
        (layoutManager as? LinearLayoutManager)?.apply {
            // Both return -1 when the list has no laid-out rows, and then any continuePosition of
            // 0 or more counts as off screen.
            val firstVisibleItemPosition = findFirstVisibleItemPosition()
            val lastVisibleItemPosition = findLastVisibleItemPosition()
            Timber.tag(TITLE)
                .d("可见的第一个:$firstVisibleItemPosition-->最后一个$lastVisibleItemPosition")
            // Example: continuePosition 7 with rows 2..5 visible gives 7 > 5, so a VIP sees the
            // button; with rows 5..9 visible it stays hidden.
            val showContinue =
                (continuePosition >= 0
                        && (firstVisibleItemPosition > continuePosition || continuePosition > lastVisibleItemPosition)
                        && isVip)

            binding.tvContinueLast.visibility = if (showContinue) View.VISIBLE else View.GONE
        }
    }

    private fun scrollToLastExam(
        binding: TikuHistoryExamActivityBinding, examList: List<ExamWrapper>
    ) {
        try {
            val index = examList.indexOfFirst {
                it.lastOne
            }
            if (index >= 0 && UserInfoManager.getInstance(application).isTopicVip2) {
                binding.recyclerView.scrollToPosition(index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Used as the Timber log tag.
         */
        private const val TITLE = "历年真题"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HistoryExamActivity::class.java))
        }
    }
}
