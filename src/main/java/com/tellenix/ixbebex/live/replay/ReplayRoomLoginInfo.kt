/*
 * Holds the outcome of a replay room login: a success flag, optional template info, or the SDK
 * exception.
 */
package com.tellenix.ixbebex.live.replay

import com.bokecc.sdk.mobile.live.Exception.DWLiveException
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo

data class ReplayRoomLoginInfo(
    val isSuccess: Boolean,
    val templateInfo: TemplateInfo?,
    val dwLiveException: DWLiveException?
)
