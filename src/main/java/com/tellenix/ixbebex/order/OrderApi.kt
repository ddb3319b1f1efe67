/*
 * Retrofit service for orders: a form-encoded POST that loads the user by token with a profession
 * field, and a parameterless POST that returns the user's order list.
 */
package com.tellenix.ixbebex.order

import com.tellenix.entity.HttpResult
import com.tellenix.global.UserInfo
import com.tellenix.ixbebex.order.list.OrderList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OrderApi {
  @POST("api/v5.3.0/getUserByToken.do")
  @FormUrlEncoded
  suspend fun fetchUserByToken(@Field("profession") subjectType: String): HttpResult<UserInfo>

  /**
   * The leading slash makes Retrofit resolve this path from the host root and ignore any path in
   * the base URL.
   */
  @POST("/myself/v5.16.0/getMyOrderList.do")
  suspend fun fetchMyOrderList(): HttpResult<OrderList>
}
