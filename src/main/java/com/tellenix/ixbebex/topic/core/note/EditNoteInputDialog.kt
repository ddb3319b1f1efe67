/*
 * Shows a bottom input dialog that posts either a reply or a new comment to a lazily built
 * Retrofit TopicService. Submit validates the text, then picks a reply when id is non-empty and a
 * new comment otherwise. Each request runs on a MainScope coroutine. On success it posts
 * RefreshEvent on EventBus, and also CountPlusEvent for replies when isNeedCountPlus is set, then
 * dismisses. Callers display it through showWithAnimation. The first show runs onCreate, which
 * creates the binding that every other method needs. dismiss hides the keyboard and cancels the
 * scope, ending any request still running.
 */
package com.tellenix.ixbebex.topic.core.note

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialog
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.TopicService
import com.tellenix.ixbebex.topic.core.databinding.TikuNoteInputDialogBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import event.CountPlusEvent
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import appholder.AppHolder
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

/**
 * 添加或编辑笔记输入框
 * @param feedId 笔记id（针对评论）
 * @param id 被回复的评论id 或 回复的笔记id（针对评论）
 * @param isNeedCountPlus 是否需要更新title的评论数（针对评论）
 */
class EditNoteInputDialog(
    private val mContext: Context,
    private val feedId: String = "",
    private val id: String = "",
    private val isNeedCountPlus: Boolean = false,
    private val contentCallBack: (String, String, String) -> Unit,
) : AppCompatDialog(mContext, R.style.Style_CustomDialog) {

    companion object {
        private const val TITLE = "编辑笔记"
    }

    private lateinit var binding: TikuNoteInputDialogBinding

    private var loadingDialog: LoadingDialog? = null
    /**
     * Lives as long as the dialog: dismiss cancels it, so an unfinished request is cancelled and
     * later launches on this scope do not run.
     */
    private val scope = MainScope()
    /**
     * Built on first submit, reusing the app's OkHttpClient and the base URL HostManager returns
     * at that moment.
     */
    private val api by lazy {
        val okHttpClient = AppComponent.obtain(AppHolder.getContext()).okHttpClient
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(okHttpClient)
            .baseUrl(HostManager.getBaseUrl())
            .build().create(TopicService::class.java)
    }

    /**
     * Uses the edit text's window token, which is why dismiss calls this before the window is torn
     * down.
     */
    private fun hideKeyboard() {
        val imm =
            binding.etComment.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etComment.windowToken, 0)
    }

    private fun bindListeners(binding: TikuNoteInputDialogBinding) {
        binding.apply {
            tvCancel.setOnClickListener { dismiss() }
            // Empty text or more than 500 characters only shows a toast and keeps the dialog open.
            // Otherwise a non-empty id means a reply and an empty id means a new comment on
            // feedId.
            tvSubmit.setOnClickListener {
                val content = etComment.text.toString()
                when {
                    content.isEmpty() -> {
                        ToastUtil.showToast(mContext, "请输入评论~")
                        return@setOnClickListener
                    }
                    content.length > 500 -> {
                        ToastUtil.showToast(mContext, "评论最多输入500字~")
                        return@setOnClickListener
                    }
                    // Example: id "42" and feedId "7" send replyId 42 with feedId 7.
                    id.isNotEmpty() -> {
                        replayComment(id,feedId, content)
                    }
                    else -> {
                        sendComment(content)
                    }
                }

            }

            // Caps typed input at the same 500 limit that submit checks.
            etComment.filters = arrayOf(InputFilter.LengthFilter(500))
            etComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    // Empty text shows a blank counter rather than "0"; "hello" shows "5".
                    val length = s?.toString()?.length ?: 0
                    binding.tvCount.text = if (length == 0) "" else length.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            // The 200 ms delay gives the dialog window time to show before focus and the keyboard
            // are requested.
            etComment.postDelayed(
                {
                    focusAndShowKeyboard()
                }, 200
            )
        }
    }

    /**
     * Creates a spinner only when none exists, so repeated calls don't stack them; dismissLoading
     * clears the reference so the next request builds a fresh one.
     */
    private fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext)
            loadingDialog?.show()
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * 回复评论
     */
    private fun replayComment(targetId: String, commentId: String, content: String) {
        // targetId goes out as replyId and commentId as feedId. Any exception from the call ends
        // in a generic toast, with the dialog and its text left open for a retry.
        scope.launch {
            try {
                showLoading()
                val replyResponse = api.addReply(
                    replyId = targetId,
                    text = content,
                    feedId = commentId
                )
                // dismiss is the last step because it cancels the scope this coroutine runs in.
                if (replyResponse.isSuccess()) {
                    dismissLoading()
                    ToastUtil.showToast(context, "回复成功")
                    //通知评论列表刷新
                    EventBus.getDefault().post(RefreshEvent())
                    //通知刷新标题的评论数
                    if (isNeedCountPlus) {
                        EventBus.getDefault().post(CountPlusEvent())
                    }
                    //隐藏输入框
                    dismiss()
                } else {
                    dismissLoading()
                    ToastUtil.showToast(context, replyResponse.msg)
                }
            } catch (e: Exception) {
                dismissLoading()
                ToastUtil.showToast(context, "回复评论失败,请稍后重试")
            }
        }
    }

    private fun sendComment(content: String) {
        scope.launch {
            try {
                showLoading()
                // Read on every request, so it follows the app product that is current at submit
                // time.
                val productType = AppProductManager.getAppProduct().productType
                val response = api.addComment(
                    feedId = feedId, content = content, productType = productType
                )
                if (response.isSuccess()) {
                    Timber.tag(TITLE).d("发布笔记成功-->")
                    //通知评论列表刷新
                    ToastUtil.showToast(context, "发布成功")
                    // Events and the toast come before dismiss, since dismiss cancels this
                    // coroutine's scope.
                    EventBus.getDefault().post(RefreshEvent())
                    dismissLoading()
                    dismiss()
                } else {
                    dismissLoading()
                    // Shows the server's message as-is and keeps the dialog open for editing.
                    ToastUtil.showToast(context, response.msg)
                }
            } catch (e: Exception) {
                dismissLoading()
                ToastUtil.showToast(context, "发布笔记失败请重试")
            }
        }
    }

    /**
     * Forces focusability before requestFocus, since showSoftInput acts on the focused view.
     */
    private fun focusAndShowKeyboard() {
        binding.etComment.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            val inputMethodManager =
                binding.etComment.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //显示软键盘
            inputMethodManager.showSoftInput(binding.etComment, 0)
        }

    }

    /**
     * Dialog cancel paths (back press, outside touch) call dismiss too, so keyboard hiding and
     * scope cancellation happen however the dialog closes.
     */
    override fun dismiss() {
        hideKeyboard()
        super.dismiss()
        scope.cancel()
    }

    /**
     * The no-title feature has to be requested before setContentView; listeners are bound only
     * once the binding exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        binding = TikuNoteInputDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindListeners(binding)

    }

    //对window设置各种属性
    fun showWithAnimation(): EditNoteInputDialog {
        // The window animation is set before show() so it applies to the entering transition.
        window?.apply {
            //设置弹出和消失动画
            setWindowAnimations(R.style.Bottom_Dialog_Anim)
        }

        show()
        //这里要放到show的后面
        window?.apply {
            //设置背景透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //对话框位置
            setGravity(Gravity.BOTTOM)
            //高度自适应
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        // Returns the same dialog so callers can keep a reference while chaining.
        return this
    }
}
