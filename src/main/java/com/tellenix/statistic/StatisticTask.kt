/*
 * Base for timed statistics. start stamps the online-estimated time, and stop computes the elapsed
 * whole seconds and hands them to the subclass's onRecordFinished, which can use uploadRecordRetry
 * to send the result in the background. The two volatile fields are the shared state. start must
 * come before stop, and a second start simply restarts the clock.
 */
package com.tellenix.statistic

import com.tellenix.func.time.OnlineTimeStamp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 统计功能公共逻辑封装
 */
abstract class StatisticTask(private val name: String) {

    @Volatile
    private var startTimeMillis: Long = 0

    @Volatile
    private var recording = false

    protected fun getName(): String {
        return name
    }

    /**
     * 开始计时
     */
    fun start() {
        Timber.tag(name).i("开始记录")
        startTimeMillis = OnlineTimeStamp.estimateNowMillis()
        recording = true
        onStarted()
    }

    /**
     * 停止计时
     */
    fun stop() {
        Timber.tag(name).i("停止记录")
        if (!recording) {
            Timber.tag(name).d("未调用startRecord")
            return
        }

        recording = false
        val start = startTimeMillis
        val end = OnlineTimeStamp.estimateNowMillis()
        val recordLengthMillis = end - start
        // Integer division truncates, so 2999 ms gives 2 s.
        val recordLength = recordLengthMillis / 1000
        Timber.tag(name).i("记录时长:" + recordLength + "s")
        onRecordFinished(recordLength, start, end)
    }


    /**
     * 开始自动计时时，触发回调
     */
    protected open fun onStarted() {

    }

    /**
     * 停止计时动作触发时，触发回调，子类用来进行上传等
     *
     * @param durationSeconds  记录时长，单位秒
     * @param startTimeMillis 开始时间，单位毫秒
     * @param endTimeMillis   结束时间，单位毫秒
     */
    protected abstract fun onRecordFinished(
        durationSeconds: Long,
        startTimeMillis: Long,
        endTimeMillis: Long
    )

    /**
     * 提供给子类进行重试机制的辅助方法
     *
     * @param retryCount  重试次数
     * @param retryBlock  重试内容，需要返回是否成功
     */
    protected fun uploadRecordRetry(retryCount:Int=3, retryBlock:suspend ()->Boolean){
        // Runs in GlobalScope, so the call returns at once and the retries are not cancelled along
        // with any caller.
        GlobalScope.launch {
            var isSuccess = false
            var error: Exception? = null
            // The range is inclusive, so the default retryCount of 3 allows up to four attempts,
            // each failure followed by a 500 ms pause.
            for (index in 0..retryCount) {
                try{
                    isSuccess = retryBlock.invoke()
                }catch (e:Exception){
                    error=e
                }
                if(isSuccess)break
                delay(500)
            }

            if(isSuccess){
                Timber.tag(name).i("上传记录成功")
            }else{
                // error keeps the last thrown exception, even if a later attempt just returned
                // false.
                if(error!=null){
                    Timber.tag(name).e(error,"上传记录失败")
                }else{
                    Timber.tag(name).d("上传记录失败")
                }

            }
        }
    }
}
