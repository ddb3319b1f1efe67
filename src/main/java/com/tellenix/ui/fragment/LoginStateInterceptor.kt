/*
 * Checks successful responses from hosts in ApiUrls.trustedHosts for a marker saying the account
 * signed in on another device. When the marker is found, it posts true to the shared loginState,
 * which LoginStateObserverFragment observes.
 */
package com.tellenix.ui.fragment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.ApiUrls
import okhttp3.Interceptor
import okhttp3.Response

class LoginStateInterceptor : Interceptor {
    companion object {
        private const val TAG = "LoginStateInterceptor"
        val loginState = MutableLiveData<Boolean>()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val proceed = chain.proceed(request)
        try {
            //warn: request host是否要判断
            if (ApiUrls.trustedHosts.contains(request.url.host) && proceed.isSuccessful) {
                // peekBody copies at most 100 bytes without consuming the body, so the caller
                // still reads the full response. A marker that appears after that prefix is not
                // seen.
                val responseBody = proceed.peekBody(100)
                val body = responseBody.string()
                if (body.contains("账号在其他设备上登录")) {
                    loginState.postValue(true)
                    Log.i(TAG, "基础请求成功:账号在其他设备上登录")
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "基础请求拦截失败:${e.localizedMessage}")
        }
        return proceed
    }


}
