package com.tellenix.ixbebex.home.learning

import com.tellenix.contract.communicate.IAppInfoBridge

/**
 * File-private, so it doesn't clash with other TAGs in the package.
 */
private const val TAG = "ClassCourseViewModel"

/**
 * 生成课程缓存 key。
 */
internal fun buildCourseCacheKey(appInfoBridge: IAppInfoBridge): String {
    // Example: app type 3 and user 13800000001 give "3_13800000001_course".
    return "${appInfoBridge.appInfo.productType}_${appInfoBridge.userInfo.username}_course"
}
