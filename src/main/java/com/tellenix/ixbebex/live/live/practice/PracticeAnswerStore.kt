/*
 * Keeps the chosen answer indexes for each practice id in memory and sends submitted answer
 * options through the DWLive singleton.
 */
package com.tellenix.ixbebex.live.live.practice

import com.bokecc.sdk.mobile.live.DWLive

/**
 * 随堂提问答案记录提交组件
 */
class PracticeAnswerStore {
    private val answersByPractice = HashMap<String, ArrayList<Int>>()

    /**
     * 记录提交答案索引
     */
    fun saveResultIndexes(practiceId: String, resultIndexs: ArrayList<Int>) {
        // Saving again under the same id replaces the earlier list.
        answersByPractice[practiceId] = resultIndexs
    }

    fun getResultIndexes(practiceId: String): ArrayList<Int>? {
        return answersByPractice[practiceId]
    }

    /**
     * 提交答案
     */
    fun sendPracticeAnswer(practiceId: String, answerOptions: ArrayList<String>) {
        // If getInstance returns null, the answer is silently not sent.
        DWLive.getInstance()?.sendPracticeAnswer(practiceId, answerOptions)
    }
}
