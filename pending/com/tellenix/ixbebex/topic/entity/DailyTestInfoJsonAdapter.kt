/*
 * Reads and writes DailyTestInfo for Moshi, one JSON field at a time. It reads the fields into
 * local nullables, then builds the object once the JSON object ends. Unknown keys are skipped, and
 * an explicit JSON null is rejected. A missing required field is also rejected. Writing emits the
 * three fields in a fixed order.
 */
package com.tellenix.ixbebex.topic.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyTestInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DailyTestInfo>() {
   /**
    * Indexes 0, 1 and 2 here must match the branches in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("answers", "code", "questions")

   private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Any::class.java),
      emptySet(), "answers")

   private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "questions")

   override fun fromJson(reader: JsonReader): DailyTestInfo {
      reader.beginObject()
      var answers: List<Any>? = null
      var code: Int? = null
      var questions: String? = null
      while (reader.hasNext()) {
         // If a key repeats, its later value replaces the earlier one.
         when (reader.selectName(options)) {
            // An explicit JSON null throws at once, naming the field.
            0 -> answers = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers", "answers", reader)
            1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
            2 -> questions = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "questions",
               reader)
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // Any field that never appeared throws a missing-property error here, after the whole object
      // has been consumed.
      return DailyTestInfo(
         answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
         code = code ?: throw Util.missingProperty("code", "code", reader),
         questions = questions ?: throw Util.missingProperty("questions", "questions", reader)
      )
   }

   /**
    * The value must not be null; nullSafe() handles nullable values by wrapping this adapter.
    */
   override fun toJson(writer: JsonWriter, value: DailyTestInfo?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("answers")
      listOfAnyAdapter.toJson(writer, value.answers)
      writer.name("code")
      intAdapter.toJson(writer, value.code)
      writer.name("questions")
      stringAdapter.toJson(writer, value.questions)
      writer.endObject()
   }

   override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DailyTestInfo").append(')')
   }
}
