/*
 * Lets the user write, change or delete the note for one question and hands the result back to the
 * caller. Callers launch it with the intent from newIntent, which carries the question ID and the
 * current note. onCreate sets up the day/night theme before super.onCreate, then inflates the
 * layout, reads those extras and wires the views and the ViewModel observers. Save and delete go
 * through NoteViewModel, and its addResult and deleteResult LiveData drive onAddResult and
 * onDeleteResult. On success these return RESULT_OK with the question ID and the new note text,
 * which is empty after a delete, and then finish.
 */
package com.tellenix.ixbebex.topic.note

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.tellenix.contract.util.ToastUtils
import com.tellenix.ui.activity.base.BaseActivity
import com.tellenix.ixbebex.topic.R
import com.tellenix.ixbebex.topic.databinding.TikuActivityEditNoteBinding
import com.tellenix.ixbebex.topic.util.TopicPreferences

/**
 * 页面编辑笔记
 */
class EditNoteActivity : BaseActivity() {

    /**
     * Both are assigned from the launch extras in onCreate before initViews runs, and reading them
     * earlier throws because they are lateinit; note keeps the text passed in at launch, never the
     * edited text.
     */
    private lateinit var questionId: String
    private lateinit var note: String

    /**
     * The binding is inflated on first access, which is setContentView(binding.root) after
     * super.onCreate.
     */
    private val bindingLazy = lazy { TikuActivityEditNoteBinding.inflate(layoutInflater) }

    private val binding: TikuActivityEditNoteBinding by bindingLazy

    /**
     * viewModels() scopes NoteViewModel to this activity, so it is kept across configuration
     * changes.
     */
    private val viewModelLazy = viewModels<NoteViewModel>()
    private val viewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        // 先初始化，再onCreate方法中的super.onCreate(savedInstanceState)
        nightModel = oblelio.android.nightmodel.a_2(
            this, R.style.tiku_edit_note_day,
            R.style.tiku_edit_note_night,
            object : oblelio.android.nightmodel.a_2.a_3 {
                // Reports the stored night flag, falling back to false when nothing has been saved
                // yet.
                override fun a(context: Context, themeName: String?): Boolean {
                    return TopicPreferences.prefs(this@EditNoteActivity)
                        .getBoolean("topic_is_night_mode", false)
                }

                // Stores the flag it is given under the same key that the method above reads;
                // apply() writes it asynchronously.
                override fun b(context: Context?, themeName: String?, isNightModel: Boolean) {
                    TopicPreferences.prefs(this@EditNoteActivity)
                        .edit().putBoolean("topic_is_night_mode", isNightModel).apply()
                }
            })
        nightModel.e()
        setLightStatusBar(isLightStatusBar(this))
        setupStatusBar()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 获取传入的参数
        questionId = intent.getStringExtra(KEY_QUESTION_ID) ?: ""
        // A missing extra becomes an empty string, and an empty note means a new note: no text is
        // preloaded, the keyboard is shown, and delete is refused.
        note = intent.getStringExtra(KEY_NOTE) ?: ""

