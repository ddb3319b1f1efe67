/*
 * JSON response holding a status code and an optional TopicExtension list.
 */
package com.tellenix.bean.topic

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TopicExtensionResponse(
  val code: Int = 0,

  val list: List<TopicExtension>? = null,
)
