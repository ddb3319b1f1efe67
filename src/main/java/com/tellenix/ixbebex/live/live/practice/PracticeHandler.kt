/*
 * Keeps the published quiz in current and shows at most one AlertDialog at a time through dialog.
 * Answering stores the chosen positions in answerStore and sends the matching option ids. The
 * result, stop and statistics callbacks each replace the dialog with text that maps option
 * positions back to labels. onPracticeClose clears current, after which a submit result is ignored
 * and a smallView click does nothing.
 */
package com.tellenix.ixbebex.live.live.practice

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo
import com.tellenix.contract.util.ToastUtil

/**
 * 随堂测：老师发布题目后弹出作答框，收起后由小窗 [smallView] 重新打开；
 * 提交后显示对错，答题结束后显示统计。题型 0 判断、1 单选、2 多选。
 */
class PracticeHandler(private val activity: Activity, private val smallView: View) {
    private val answerStore = PracticeAnswerStore()
    /**
     * The quiz being answered; null before any publish and after onPracticeClose.
     */
    private var current: PracticeInfo? = null
    private var dialog: AlertDialog? = null

    init {
        smallView.setOnClickListener { current?.let { showPractice(it) } }
    }

    fun onPracticePublish(info: PracticeInfo) {
        current = info
        showPractice(info)
    }

    /**
     * Example: a single-choice quiz with option index 0, 1 and 2 gives A, B and C. The true/false
     * labels are cut to the option count.
     */
    private fun labelsOf(info: PracticeInfo): List<String> =
        if (info.type == 0) listOf("对", "错").take(info.options.size)
        else info.options.map { ('A' + it.index).toString() }

    private fun showPractice(info: PracticeInfo) {
        dismiss()
        smallView.isVisible = false
        val labels = labelsOf(info).toTypedArray()
        // A new array for every showing, so reopening from smallView starts with nothing selected.
        val checked = BooleanArray(labels.size)
        // Not cancelable, so back presses and outside taps do nothing. The positive button gets a
        // null listener here and its real handler after show.
        val builder = AlertDialog.Builder(activity)
            .setTitle(if (info.type == 2) "随堂测（多选）" else if (info.type == 1) "随堂测（单选）" else "随堂测（判断）")
            .setCancelable(false)
            .setPositiveButton("提交", null)
            .setNegativeButton("收起") { _, _ -> smallView.isVisible = true }
        if (info.type == 2) {
            builder.setMultiChoiceItems(labels, checked) { _, which, isChecked -> checked[which] = isChecked }
        } else {
            // -1 preselects nothing, and clearing the array first keeps at most one entry true.
            builder.setSingleChoiceItems(labels, -1) { _, which ->
                checked.fill(false)
                checked[which] = true
            }
        }
        val shown = builder.show()
        // Set after show, because getButton has no button before then. This listener replaces the
        // default one that closes the dialog, so an empty answer leaves it open.
        shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val indexes = checked.indices.filter { checked[it] }
            if (indexes.isEmpty()) {
                ToastUtil.showToast(activity, "请选择答案")
            } else {
                submit(info, indexes)
            }
        }
        dialog = shown
    }

    private fun submit(info: PracticeInfo, indexes: List<Int>) {
        dismiss()
        // Positions are kept for later labels, while the server receives the ids of those options.
        answerStore.saveResultIndexes(info.id, ArrayList(indexes))
        answerStore.sendPracticeAnswer(info.id, ArrayList(indexes.map { info.options[it].id }))
    }

    fun onPracticeSubmitResult(result: PracticeSubmitResultInfo) {
        val info = current ?: return
        val labels = labelsOf(info)
        // Example: correctIndexes [0, 2] on a multi-choice quiz reads AC; an index outside the
        // labels adds nothing.
        val message = if (result.isCorrect) "回答正确" else
            "回答错误，正确答案：" + result.correctIndexes.joinToString("") { labels.getOrElse(it) { "" } }
        showMessage("答题结果", message)
    }

    fun onPracticeStop(practiceId: String) {
        // A stop for a different quiz id is ignored.
        if (current?.id != practiceId) return
        smallView.isVisible = false
        showMessage("随堂测", "答题已结束")
        DWLive.getInstance().getPracticeStatis(practiceId)
    }

    fun onPracticeStatis(statis: PracticeStatisInfo) {
        val info = current
        // With no current quiz, the counts are labelled 1, 2, 3 instead.
        val labels = info?.let { labelsOf(it) } ?: emptyList()
        val lines = StringBuilder("共${statis.answerPersonNum}人作答，答对${statis.correctPersonNum}人")
        statis.optionCounts.forEachIndexed { index, count ->
            lines.append("\n").append(labels.getOrElse(index) { "${index + 1}" }).append("：").append(count).append("人")
        }
        answerStore.getResultIndexes(statis.id)?.let { mine ->
            lines.append("\n我的答案：").append(mine.joinToString("") { labels.getOrElse(it) { "" } })
        }
        showMessage("答题统计", lines.toString())
    }

    fun onPracticeClose() {
        current = null
        smallView.isVisible = false
        dismiss()
    }

    private fun showMessage(title: String, message: String) {
        dismiss()
        if (activity.isFinishing) return
        dialog = AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton("知道了", null).show()
    }

    private fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    fun release() {
        dismiss()
    }
}
