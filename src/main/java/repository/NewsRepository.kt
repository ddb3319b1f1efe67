package repository

import com.tellenix.entity.HttpResult
import com.tellenix.global.AppProductManager
import com.tellenix.ixbebex.news.News
import com.tellenix.ixbebex.news.NewsCateOne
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

    /**
     * 资讯频道：一级频道，各带其二级频道
     */
    @GET("news/v5.3.0/getChannelList.do")
    suspend fun getChannelList(@Query("productType") productType: String = AppProductManager.getProductType()): HttpResult<List<NewsCateOne>>

    /**
     * “最新”频道首屏的资讯
     */
    @GET("news/v5.3.0/getDefaultNewsList.do")
    suspend fun getDefaultNewsList(@Query("productType") productType: String = AppProductManager.getProductType()): HttpResult<List<News>>

    /**
     * 是否有没看过的新资讯
     */
    @GET("news/v5.3.0/getUnreadNews.do")
    suspend fun getUnreadNews(@Query("productType") productType: String = AppProductManager.getProductType()): HttpResult<UnreadNews>

    /**
     * “最新”频道的资讯，page 从 1 开始
     */
    @GET("news/v5.3.0/getTopNewsList.do")
    suspend fun getTopNewsList(
        @Query("page") page: Int = 1,
        @Query("productType") productType: String = AppProductManager.getProductType()
    ): HttpResult<List<News>>

    /**
     * 一级频道的资讯
     */
    @GET("news/v5.3.0/getLevelOneNewsList.do")
    suspend fun getLevelOneNewsList(
        @Query("channelId") channelId: Long,
        @Query("page") page: Int = 1,
        @Query("productType") productType: String = AppProductManager.getProductType()
    ): HttpResult<List<News>>

    /**
     * 二级频道的资讯
     */
    @GET("news/v5.3.0/getLevelTwoNewsList.do")
    suspend fun getLevelTwoNewsList(
        @Query("channelId") channelId: Long,
        @Query("page") page: Int = 1,
        @Query("productType") productType: String = AppProductManager.getProductType()
    ): HttpResult<List<News>>
}
