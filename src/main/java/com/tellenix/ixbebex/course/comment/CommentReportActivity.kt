/*
 * Lets the user pick one report reason from a radio group and send it with the comment and feed
 * ids received as intent extras. Submitting shows a loading dialog, runs the request on the io
 * scheduler and handles the result on the main thread. The screen closes only on success.
 */
package com.tellenix.ixbebex.course.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import api.ApiFactory
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.base.BaseActivity2
import com.tellenix.ixbebex.course.databinding.CourseActivityCommentReportBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 举报一条课节评论（或回复）：选择一个举报原因后提交
 */
class CommentReportActivity : BaseActivity2() {

    companion object {
        private const val EXTRA_COMMENT_ID = "comment_id"
        private const val EXTRA_FEED_ID = "feed_id"

        @JvmStatic
        fun start(context: Context, commentId: String, feedId: String) {
            context.startActivity(
                Intent(context, CommentReportActivity::class.java)
                    .putExtra(EXTRA_COMMENT_ID, commentId)
                    .putExtra(EXTRA_FEED_ID, feedId)
            )
        }
    }

    private lateinit var binding: CourseActivityCommentReportBinding
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CourseActivityCommentReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvSubmit.setOnClickListener {
            val checkedId = binding.radioGroup.checkedRadioButtonId
            // -1 means no radio button is checked.
            if (checkedId == -1) {
                ToastUtil.showToast(this, "请选择举报原因~")
                return@setOnClickListener
            }
            // The checked button's visible text is itself sent as the reason.
            submitReport(findViewById<RadioButton>(checkedId)!!.text.toString())
        }
    }

    private fun submitReport(reason: String) {
        val progressDialog = LoadingDialog.show(this, "正在提交...")
        disposable?.dispose()
        // A missing extra is sent as an empty string.
        disposable = ApiFactory.commentStore().reportComment(
            intent.getStringExtra(EXTRA_COMMENT_ID) ?: "",
            intent.getStringExtra(EXTRA_FEED_ID) ?: "",
            reason
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                progressDialog.dismiss()
                // Both a server refusal and a network error leave the screen open, so the user can
                // try again.
                if (it.isSuccess()) {
                    ToastUtil.showToast(this, "举报成功，我们会尽快处理")
                    finish()
                } else {
                    ToastUtil.showToast(this, "举报失败")
                }
            }, {
                progressDialog.dismiss()
                ToastUtil.showToast(this, "举报失败")
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here drops a pending result, so its callbacks never touch a destroyed
        // activity.
        disposable?.dispose()
    }
}
