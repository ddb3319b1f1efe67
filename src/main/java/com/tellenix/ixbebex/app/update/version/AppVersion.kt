/*
 * Holds one app release as read from JSON, with downloadUrl taken from the apkName key;
 * versionCode, updateDesc and updateType fall back to 0, null and 0.
 */
package com.tellenix.ixbebex.app.update.version

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use AppVersionJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
class AppVersion(
    /**
     * 下载链接
     */
    @Json(name = "apkName")
    val downloadUrl: String,
    /**
     * 版本名称
     */
    @Json(name = "apkVersion")
    val versionName: String,
    /**
     * 版本号
     */
    @Json(name = "apkVersionCode")
    val versionCode: Long = 0,
    /**
     * 更新说明
     */
    @Json(name = "apkVersionDesc")
    val updateDesc: String? = null,
    /**
     * 更新类型
     */
    @Json(name = "apkVersionType")
    val updateType: Int = 0

) {
    /**
     * 表示是否需要强制更新
     */
    val isForceUpdate: Boolean
        get() = updateType == 2
}
