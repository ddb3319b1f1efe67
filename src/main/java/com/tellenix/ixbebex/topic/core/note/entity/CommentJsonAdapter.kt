/*
 * Converts Comment objects to and from JSON objects with Moshi, mapping snake_case keys such as
 * create_time and like_count onto the Kotlin properties. Reading matches each key against one
 * option table, hands the value to a type-specific adapter, and records in a bit mask which
 * parameters that have defaults were seen. When all five of them were present the constructor is
 * called directly. Otherwise the Kotlin default-arguments constructor is looked up by reflection
 * once, cached, and called with the mask. Writing emits every property under a fixed key order.
 */
package com.tellenix.ixbebex.topic.core.note.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Comment>() {

  /**
   * selectName returns the position of a key in this list, so the order here must match the when
   * branches 0 to 10 in fromJson, and -1 means an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content", "count", "create_time",
      "creator_id", "feed_id", "id", "is_like", "user_img", "like_count", "replys", "realname")

  /**
   * Shared by content, creator_id, feed_id, id and user_img; a JSON null for any of them is
   * rejected at the call site with unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "create_time")

  private val replysAdapter: JsonAdapter<List<Reply>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Reply::class.java), emptySet(),
      "replys")

  /**
   * Kept separate because realname is the only field whose null value is accepted rather than
   * thrown on.
   */
  private val realnameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "realname")

  /**
   * Volatile so a constructor cached by one thread is visible to others; two threads reading at
   * once may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<Comment>? = null

  override fun fromJson(reader: JsonReader): Comment {
    reader.beginObject()
    var content: String? = null
    var count: Int? = 0
    var createTime: Long? = null
    var creatorId: String? = null
    var feedId: String? = null
    var id: String? = null
    var isLike: Int? = null
    var userImg: String? = null
    var likeCount: Int? = 0
    var replys: List<Reply>? = null
    var realname: String? = null
    // Starts with every bit set; reading count, user_img, like_count, replys or realname clears
    // bit 1, 7, 8, 9 or 10, matching that parameter's position in the constructor.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        1 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("create_time",
            "create_time", reader)
        3 -> creatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creator_id",
            "creator_id", reader)
        4 -> feedId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feed_id",
            "feed_id", reader)
        5 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        6 -> isLike = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_like", "is_like",
            reader)
        7 -> {
          userImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_img",
              "user_img", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          likeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like_count",
              "like_count", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          replys = replysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replys", "replys",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          // No null check here, so an explicit JSON null still clears bit 10 and yields a null
          // realname.
          realname = realnameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff87d is -1 with bits 1, 7, 8, 9 and 10 cleared, so it matches only when all five
    // defaulted keys appeared; if just count is absent the mask is 0xfffff87f and the reflective
    // path runs.
    return if (mask0 == 0xfffff87d.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Comment(
          content = content ?: throw Util.missingProperty("content", "content", reader),
          count = count!!,
          createTime = createTime ?: throw Util.missingProperty("create_time", "create_time", reader),
          creatorId = creatorId ?: throw Util.missingProperty("creator_id", "creator_id", reader),
          feedId = feedId ?: throw Util.missingProperty("feed_id", "feed_id", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          isLike = isLike ?: throw Util.missingProperty("is_like", "is_like", reader),
          userImg = userImg as String,
          likeCount = likeCount!!,
          replys = replys as List<Reply>,
          realname = realname
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Comment> = this.constructorRef ?:
          Comment::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The trailing null fills the marker parameter that distinguishes this constructor's
      // signature.
      localConstructor.newInstance(
          content ?: throw Util.missingProperty("content", "content", reader),
          count,
          createTime ?: throw Util.missingProperty("create_time", "create_time", reader),
          creatorId ?: throw Util.missingProperty("creator_id", "creator_id", reader),
          feedId ?: throw Util.missingProperty("feed_id", "feed_id", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          isLike ?: throw Util.missingProperty("is_like", "is_like", reader),
          userImg,
          likeCount,
          replys,
          realname,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null Comment outright and otherwise writes all eleven keys in the same order as the
   * option table.
   */
  override fun toJson(writer: JsonWriter, value_: Comment?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("content")
		stringAdapter.toJson(writer, value_.content)
		writer.name("count")
		intAdapter.toJson(writer, value_.count)
		writer.name("create_time")
		longAdapter.toJson(writer, value_.createTime)
		writer.name("creator_id")
		stringAdapter.toJson(writer, value_.creatorId)
		writer.name("feed_id")
		stringAdapter.toJson(writer, value_.feedId)
		writer.name("id")
		stringAdapter.toJson(writer, value_.id)
		writer.name("is_like")
		intAdapter.toJson(writer, value_.isLike)
		writer.name("user_img")
		stringAdapter.toJson(writer, value_.userImg)
		writer.name("like_count")
		intAdapter.toJson(writer, value_.likeCount)
		writer.name("replys")
		replysAdapter.toJson(writer, value_.replys)
		writer.name("realname")
		realnameAdapter.toJson(writer, value_.realname)
		writer.endObject()
  }

  /**
   * The capacity 29 is the exact length of the result: 21 characters for the prefix, 7 for Comment
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String {
    return (StringBuilder(29))
        .append("GeneratedJsonAdapter(")
        .append("Comment")
        .append(')')
        .toString()
  }
}
