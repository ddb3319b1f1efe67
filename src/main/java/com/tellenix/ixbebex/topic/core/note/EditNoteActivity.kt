/*
 * Lets the user write, save or delete the note for one question, then returns the outcome to the
 * launching screen. newIntent packs the question id and current note. onCreate applies the day or
 * night style and status bar before super.onCreate, then reads the extras into questionId and note
 * before setupViews uses them. Save and delete buttons call EditNoteVM. The LiveData observers
 * registered by observeViewModel react to the result by either toasting a failure or setting
 * RESULT_OK with the question id and the new note text, where an empty string means deleted, and
 * finishing.
 */
package com.tellenix.ixbebex.topic.core.note

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.base.BaseActivity2
import com.tellenix.ixbebex.topic.core.R
import com.tellenix.ixbebex.topic.core.TopicPreferences
import com.tellenix.ixbebex.topic.core.databinding.TikuActivityEditNoteBinding
import oblelio.android.nightmodel.NightModelHelper

class EditNoteActivity : BaseActivity2() {
    companion object Launcher {
        private const val QUESTION_ID_KEY = "question_id"
        private const val NOTE_KEY = "note"

        /**
         * Uses the same extra keys as the result intent, so the caller reads the id and note back
         * the same way it sent them.
         */
        @JvmStatic
        fun newIntent(context: Context, questionId: String, note: String): Intent {
            return Intent(context, EditNoteActivity::class.java).apply {
                putExtra(QUESTION_ID_KEY, questionId)
                putExtra(NOTE_KEY, note)
            }
        }
    }

    private val bindingLazy: TikuActivityEditNoteBinding by lazy {
        TikuActivityEditNoteBinding.inflate(
            layoutInflater
        )
    }

    private val viewModel: EditNoteVM by viewModels()

    private lateinit var questionId: String
    private lateinit var note: String


    @SuppressLint("SetTextI18n")
    private fun setupViews(binding: TikuActivityEditNoteBinding) {
        binding.ivBack.setOnClickListener { finish() }
        // Sets the counter once for the initial note, because the TextWatcher is added later and
        // does not fire for this setText.
        binding.tvProgress.text = "${note.length}/300字"
        if (note.isNotEmpty()) {
            binding.etContent.setText(note)
        } else {
            // The keyboard is opened only for a new, empty note, after a 200 ms delay once the
            // view is posted. An existing note is shown without focus.
            binding.etContent.postDelayed({ showKeyboard() }, 200)
        }
        binding.tvSave.setOnClickListener {
            // Trimmed text is sent, so input made only of spaces counts as empty and is not saved.
            val newNote = binding.etContent.text.toString().trim()
            if (newNote.isEmpty()) {
                ToastUtil.showToast(this, "请先输入笔记再保存~")
            } else {
                viewModel.addNote(questionId, newNote)
            }
        }

        // The 300-character filter is installed after the initial setText, so it limits later
        // edits only.
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(300))
        binding.etContent.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                bindingLazy.tvProgress.text = "${s.length}/300字"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        bindingLazy.delete.setOnClickListener {
            // Checks the note passed in at launch, not the current field text, so delete works
            // only for a note that already existed.
            if (note.isEmpty()) {
                ToastUtil.showToast(this, "请先添加笔记再删除~")
            } else {
                viewModel.deleteNote(questionId)
            }
        }
    }

    private fun observeViewModel() {
        // Observers are bound to this activity's lifecycle. On success, the field is read and
        // trimmed again at result time, and the activity finishes.
        viewModel.addNoteResult.observe(this) { result ->
            if (result) {
                ToastUtil.showToast(this, "添加笔记成功~")
                val data = Intent().apply {
                    putExtra(QUESTION_ID_KEY, questionId)
                    putExtra(NOTE_KEY, bindingLazy.etContent.text.toString().trim())
                }
                setResult(RESULT_OK, data)
                finish()
            } else {
                ToastUtil.showToast(this, "添加笔记失败，请重试~")
            }
        }

        viewModel.deleteNoteResult.observe(this) { result ->
            if (result) {
                ToastUtil.showToast(this, "删除笔记成功~")
                val data = Intent().apply {
                    putExtra(QUESTION_ID_KEY, questionId)
                    // An empty note in the result tells the caller the note was removed.
                    putExtra(NOTE_KEY, "")
                }
                setResult(RESULT_OK, data)
                finish()
            } else {
                ToastUtil.showToast(this, "删除笔记失败，请重试~")
            }
        }
    }


    private val Context.isStatusBarLight: Boolean
        get() {
            // Reads a boolean attribute from the current theme, defaulting to true when the theme
            // does not define it, and recycles the TypedArray as required after reading.
            val array = this.obtainStyledAttributes(intArrayOf(R.attr.tiku_exam_desc_light_state_bar))
            val light = array.getBoolean(0, true)
            array.recycle()
            return light
        }

    /**
     * Resolves the status bar colour from the theme attribute. Any exception is printed and
     * ignored, so a failure here does not stop onCreate.
     */
    private fun setupStatusBar() {
        try {
            window.run {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                val value = TypedValue()
                theme.resolveAttribute(R.attr.tiku_edit_note_state_bar_color, value, true)
                statusBarColor = value.data
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private lateinit var nightModeHelper: NightModelHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is stored in TopicPreferences under "topic_is_night_mode", defaulting to
        // false. The helper gets both the day and night styles and is applied before
        // super.onCreate.
        nightModeHelper = NightModelHelper(
            this,
            R.style.tiku_edit_note_day,
            R.style.tiku_edit_note_night,
            object : NightModelHelper.NightModelCallback {
                override fun isNightModel(context: Context?, tag: String?): Boolean {
                    return TopicPreferences.getPreferences(
                        this@EditNoteActivity
                    ).getBoolean("topic_is_night_mode", false)
                }

                override fun saveNightModel(context: Context?, tag: String?, night: Boolean) {
                    TopicPreferences.getPreferences(this@EditNoteActivity).edit()
                        .putBoolean("topic_is_night_mode", night).apply()
                }
            }).also { it.applyNightModel() }

        // Runs after the night model is applied, so the theme attributes are resolved against
        // whatever style is then in place.
        setLightStatusBar(isStatusBarLight)
        setupStatusBar()

        super.onCreate(savedInstanceState)

        setContentView(bindingLazy.root)

        // Missing extras become empty strings, so both lateinit fields are set before setupViews
        // and the observers touch them.
        questionId = intent.getStringExtra(QUESTION_ID_KEY).orEmpty()
        note = intent.getStringExtra(NOTE_KEY).orEmpty()

        setupViews(bindingLazy)
        observeViewModel()
    }

    /**
     * Makes the field focusable and focused first, because showSoftInput needs the target view to
     * hold focus.
     */
    private fun showKeyboard() {
        bindingLazy.etContent.isFocusable = true
        bindingLazy.etContent.isFocusableInTouchMode = true
        bindingLazy.etContent.requestFocus()
        val inputManager =
            bindingLazy.etContent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(bindingLazy.etContent, 0)
    }

}
