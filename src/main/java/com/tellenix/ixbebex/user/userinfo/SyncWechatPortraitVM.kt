/*
 * Replaces the user's avatar with their WeChat portrait: an auth code is exchanged for a token,
 * the token fetches the WeChat profile, and its portrait URL is sent to the server and then saved
 * on the local current user.
 */
package com.tellenix.ixbebex.user.userinfo

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.tellenix.global.UserInfoManager

import app.user.net.createUserInfoApi

import kotlinx.coroutines.launch

import timber.log.Timber

class SyncWechatPortraitVM(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val logTag = "同步微信头像"
    }

    /**
     * Each call returns a new LiveData that stays empty until the coroutine ends, then holds true,
     * or false after any exception in the chain is logged.
     */
    fun syncWechatPortrait(authCode: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch {
            result.value = try {
                val userInfoApi = getUserInfoApi()
                val tokenInfo = userInfoApi.getWxAccessToken(authCode)
                val userInfo = userInfoApi.getWxUserInfo(tokenInfo.token)
                changeAvatar(userInfo.portrait)
                Timber.tag(logTag).d("头像同步成功")
                true
            } catch (e: Exception) {
                Timber.tag(logTag).e(e)
                false
            }
        }
        return result
    }

    /**
     * Throws when the server reports failure, so the local user record is changed only after a
     * successful update.
     */
    private suspend fun changeAvatar(imgUrl: String) {
        val userInfoApi = createUserInfoApi()
        val userInfoManager = UserInfoManager.getInstance(getApplication())
        userInfoApi.updateAvatar(imgUrl)
            .also {
                if (!it.isSuccess()) error("修改头像失败,msg=${it.msg}")
            }
        userInfoManager.getCurrentUser().also {
            it.img = imgUrl
        }.also {
            userInfoManager.updateUserInfo(it)
        }
    }
}
