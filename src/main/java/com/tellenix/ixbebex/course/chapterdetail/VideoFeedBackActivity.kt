/*
 * Lets a user report a problem with a video. The caller passes the video's identifiers through
 * start. The user then picks a preset reason, or picks "other" and types one, and the text is sent
 * to the server together with those identifiers. The radio group listener and the submit button
 * share feedbackContent: choosing a preset stores its label, while submit reads the text box only
 * when the box is visible. At most one request is tracked, in disposable, which is disposed on a
 * new submit and in onDestroy.
 */
package com.tellenix.ixbebex.course.chapterdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import api.ApiFactory
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.base.BaseActivity2
import com.tellenix.ixbebex.course.databinding.CourseActivityVideoFeedbackBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class VideoFeedBackActivity : BaseActivity2() {

    companion object {
        private const val EXTRA_VIDEO_ID: String = "video_id"
        private const val EXTRA_CLASS_NAME: String = "video_classname"
        private const val EXTRA_CHAPTER_NAME: String = "video_chaptername"
        private const val EXTRA_VIDEO_TITLE: String = "video_title"
        private const val EXTRA_CHAPTER_ID: String = "chapter_id"

        /**
         * Only videoId is required, and the other values default to empty strings. All five extras
         * are always written.
         */
        @JvmStatic
        fun start(
            context: Context,
            videoId: String,
            videoClassName: String = "",
            videoChapterName: String = "",
            videoTitle: String = "",
            chapterId: String = ""
        ) {
            val intent = Intent(context, VideoFeedBackActivity::class.java).apply {
                putExtra(EXTRA_VIDEO_ID, videoId)
                putExtra(EXTRA_CLASS_NAME, videoClassName)
                putExtra(EXTRA_CHAPTER_NAME, videoChapterName)
                putExtra(EXTRA_VIDEO_TITLE, videoTitle)
                putExtra(EXTRA_CHAPTER_ID, chapterId)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: CourseActivityVideoFeedbackBinding

    private var disposable: Disposable? = null

    private var videoId: String = ""
    private var videoClassName: String = ""
    private var chapterName: String = ""
    private var videoTitle: String = ""

    private var chapterId: String = ""
    /**
     * Holds the checked preset's label, or the trimmed text from the box once submit reads it. It
     * stays empty until one of these sets it.
     */
    private var feedbackContent: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CourseActivityVideoFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras fall back to empty strings, so every field stays non-null.
        videoId = intent.getStringExtra(EXTRA_VIDEO_ID) ?: ""
        videoClassName = intent.getStringExtra(EXTRA_CLASS_NAME) ?: ""
        chapterName = intent.getStringExtra(EXTRA_CHAPTER_NAME) ?: ""
        videoTitle = intent.getStringExtra(EXTRA_VIDEO_TITLE) ?: ""
        chapterId = intent.getStringExtra(EXTRA_CHAPTER_ID) ?: ""
        Log.i(className, "反馈的内容->VideoId:$videoId,ClassName:$videoClassName,chapterName:$chapterName,videoTitle:$videoTitle")
        initView()
    }

    private fun submitFeedback(feedBack: String) {
        // The dialog is shown before the request starts and is dismissed in both the success and
        // the error callbacks.
        val progressDialog = LoadingDialog.show(this, "正在反馈中...")
        // Disposing the previous subscription means only the latest submit's result reaches the
        // callbacks.
        disposable?.dispose()
        // The product name is read from the app component when the user submits. The other
        // arguments come from the intent extras and the chosen reason.
        disposable = ApiFactory.getApi().submitVideoFeedback(chapterId, feedBack, AppComponent.obtain(this).appInfoBridge.productInfo.productName, videoClassName, chapterName, videoId, videoTitle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    progressDialog.dismiss()
                    if (it.isSuccess()) {
                        // A successful response closes the screen, and the toast is shown with the
                        // activity context as it closes.
                        finish()
                        ToastUtil.showToast(this@VideoFeedBackActivity, "反馈已收到，我们会尽快处理")
                    } else {
                        ToastUtil.showToast(this@VideoFeedBackActivity, "反馈失败")
                    }
            }, {
                // A thrown error gets the same failure message as an unsuccessful response.
                ToastUtil.showToast(this@VideoFeedBackActivity, "反馈失败")
                progressDialog.dismiss()
            })
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        //点击提交
        binding.tvSubmit.setOnClickListener {
            // When the box is hidden, the preset label stored by the radio listener is used
            // instead. For example, picking "other" and typing "ab" gives length 2, which the
            // check below rejects.
            if (binding.etContent.visibility == View.VISIBLE) {
                feedbackContent = binding.etContent.text.toString().trim()
            }
            if (feedbackContent.isBlank()) {
                // The blank-input message depends on whether the user is in "other" mode or has
                // chosen nothing yet.
                if (binding.rbOther.isChecked) {
                    ToastUtil.showToast(this@VideoFeedBackActivity, "请输入反馈原因~")
                } else {
                    ToastUtil.showToast(this@VideoFeedBackActivity, "请选择反馈原因~")
                }
                return@setOnClickListener
            }
            // Lengths count UTF-16 characters, and preset labels go through the same checks: 3 to
            // 50 characters pass, 51 is rejected.
            if (feedbackContent.length < 3) {
                ToastUtil.showToast(this@VideoFeedBackActivity, "反馈原因请至少输入3个字符~")
                return@setOnClickListener
            }
            if (feedbackContent.length > 50) {
                ToastUtil.showToast(this@VideoFeedBackActivity, "反馈原因最多输入50个字符~")
                return@setOnClickListener
            }
            submitFeedback(feedbackContent)
        }

        //选择反馈类型后，选择其他则显示文本框，否则隐藏文本框并记录已选项
        binding.radioGroup.setOnCheckedChangeListener { group, _ ->
            val checkedRadioButtonId = group.checkedRadioButtonId
            // Switching to "other" only shows the box. feedbackContent keeps the last preset label
            // until submit replaces it with the box text.
            if (checkedRadioButtonId == binding.rbOther.id) {
                binding.etContent.visibility = View.VISIBLE
            } else {
                binding.etContent.visibility = View.GONE
                // Looks up the checked button by its id and stores its visible text as the reason.
                feedbackContent = findViewById<RadioButton>(checkedRadioButtonId)!!.text.toString()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops a pending response from calling back into the destroyed activity.
        disposable?.dispose()
    }
}
