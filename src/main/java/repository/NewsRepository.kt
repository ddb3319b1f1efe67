package repository

import com.tellenix.entity.HttpResult
import com.tellenix.ixbebex.news.detail.NewsDetailWrapper
import com.tellenix.ixbebex.news.detail.NewsFeedId
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 资讯接口，由 [NewsRepositoryProvider.provide] 创建
 */
interface NewsRepository {

    /**
     * 资讯详情，data 为 {"infomation": {...}}
     */
    @GET("news/v5.3.0/getNewsDetail.do")
    suspend fun getNewsDetail(@Query("id") id: Long): HttpResult<NewsDetailWrapper>

    /**
     * 为没有评论区的资讯创建 feedId
     */
    @POST("news/v5.3.0/createFeedId.do")
    suspend fun createNewsFeedId(@Query("id") id: Long): HttpResult<NewsFeedId>
}
