package com.tellenix.ixbebex.subject

import com.squareup.moshi.JsonClass

/**
 * [AppApi.checkSubject] 的结果：[isSubject] 为 true 表示内部账号
 */
@JsonClass(generateAdapter = true)
data class SubjectCheck(
    val isSubject: Boolean
)
