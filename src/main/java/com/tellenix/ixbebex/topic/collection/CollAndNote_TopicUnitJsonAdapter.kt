/*
 * Converts JSON objects to and from CollAndNote.TopicUnit with Moshi. fromJson matches each key
 * against options and reads its value with the shared int, string or list adapter. It also tracks
 * in mask0 whether count was present. When count was present, TopicUnit is built directly;
 * otherwise it is built through a defaults constructor found by reflection and cached in
 * constructorRef. toJson writes the same eight keys back, so a written object reads back with
 * count present.
 */
package com.tellenix.ixbebex.topic.collection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * Class : [CollAndNote.TopicUnit]
 * ```
 */
internal class CollAndNote_TopicUnitJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CollAndNote.TopicUnit>() {
	/**
	 * Key order matters: selectName returns the position in this list, and the branches 0 to 7 in
	 * fromJson depend on it. A key not listed yields -1.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("charpterId", "charpterName",
			"charpterThreeDtoChildrenList", "oneCharpterName", "parentId", "threeCharpterName",
			"twoCharpterName", "count")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
			"charpterId")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"charpterName")

	/**
	 * The JSON key for this list is charpterThreeDtoChildrenList, while the property is
	 * topicChapterList; error messages report both names.
	 */
	private val topicChapterListAdapter: JsonAdapter<List<CollAndNote.TopicChapter>> =
			moshi.adapter(Types.newParameterizedType(List::class.java,
			CollAndNote.TopicChapter::class.java), emptySet(), "topicChapterList")

	@Volatile
	private var constructorRef: Constructor<CollAndNote.TopicUnit>? = null

	override fun fromJson(reader: JsonReader): CollAndNote.TopicUnit {
		var charpterId: Int? = null
		var charpterName: String? = null
		var topicChapterList: List<CollAndNote.TopicChapter>? = null
		var oneCharpterName: String? = null
		var parentId: Int? = null
		var threeCharpterName: String? = null
		var twoCharpterName: String? = null
		// Starts at 0 rather than null because slot 7 of the reflective call feeds a primitive int
		// parameter, which cannot take null. When count is absent, this 0 is only a placeholder.
		var count: Int? = 0
		// Bit 7 (0x80) stands for count. Every bit starts set, and reading count clears that bit.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
			0 -> {
				// A JSON null for any of these properties throws a JsonDataException naming the
				// property and the reader's path. If a key appears twice, the later value
				// overwrites the earlier one.
				charpterId = intAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("charpterId", "charpterId", reader)}

			1 -> {
				charpterName = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("charpterName", "charpterName", reader)}

			2 -> {
				topicChapterList = topicChapterListAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("topicChapterList", "charpterThreeDtoChildrenList",
								      reader)}

			3 -> {
				oneCharpterName = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("oneCharpterName", "oneCharpterName", reader)}

			4 -> {
				parentId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parentId",
						"parentId", reader)}

			5 -> {
				threeCharpterName = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("threeCharpterName", "threeCharpterName", reader)}

			6 -> {
				twoCharpterName = stringAdapter.fromJson(reader) ?: throw
						Util.unexpectedNull("twoCharpterName", "twoCharpterName", reader)}

			7 -> {
				count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
						reader)
				// Example: -1 and 0x80.inv() gives 0xffffff7f, which is -129, the value tested
				// after the loop.
				mask0 = mask0 and 0x80.inv()}

			-1 -> {
				// Unknown name, skip.
				reader.skipName()
				// Both the name and the value are consumed, so the reader stays positioned on the
				// next key.
				reader.skipValue()
			}
			}
		}
		reader.endObject()
		// Example: an object with "count": 5 leaves mask0 at -129 and takes this branch with count
		// 5. Without count, mask0 stays -1 and control falls through to reflection. A missing
		// required key throws via missingProperty on either path.
		if (mask0 == 0xffffff7f.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			return CollAndNote.TopicUnit(
				charpterId = charpterId ?: throw Util.missingProperty("charpterId", "charpterId",
              reader),
				charpterName = charpterName ?: throw Util.missingProperty("charpterName",
              "charpterName", reader),
				topicChapterList = topicChapterList ?: throw Util.missingProperty("topicChapterList",
              "charpterThreeDtoChildrenList", reader),
				oneCharpterName = oneCharpterName ?: throw Util.missingProperty("oneCharpterName",
              "oneCharpterName", reader),
				parentId = parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
				threeCharpterName = threeCharpterName ?: throw
          Util.missingProperty("threeCharpterName", "threeCharpterName", reader),
				twoCharpterName = twoCharpterName ?: throw Util.missingProperty("twoCharpterName",
              "twoCharpterName", reader),
				count = count as Int
			)
        }

		// Reflectively invoke the synthetic defaults constructor marker if there were any missing
		// parameters with default values
		val localConstructor: Constructor<CollAndNote.TopicUnit> = this.constructorRef ?:
				CollAndNote.TopicUnit::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
				String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
				String::class.java, String::class.java, Int::class.javaPrimitiveType,
				Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		// Ten slots: the eight properties in constructor order, then the mask at 8, whose
		// still-set bit 7 makes the constructor apply its default for count. Slot 9 holds a null
		// that fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
		val constructorArguments = arrayOfNulls<Any>(10)
		constructorArguments[0] = charpterId ?: throw Util.missingProperty("charpterId",
        "charpterId", reader)
		constructorArguments[1] = charpterName ?: throw Util.missingProperty("charpterName",
        "charpterName", reader)
		constructorArguments[2] = topicChapterList ?: throw Util.missingProperty("topicChapterList",
        "charpterThreeDtoChildrenList", reader)
		constructorArguments[3] = oneCharpterName ?: throw Util.missingProperty("oneCharpterName",
        "oneCharpterName", reader)
		constructorArguments[4] = parentId ?: throw Util.missingProperty("parentId", "parentId",
        reader)
		constructorArguments[5] = threeCharpterName ?: throw
		    Util.missingProperty("threeCharpterName", "threeCharpterName", reader)
		constructorArguments[6] = twoCharpterName ?: throw Util.missingProperty("twoCharpterName",
        "twoCharpterName", reader)
		constructorArguments[7] = count
		constructorArguments[8] = mask0
		constructorArguments[9] = null
		// Java reflection wraps any exception thrown inside the constructor in an
		// InvocationTargetException.
		return localConstructor.newInstance(*constructorArguments)
    }

	override fun toJson(writer: JsonWriter, value: CollAndNote.TopicUnit?) {
		// A null value is rejected rather than written as JSON null; the message points callers to
		// nullSafe().
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		// Every property is written, count included, under the same keys fromJson reads, so output
		// read back by this adapter takes the direct constructor branch.
		writer.beginObject()
		writer.name("charpterId")
		intAdapter.toJson(writer, value.charpterId)

		writer.name("charpterName")
		stringAdapter.toJson(writer, value.charpterName)

		writer.name("charpterThreeDtoChildrenList")
		topicChapterListAdapter.toJson(writer, value.topicChapterList)

		writer.name("oneCharpterName")
		stringAdapter.toJson(writer, value.oneCharpterName)

		writer.name("parentId")
		intAdapter.toJson(writer, value.parentId)

		writer.name("threeCharpterName")
		stringAdapter.toJson(writer, value.threeCharpterName)

		writer.name("twoCharpterName")
		stringAdapter.toJson(writer, value.twoCharpterName)

		writer.name("count")
		intAdapter.toJson(writer, value.count)

		writer.endObject()
    }

	/**
	 * The 43 passed to buildString is the exact length of the result,
	 * GeneratedJsonAdapter(CollAndNote.TopicUnit): 21 + 21 + 1 characters.
	 */
	override fun toString(): String =
        buildString(43) {
			append("GeneratedJsonAdapter(").append("CollAndNote.TopicUnit").append(')')
        }
}
