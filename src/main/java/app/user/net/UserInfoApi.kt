/*
 * Coroutine Retrofit API for profile edits and string lists; the three updates each post a single
 * field to the same endpoint.
 */
package app.user.net

import com.tellenix.entity.HttpResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface UserInfoApi {

    @FormUrlEncoded
    @POST("myself/v5.6.0/updateUserInfo.do")
    suspend fun updateNickName(@Field("realname") nickName: String): HttpResult<Any>

    @FormUrlEncoded
    @POST("myself/v5.6.0/updateUserInfo.do")
    suspend fun updateGender(@Field("gender") gender: Int): HttpResult<Any>

    @FormUrlEncoded
    @POST("myself/v5.6.0/updateUserInfo.do")
    suspend fun updateAvatar(@Field("imgUrl") avatarUrl: String): HttpResult<Any>

    @GET
    suspend fun fetchStrings(@Url url: String): List<String>

}
