/*
 * Drives the account-cancellation screen: requesting a verification code for the current user,
 * submitting the cancellation with that code, and running a resend countdown. Each request runs in
 * viewModelScope, raises the shared loading flag around the call, and posts a (success, message)
 * pair to a new LiveData handed back to the caller. A successful code request starts the
 * countdown, and a successful cancellation logs the user out. Exceptions become a failure pair
 * instead of propagating.
 */
package com.tellenix.ixbebex.user.cancel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tellenix.global.UserInfoManager
import com.tellenix.util.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 注销页面的 ViewModel，负责获取验证码、提交注销以及倒计时。
 */
class UserCancelViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The repository is created on first request, not when the ViewModel is constructed.
     */
    private val repositoryLazy = lazy {
        create(application)
    }

    private fun requireRepository(): UserCancelApi = repositoryLazy.value

    /**
     * Shared by both requests: set true before the call and false only after the result has been
     * posted.
     */
    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    private val countDown = MutableLiveData<Int>()
    val countDownTime: LiveData<Int> = countDown

    private var countDownJob: Job? = null

    /**
     * Each call returns its own LiveData, which receives the outcome once the request finishes;
     * the username is read at request time.
     */
    fun getVerifyCode(): LiveData<Pair<Boolean, String>> {
        val result = MutableLiveData<Pair<Boolean, String>>()
        viewModelScope.launch {
            loadingState.value = true
            val res = try {
                val username = UserInfoManager.getInstance(getApplication()).currentUsername
                val httpResult = requireRepository().getVerifyCode(username)
                LogUtil.logInfo(logTag, httpResult.toString())
                // A failure with a null msg falls back to a default message.
                if (httpResult.isSuccess()) {
                    // The countdown starts only after the server accepts the request, so a failed
                    // request leaves no countdown running.
                    startCountDown()
                    Pair(true, "获取验证码成功")
                } else Pair(false, httpResult.msg ?: "获取验证码失败，请重试")
            } catch (e: Exception) {
                LogUtil.logException(logTag, e)
                Pair(false, "网络错误，请重试")
            }
            result.value = res
            loadingState.value = false
        }
        return result
    }

    fun performCancel(verifyCode: String): LiveData<Pair<Boolean, String>> {
        val result = MutableLiveData<Pair<Boolean, String>>()
        viewModelScope.launch {
            loadingState.value = true
            val res = try {
                val username = UserInfoManager.getInstance(getApplication()).currentUsername
                val httpResult = requireRepository().performCancel(username, verifyCode)
                LogUtil.logInfo(logTag, httpResult.toString())
                if (httpResult.isSuccess()) {
                    // 注销成功，执行退出登录
                    LogUtil.logInfo(logTag, "注销成功，退出登录")
                    // Logout follows only a successful cancellation; a failure keeps the session.
                    UserInfoManager.getInstance(getApplication()).logout(1)
                    Pair(true, "注销成功")
                } else Pair(false, httpResult.msg ?: "注销失败，请重试")
            } catch (e: Exception) {
                LogUtil.logException(logTag, e)
                Pair(false, "网络错误，请重试")
            }
            result.value = res
            loadingState.value = false
        }
        return result
    }

    private fun startCountDown() {
        // A call made while a countdown is running is ignored, so it neither restarts the timer
        // nor runs two at once.
        if (countDownJob?.isActive == true) return
        countDownJob = viewModelScope.launch {
            // Emits 61 values, 60 down to 0, one per second; the job ends when viewModelScope is
            // cancelled.
            for (i in 60 downTo 0) {
                countDown.value = i
                delay(1000L)
            }
        }
    }

    companion object {
        private const val logTag = "用户注销"
    }
}