        initViews(binding)
        observeViewModel()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews(binding: TikuActivityEditNoteBinding) {
        // 返回按钮
        binding.ivBack.setOnClickListener(this::onBackClick)


        // 初始化字数进度
        binding.tvProgress.text = "${note.length}/300字"

        val et = binding.etContent
        // 初始化笔记内容
        if (note.isNotEmpty()) {
            // This runs before the length filter and the watcher below are attached, so the
            // counter is set directly above instead of by afterTextChanged.
            et.setText(note)
        } else {
            // 获取焦点并自动弹起键盘
            et.postDelayed({ showKeyboardDelayed() }, 200)
        }


        // 保存按钮
        binding.tvSave.setOnClickListener(this::onSaveClick)

        // Caps the text at 300 characters to match the counter; for example, pasting 310
        // characters into an empty field keeps only the first 300.
        et.filters = arrayOf(InputFilter.LengthFilter(300))
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Recomputes the count from the whole text, so typing, pasting and deleting all keep
            // the counter correct.
            override fun afterTextChanged(s: Editable) {
                // 更新字数统计
                binding.tvProgress.text = "${s.length}/300字"
            }
        })


        binding.delete.setOnClickListener(this::onDeleteClick)
    }


    private fun onBackClick(view: View) {
        finish()
    }


    /**
     * Reached only from the 200 ms postDelayed in initViews, when no note was passed in.
     */
    private fun showKeyboardDelayed() {
        // 自动显示软键盘
        showKeyboard()
    }


    /**
     * The text is trimmed, so input that is only whitespace counts as empty; "  hi " is saved as
     * "hi". The outcome arrives later through addResult.
     */
    private fun onSaveClick(view: View) {
        // 获取笔记内容
        val content = binding.etContent.text.toString().trim()
        // 检查内容是否为空
        if (content.isEmpty()) {
            ToastUtils.show(this, "请先输入笔记再保存~")
            return
        }
        // 保存笔记
        viewModel.saveNote(questionId, content)
    }


    /**
     * This checks the note passed in at launch, not the field, so text typed in this session but
     * never saved cannot be deleted here.
     */
    private fun onDeleteClick(view: View) {
        // 检查笔记是否为空
        if (note.isEmpty()) {
            ToastUtils.show(this, "请先添加笔记再删除~")
            return
        }
        // 删除笔记
        viewModel.deleteNote(questionId)
    }

    /**
     * The observers are tied to this activity's lifecycle, so results are delivered only while it
     * is started, and the observers are removed when it is destroyed.
     */
    private fun observeViewModel() {
        // 监听添加笔记结果
        viewModel.addResult.observe(this) { success ->
            onAddResult(success)
        }

        // 监听删除笔记结果
        viewModel.deleteResult.observe(this) { success ->
            onDeleteResult(success)
        }
    }


    private fun onAddResult(success: Boolean) {
        if (success) {
            ToastUtils.show(this, "添加笔记成功~")
            // 设置结果并返回
            val resultIntent = Intent()
            resultIntent.putExtra(KEY_QUESTION_ID, questionId)
            // The note is read again from the field and trimmed the same way as in onSaveClick.
            resultIntent.putExtra(KEY_NOTE, binding.etContent.text.toString().trim())
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            ToastUtils.show(this, "添加笔记失败，请重试~")
        }
    }


    private fun onDeleteResult(success: Boolean) {
        if (success) {
            ToastUtils.show(this, "删除笔记成功~")
            // 设置结果并返回
            val resultIntent = Intent()
            resultIntent.putExtra(KEY_QUESTION_ID, questionId)
            // An empty note tells the caller that the note is gone, which is the same convention
            // onCreate uses for a missing extra.
            resultIntent.putExtra(KEY_NOTE, "")
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            ToastUtils.show(this, "删除笔记失败，请重试~")
        }
    }


    /**
     * 判断状态栏字体的颜色
     */
    private fun isLightStatusBar(context: Context): Boolean {
        // Reads the single attribute from the context's theme at index 0, defaulting to true when
        // the theme does not define it; recycle() returns the TypedArray to the pool.
        val typeArray = context.obtainStyledAttributes(
            intArrayOf(R.attr.tiku_exam_desc_light_state_bar)
        )
        val result = typeArray.getBoolean(0, true)
        typeArray.recycle()
        return result
    }

    /**
     * 设置状态栏样式
     */
    private fun setupStatusBar() {
        try {
            val window = window
            // 添加绘制状态栏背景标志
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // 先从theme中拿到 statusBarColor 对应的值
            val typedValue = TypedValue()
            // With resolveRefs set to true, references are followed, so typedValue.data holds the
            // final value; any exception is only printed, and the status bar keeps its current
            // colour.
            theme.resolveAttribute(
                R.attr.tiku_edit_note_state_bar_color,
                typedValue, true
            )

            window.statusBarColor = typedValue.data

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun showKeyboard() {
        // The view is made focusable first because requestFocus does nothing on a view that cannot
        // take focus; showSoftInput is called with no flags.
        binding.etContent.isFocusable = true
        binding.etContent.isFocusableInTouchMode = true
        binding.etContent.requestFocus()

        val imm =
            binding.etContent.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etContent, 0)
    }

    /**
     * Assigned at the very start of onCreate, before anything else reads it.
     */
    private lateinit var nightModel: oblelio.android.nightmodel.a_2

    companion object {
        // //定义Activity跳转的Intent参数
        private const val KEY_QUESTION_ID = "question_id"
        private const val KEY_NOTE = "note"

        /**
         * 启动当前Activity的Intent
         *
         * @param questionId 问题ID
         * @param note 原始笔记内容
         */
        @JvmStatic
        fun newIntent(context: Context, questionId: String, note: String): Intent {
            // Uses the same keys that onCreate reads and that the result intents write back.
            val intent = Intent(context, EditNoteActivity::class.java)
            intent.putExtra(KEY_QUESTION_ID, questionId)
            intent.putExtra(KEY_NOTE, note)
            return intent
        }
    }
}
