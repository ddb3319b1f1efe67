/*
 * Reports a viewer's activity in a live room to back-end services: entry, a progress upload every
 * minute, exit, sign-in and a teacher rating. Each upload is retried and its result logged under
 * one tag. Most of these subscriptions are collected in one list, which onCleared cancels. Sign-in
 * and rating also write a local record at once and show a toast after 500 ms. Two methods return
 * LiveData that emits once after a delay taken from the room's end time or the sign-in config; in
 * debuggable builds that delay is one minute.
 */
package com.tellenix.ixbebex.live.live.statistics

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tellenix.contract.util.ToastUtil
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.framework.net.HostConfigProvider
import com.tellenix.ixbebex.live.live.LiveLocalRecord
import com.tellenix.ixbebex.live.live.LiveRoomConfig

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.internal.util.SubscriptionList
import rx.schedulers.Schedulers

import timber.log.Timber

import java.util.concurrent.TimeUnit

internal class LiveStatisticsVM(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "直播间统计"
    }

    /**
     * Unsubscribing this list in onCleared stops the minute ticker and drops any pending callbacks
     * for the calls added to it.
     */
    private val subscriptions = SubscriptionList()

    /**
     * Read from the singleton on each access, so every upload uses whoever is logged in at that
     * moment.
     */
    private val userName: String
        get() = UserInfoManager.getInstance(getApplication()).username

    private val productType: String
        get() = AppProductManager.getInstance(getApplication()).product.productType

    /**
     * The interval first fires one minute after subscribing, so the first progress upload comes a
     * minute after the entry report.
     */
    fun startLiveWatch(liveId: String) {
        // retry(3L) resubscribes after up to three errors, allowing four attempts in all. Only the
        // last error reaches the error logger.
        subscriptions.add(LiveWatchService.getInstance(getApplication())
            .enterLive(userName, liveId, productType)
            .retry(3L)
            .subscribe(this::logUploadWatch, this::logUploadWatchError))

        // 每分钟上传一次观看进度
        subscriptions.add(Observable.interval(1, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onLiveIntervalTick(liveId, it) })
    }

    private fun logUploadWatch(watch: UploadLiveWatch) {
        Timber.tag(TAG).i("报告进入直播间" + "," + watch)
    }

    private fun logUploadWatchError(e: Throwable) {
        Timber.tag(TAG).e(e, "报告进入直播间")
    }

    private fun onLiveIntervalTick(liveId: String, tick: Long?) {
        uploadLiveWatch(liveId)
    }

    private fun uploadLiveWatch(liveId: String) {
        LiveWatchService.getInstance(getApplication())
            .uploadProgress(userName, liveId, productType)
            .retry(3L)
            .subscribe(this::logUploadWatchProgress, this::logUploadWatchProgressError)
    }

    private fun logUploadWatchProgress(watch: UploadLiveWatch) {
        Timber.tag(TAG).i("上传直播间进度," + watch)
    }

    private fun logUploadWatchProgressError(e: Throwable) {
        Timber.tag(TAG).e(e, "上传直播间进度")
    }

    /**
     * No room id is passed here; the exit call receives only the user and the product type.
     */
    fun reportLiveExit() {
        subscriptions.add(LiveSignService.exitLive(getApplication(), userName, productType)
            .retry(3L)
            .subscribe(this::logLiveExit, this::logLiveExitError))
    }

    private fun logLiveExit(exit: SubmitExit) {
        Timber.tag(TAG).i("报告离开直播间" + "," + exit)
    }

    private fun logLiveExitError(e: Throwable) {
        Timber.tag(TAG).e(e, "报告离开直播间")
    }

    /**
     * The local mark and the toast do not wait for the server, so the room shows as signed even if
     * every attempt fails.
     */
    fun sign(liveId: String) {
        subscriptions.add(LiveSignService.getInstance(getApplication())
            .sign(userName, liveId, productType)
            .retry(3L)
            .subscribe(this::logSignSuccess, this::logSignError))

        LiveLocalRecord.markSigned(getApplication(), userName, liveId)
        // The toast runs in viewModelScope, so it is dropped if the ViewModel is cleared within
        // the 500 ms.
        viewModelScope.launch {
            delay(500)
            ToastUtil.showToast(getApplication(), "签到成功")
        }
    }

    private fun logSignSuccess(map: HashMap<*, *>) {
        Timber.tag(TAG).i("直播签到" + "," + map)
    }

    private fun logSignError(e: Throwable) {
        Timber.tag(TAG).e(e, "直播签到")
    }

    /**
     * Checks only the local record written by sign, not the server.
     */
    fun isSigned(liveId: String): Boolean {
        return LiveLocalRecord.isSigned(getApplication(), userName, liveId)
    }

    /**
     * The evaluation is marked locally at once, just as in sign, whatever the upload result.
     */
    fun uploadTeacherEvaluate(evaluate: Int, liveId: String) {
        subscriptions.add(TeacherEvaluateService.upload(getApplication(), evaluate, userName, liveId)
            .retry(3L)
            .subscribe(this::logTeacherEvaluateUploaded, this::logTeacherEvaluateError))

        LiveLocalRecord.markEvaluated(getApplication(), userName, liveId)
        viewModelScope.launch {
            delay(500)
            ToastUtil.showToast(getApplication(), "评价已提交")
        }
    }

    private fun logTeacherEvaluateUploaded(s: String) {
        Timber.tag(TAG).i("上传老师评价" + "," + s)
    }

    private fun logTeacherEvaluateError(e: Throwable) {
        Timber.tag(TAG).e(e, "上传老师评价")
    }

    fun isEvaluated(liveId: String): Boolean {
        return LiveLocalRecord.isEvaluated(getApplication(), userName, liveId)
    }

    override fun onCleared() {
        super.onCleared()

        subscriptions.unsubscribe()
    }

    /**
     * 老师评论框，课程结束前30分钟显示
     */
    fun startTeacherEvaluateCountDown(config: LiveRoomConfig): LiveData<Unit> {
        val liveData = MutableLiveData<Unit>()

        viewModelScope.launch {
            val millis = if (HostConfigProvider.isDebuggable(getApplication())) {
                // debug包，1分钟后显示
                TimeUnit.MINUTES.toMillis(1)
            } else {
                // endTime is taken as seconds and turned into milliseconds. For example, an end
                // time of 10:00 with now at 9:00 gives 10:00 − 30 min − 9:00 = 30 min of delay.
                val endTime = config.detail.endTime * 1000L
                val delayTime = TimeUnit.MINUTES.toMillis(30)

                (endTime - delayTime) - System.currentTimeMillis()
            }

            // At 9:40 the result is negative, so the LiveData never gets a value and the box is
            // not shown.
            if (millis > 0) {
                Timber.tag(TAG).i("${TimeUnit.MILLISECONDS.toMinutes(millis)}分钟后，显示老师评论框")
                delay(millis)
                // viewModelScope dispatches on the main thread, so setting value directly is
                // allowed here.
                liveData.value = Unit
            }
        }

        return liveData
    }

    /**
     * 签到
     * @param liveId 直播id
     * @return time 签到分钟数
     */
    fun loadSignConfig(liveId: String): LiveData<Int> {
        val liveData = MutableLiveData<Int>()

        // Unlike the uploads, this call has no retry. It runs on the io scheduler, and its result
        // comes back on the main thread so the LiveData can be set later without posting.
        subscriptions.add(LiveSignService.getInstance(getApplication())
            .getSignConfig(userName, liveId, productType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ config ->
                onSignConfigLoaded(liveId, liveData, config)
            }, { e ->
                logSignConfigError(e)
            }))

        return liveData
    }

    private fun logSignConfigError(e: Throwable) {
        Timber.tag(TAG).e(e, "获取直播签到时长配置")
    }

    private fun onSignConfigLoaded(
        liveId: String,
        liveData: MutableLiveData<Int>,
        config: LiveSignConfig
    ) {
        Timber.tag(TAG).i("获取直播签到时长配置" + "," + config)
        val time = config.time
        // A time of zero or less schedules no prompt, and the returned LiveData stays empty.
        if (time > 0) {
            scheduleSignPrompt(liveId, config, liveData)
        }
    }

    private fun scheduleSignPrompt(
        liveId: String,
        config: LiveSignConfig,
        liveData: MutableLiveData<Int>
    ) {
        // For example, config.time 15 in a release build waits 900000 ms and then emits 15. A
        // debuggable build waits one minute and emits 1.
        val actualDelayMinutes = if (HostConfigProvider.isDebuggable(getApplication())) {
            1 // 测试包1分钟后显示签到框
        } else {
            config.time
        }
        Timber.tag(TAG).i("将在${actualDelayMinutes}分钟后显示签到框")
        viewModelScope.launch {
            delay(TimeUnit.MINUTES.toMillis(actualDelayMinutes.toLong()))
            liveData.value = actualDelayMinutes
        }
    }
}
