/*
 * Sends profile edits (avatar URL, gender, nickname) to the server and reports progress through
 * statusLiveData. Each change method first posts a loading pair, then calls the API inside
 * viewModelScope. On success it posts a message and writes the new value into UserInfoManager's
 * current user, so the local copy matches the server. A non-success result or a thrown exception
 * posts a failure message with loading set to false, and exceptions are also logged. All three
 * methods share statusLiveData, so overlapping calls overwrite each other's status.
 */
package com.tellenix.ixbebex.user.userinfo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user.net.UserInfoApi
import appholder.AppHolder
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.UserInfoManager
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class UserInfoViewModel(private val app: Application) : AndroidViewModel(app) {

    companion object {
        private const val LOG_TAG = "修改用户信息-->"
    }

    /**
     * The service is built on first use from the app-wide OkHttpClient and the base URL
     * HostManager returns at that moment. Later base URL changes do not reach this instance.
     */
    private val apiService: UserInfoApi by lazy {
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create())
            .client(AppComponent.obtain(AppHolder.getContext()).okHttpClient)
            .baseUrl(HostManager.getBaseUrl())
            .build()
            .create(UserInfoApi::class.java)
    }

    /**
     * 修改用户信息接口调用状态
     * first ---> isLoading
     * second ---> 修改结果描述
     */
    val statusLiveData = MutableLiveData<Pair<Boolean, String>>()

    fun changeAvatar(url: String) {
        // setValue is synchronous, so each change method must be called on the main thread. The
        // message slot stays empty while loading.
        statusLiveData.value = true to ""
        viewModelScope.launch {
            try {
                val result = apiService.updateAvatar(url)
                if (result.isSuccess()) {
                    statusLiveData.value = false to "修改头像成功"
                    // The cached user is read, one field is changed and the user is saved back, so
                    // its other stored fields keep their values. This runs only after the server
                    // reports success.
                    val userInfo = UserInfoManager.getInstance(app).currentUser
                    userInfo.img = url
                    UserInfoManager.getInstance(app).updateUserInfo(userInfo)

                } else {
                    statusLiveData.value = false to "修改头像失败"
                }
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "修改头像失败-->")
                statusLiveData.value = false to "修改头像失败"
            }
        }
    }

    fun changeGender(gender: Int) {
        statusLiveData.value = true to ""
        viewModelScope.launch {
            try {
                val result = apiService.updateGender(gender)
                if (result.isSuccess()) {
                    statusLiveData.value = false to "修改性别成功"
                    val userInfo = UserInfoManager.getInstance(app).currentUser
                    userInfo.gender = gender
                    UserInfoManager.getInstance(app).updateUserInfo(userInfo)

                } else {
                    statusLiveData.value = false to "修改性别失败"
                }
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "修改性别失败-->")
                statusLiveData.value = false to "修改性别失败"
            }
        }
    }

    fun changeNickName(nickName: String) {
        statusLiveData.value = true to ""
        viewModelScope.launch {
            try {
                val result = apiService.updateNickName(nickName)
                if (result.isSuccess()) {
                    statusLiveData.value = false to "修改昵称成功"
                    val userInfo = UserInfoManager.getInstance(app).currentUser
                    userInfo.name = nickName
                    UserInfoManager.getInstance(app).updateUserInfo(userInfo)

                } else if (result.code == 331) {
                    statusLiveData.value = false to "昵称重复，请更换昵称后重试"
                } else {
                    statusLiveData.value = false to "修改昵称失败"
                }
            } catch (e: Exception) {
                Timber.tag(LOG_TAG).e(e, "修改昵称失败-->")
                statusLiveData.value = false to "修改昵称失败"
            }
        }
    }
}
