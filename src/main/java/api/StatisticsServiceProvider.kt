/*
 * Builds a new CourseWareApi client on HostManager's base URL at each get call.
 */
package api

import com.tellenix.framework.net.HostManager

/**
 * 统计上传用的课程接口
 */
object StatisticsServiceProvider {
    @JvmStatic
    fun get(): CourseWareApi = RetrofitFactory.newRetrofitBuilder()
        .baseUrl(HostManager.getBaseUrl())
        .build()
        .create(CourseWareApi::class.java)
}
