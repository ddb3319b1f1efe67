package com.tellenix.video.logo

import com.tellenix.global.AppProductManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Fetches the logo URL for the current product in the main coroutine scope and hands any non-empty
 * result to the callback.
 */
object LogoRepo {

    private const val LOG_TAG = "视频LOGO"

    fun getLogo(callback: (String) -> Unit) {
        MainScope().launch {
            try {
                val productType = AppProductManager.getCurrentProduct().productType
                // A new Retrofit service is built on every call.
                val api = LogoApi()
                val result = api.getLogo(productType)
                val logo = result.data?.logo
                if (!logo.isNullOrEmpty()) {
                    callback(logo)
                }
                // The address is logged even when it is null or empty.
                Timber.tag(LOG_TAG).d("地址:$logo")
            } catch (e: Exception) {
                // Failures are only logged, and the callback is then never invoked.
                Timber.tag(LOG_TAG).e(e)
            }

        }
    }
}
