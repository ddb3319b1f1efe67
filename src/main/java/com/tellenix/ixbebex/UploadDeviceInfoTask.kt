/*
 * Sync task that only uploads. It gathers product type, version code, device brand, model, OS
 * version and user agent, then posts them through UploadApi. download always reports false. upload
 * starts the request on a main-thread scope and returns true at once, before the network call
 * completes.
 */
package com.tellenix.ixbebex

import android.content.Context
import com.tellenix.contract.AppComponent
import com.tellenix.framework.net.HostManager
import com.tellenix.global.AppProductManager
import com.tellenix.net.SyncDataTask
import com.tellenix.util.VersionUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber
import appholder.AppHolder

/**
 * 上传设备信息到服务器
 */
class UploadDeviceInfoTask(context: Context, syncType: SyncDataTask.SyncType = SyncDataTask.SyncType.UPLOAD) :
    SyncDataTask("上传设备信息", context, syncType) {

    companion object {
        private const val TAG = "上传设备信息"
    }

    private val scope = MainScope()

    /**
     * Built once per task instance, using the shared OkHttp client and the base URL that
     * HostManager returns at construction time.
     */
    private val api: UploadApi = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create())
        .client(
            AppComponent.obtain(AppHolder.getApp()).okHttpClient
        )
        .baseUrl(HostManager.getBaseUrl()).build().create(UploadApi::class.java)

    override fun download(context: Context?): Boolean = false

    override fun upload(context: Context): Boolean {
        scope.launch {
            // Any exception thrown while reading fields or calling the server is caught and only
            // logged, so upload still returns true.
            try {
                val appProduct = AppProductManager.getAppProduct()
                val api = api
                val productType: String = appProduct.productType
                val productVersion: String = VersionUtil.getVersionCode(context)
                val brand: String = android.os.Build.BRAND
                val model: String = android.os.Build.MODEL
                val os: String = "Android"
                val osVersion: String = android.os.Build.VERSION.RELEASE
                val uaStr: String = AppComponent.obtain(context).appStaticConfig.userAgent
                val result = api.saveUserOpenRecord(
                    productType, productVersion, brand, model, os, osVersion, uaStr
                )
                Timber.tag(TAG).d("上传设备信息成功-->$result")
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "上传设备信息失败")
            }
        }
        return true
    }
}
